/*
 * Holds the tour's three fixed slides and the current TourData as LiveData. The position moves
 * either through onNextClicked or through onPageSelected when the pager reports a page.
 * tourDataFor derives the button label from the position every time. Each slide shown is tracked
 * under its own screen name, and finishing marks the onboarding completed before routing to the
 * main screen.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.userprefs.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

/**
 * Leads through the slides with the next button; on the last slide the button ends the onboarding
 * and opens the main screen.
 */
public final class OnboardingTourViewModel {
    /**
     * A fixed list of three, so the last index is 2 everywhere below.
     */
    private final List<TourItemViewModel> items = Arrays.asList(
            new TourItemViewModel(R.string.tour_recording_title, R.string.tour_recording_subtitle,
                    R.drawable.ic_tab_simulator, ScreenName.ONBOARDING_SLIDE_1),
            new TourItemViewModel(R.string.tour_comparison_title, R.string.tour_comparison_subtitle,
                    R.drawable.ic_illustration, ScreenName.ONBOARDING_SLIDE_2),
            new TourItemViewModel(R.string.tour_recommendation_title, R.string.tour_recommendation_subtitle,
                    R.drawable.ic_tab_recommendations, ScreenName.ONBOARDING_SLIDE_3));
    /**
     * Must stay below items: its initializer calls tourDataFor, which reads items.size(), and
     * items would still be null if it were declared above.
     */
    private final MutableLiveData<TourData> tourData = new MutableLiveData<>(tourDataFor(0));
    private final UserPreferences settings;
    private final OnboardingTourRouter router;
    private final TrackingDispatcher tracker;

    public OnboardingTourViewModel(UserPreferences settings, OnboardingTourRouter router, TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.settings = settings;
        this.router = router;
        this.tracker = tracker;
    }

    private TourData tourDataFor(int position) {
        // The last slide's button starts the app instead of turning the page.
        return new TourData(position, position == items.size() - 1 ? R.string.button_start : R.string.button_next);
    }

    private int currentPosition() {
        TourData data = tourData.getValue();
        // Falls back to slide 0 if the LiveData holds null; here it starts at position 0 and only
        // ever receives values from tourDataFor.
        return data != null ? data.getPosition() : 0;
    }

    public final LiveData<TourData> getTourData() {
        return tourData;
    }

    public final List<TourItemViewModel> getItems() {
        return items;
    }

    /**
     * Called for every slide that comes into view, by the button or by swiping.
     */
    public final void onPageSelected(int position) {
        // Not posting a position that is already current ends the round trip with the fragment's
        // observer.
        if (position != currentPosition()) {
            tourData.setValue(tourDataFor(position));
        }
        // Runs even when the position was already current, so a slide reached by the button is
        // tracked once, when the pager reports it; onNextClicked itself does not track.
        trackScreen();
    }

    public final void trackScreen() {
        // The position indexes items directly, so it must lie between 0 and 2.
        tracker.trackScreen(items.get(currentPosition()).getScreenName());
    }

    public final void onNextClicked() {
        int position = currentPosition();
        // Example: at position 1 the button moves to 2, whose label becomes button_start; at
        // position 2 it completes the onboarding instead of moving.
        if (position < items.size() - 1) {
            tourData.setValue(tourDataFor(position + 1));
        } else {
            // Saved before routing, so SplashFragment sends the user to the main screen next time
            // even if the navigator drops this route.
            settings.setOnboardingCompleted();
            router.routeToMain();
        }
    }
}
