/*
 * Tracking event of type SHOW_SCREEN that pairs the shown ScreenName with the Activity displaying
 * it. TrackingDispatcher.trackScreen builds it from the current activity and skips the dispatch
 * when there is none. Because the constructor also rejects a null activity, listeners always
 * receive a non-null one.
 */
package de.mimelix.yubee.analytics.event.screen;

import android.app.Activity;

import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenShownEvent implements TrackingEvent {

    private final ScreenName screenTrackingParameter;
    private final Activity activity;

    public ScreenShownEvent(ScreenName screenTrackingParameter, Activity activity) {
        Intrinsics.checkNotNullParameter(screenTrackingParameter, "screenTrackingParameter");
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.screenTrackingParameter = screenTrackingParameter;
        this.activity = activity;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final ScreenName getScreenTrackingParameter() {
        return this.screenTrackingParameter;
    }

    @Override
    public EventType getType() {
        return EventType.SHOW_SCREEN;
    }
}
