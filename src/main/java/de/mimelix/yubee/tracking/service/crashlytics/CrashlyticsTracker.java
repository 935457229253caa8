/*
 * Holds the Crashlytics instance obtained at construction and lets callers turn crash report
 * collection off or on. The listener callbacks only check their argument for null and make no
 * Crashlytics calls.
 */
package de.mimelix.yubee.tracking.service.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.mimelix.yubee.analytics.TrackingListener;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTracker implements TrackingListener {
    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsTracker() {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseCrashlytics.getInstance()");
        this.crashlytics = instance;
    }

    @Override
    public void onStateChanged(ActivityState newState) {
        Intrinsics.checkParameterIsNotNull(newState, "newState");
    }

    @Override
    public void onEvent(TrackingEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
    }

    public final void disableCollection() {
        // Both toggles act on the shared Crashlytics instance, so they change collection for the
        // whole app, not just for this tracker.
        this.crashlytics.setCrashlyticsCollectionEnabled(false);
    }

    public final void enableCollection() {
        this.crashlytics.setCrashlyticsCollectionEnabled(true);
    }
}
