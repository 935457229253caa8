/*
 * Passes only the resume and pause of any activity in the application to the tracking dispatcher
 * as ActivityState values. All other lifecycle events are ignored.
 */
package de.mimelix.yubee.monitoring.analytics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import de.mimelix.yubee.analytics.TrackingDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports each activity's resume and pause to the tracking listeners.
 */
public final class ActivityStateCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * This is the shared dispatcher. The callbacks keep no state of their own, so each event is
     * passed on as it arrives, without pairing pauses with resumes.
     */
    private final TrackingDispatcher tracker;

    public ActivityStateCallbacks(TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.notifyStateChanged(ActivityState.RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        tracker.notifyStateChanged(ActivityState.PAUSED);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
