/*
 * Immutable description of one slide: resource ids for title, subtitle and picture, which are
 * handed to each page's binding, plus the ScreenName that OnboardingTourViewModel tracks while the
 * slide is shown.
 */
package de.mimelix.yubee.view.start.onboarding.tour;

import de.mimelix.yubee.analytics.event.screen.ScreenName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One slide of the tour: its texts, its picture and the screen name it is tracked under.
 */
public final class TourItemViewModel {
    private final int titleTextId;
    private final int subtitleTextId;
    private final int imageId;
    private final ScreenName screenName;

    public TourItemViewModel(int titleTextId, int subtitleTextId, int imageId, ScreenName screenName) {
        // Only screenName is checked; the resource ids are plain ints.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.titleTextId = titleTextId;
        this.subtitleTextId = subtitleTextId;
        this.imageId = imageId;
        this.screenName = screenName;
    }

    public final int getTitleTextId() {
        return titleTextId;
    }

    public final int getSubtitleTextId() {
        return subtitleTextId;
    }

    public final int getImageId() {
        return imageId;
    }

    public final ScreenName getScreenName() {
        return screenName;
    }
}
