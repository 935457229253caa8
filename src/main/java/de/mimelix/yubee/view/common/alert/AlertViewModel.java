package de.mimelix.yubee.view.common.alert;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;

import kotlin.jvm.internal.Intrinsics;

/**
 *  This is a presentermodel
 */
public final class AlertViewModel {
    private final DialogDismisser alertRouter;
    /**
     * One flag controls both whether the close button is shown and whether dismissIfClosable acts.
     */
    private final boolean shouldShow;

    private final TrackingDispatcher tracker;
    private final MutableLiveData<Integer> titleRes;
    private final MutableLiveData<Integer> descriptionRes;

    /**
     * This function is used to initialize this viewModel
     *
     * @param alertRouter This is needed to dismissIfClosable the Dialog
     * @param titleResId This is the title id for the dialog
     * @param descriptionResId This is the description id for the dialog
     */
    public AlertViewModel( DialogDismisser alertRouter,  int titleResId, int descriptionResId,boolean shouldShow,TrackingDispatcher tracker) {
        Intrinsics.checkParameterIsNotNull(alertRouter, "alerRouter");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");

        this.alertRouter = alertRouter;
        this.shouldShow = shouldShow;
        this.tracker = tracker;
        this.titleRes = new MutableLiveData<>();
        this.descriptionRes = new MutableLiveData<>();
        // The resource IDs are stored once here; these holders are written only in this
        // constructor.
        this.titleRes.setValue(titleResId);
        this.descriptionRes.setValue(descriptionResId);
    }

    /**
     * This function is used to hide the button
     * @return a visibility int
     */
    public int getButtonVisibility() {
        return shouldShow ? View.VISIBLE : View.GONE;
    }

    /**
     * This function is used to dismiss the dialog if it is closable
     */
    public void dismissIfClosable() {
        // When the dialog is not closable, the close action has no effect.
        if (shouldShow) {
            this.alertRouter.dismiss();
        }
    }

    public void trackEvent( ScreenName screenName) {
        // A null screen name sends no tracking event.
        if (screenName != null) {
            this.tracker.trackScreen(screenName);
        }
    }
}
