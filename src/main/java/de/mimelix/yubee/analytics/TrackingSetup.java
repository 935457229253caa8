/*
 * Registers analytics listeners on the shared TrackingDispatcher and turns each service's
 * collection on or off according to the user's preferences. applySettings runs the setup steps
 * once each, in a fixed order. Enabled listeners are therefore appended to the dispatcher's list
 * in that order and later receive events in it. A disabled service gets a freshly created tracker
 * from the factory only so that its collection can be switched off.
 */
package de.mimelix.yubee.analytics;

import com.google.firebase.perf.FirebasePerformance;

import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.tracking.service.TrackingFactory;
import de.mimelix.yubee.tracking.service.crashlytics.CrashlyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TrackingSetup {

    private final TrackingDispatcher tracker;
    private final TrackingFactory trackingListenerFactory;
    private final FirebasePerformance firebasePerformance;

    public TrackingSetup(TrackingDispatcher tracker, TrackingFactory trackingListenerFactory,
                         FirebasePerformance firebasePerformance) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(trackingListenerFactory, "trackingListenerFactory");
        Intrinsics.checkNotNullParameter(firebasePerformance, "firebasePerformance");

        this.tracker = tracker;
        this.trackingListenerFactory = trackingListenerFactory;
        this.firebasePerformance = firebasePerformance;
    }

    private void disableAnalyticsTracking() {
        // A new Firebase tracker is created here only to stop its collection, and it is never
        // added to the dispatcher.
        trackingListenerFactory.createFirebaseTracker().disableCollection();
    }

    private void setupAdjust(UserPreferences settings) {
        if (settings.isAdjustEnabled()) {
            tracker.addListener(trackingListenerFactory.createAdjustTracker());
            Timber.d("Adjust enabled");
        } else {
            Timber.d("Adjust disabled");
        }
    }

    private void setupCrashlytics(UserPreferences settings) {
        if (settings.isCrashlyticsEnabled()) {
            CrashlyticsTracker crashlyticsTracker = trackingListenerFactory.createCrashlyticsTracker();
            tracker.addListener(crashlyticsTracker);

            crashlyticsTracker.enableCollection();
            Timber.d("Crashlytics enabled");
        } else {
            // This tracker is used only to disable collection and is not registered as a listener.
            trackingListenerFactory.createCrashlyticsTracker().disableCollection();
            Timber.d("Crashlytics disabled");
        }
    }

    private void setupCustomAnalytics(UserPreferences settings) {
        // Firebase tracking is decided by the Adjust flag, so it follows the same preference as
        // Adjust.
        if (settings.isAdjustEnabled()) {
            tracker.addListener(trackingListenerFactory.createFirebaseTracker());
            Timber.d("Custom Firebase Analytics Tracking enabled");
        } else {
            disableAnalyticsTracking();
            Timber.d("Custom Firebase Analytics Tracking disabled");
        }
    }

    private void setupSettingsTracking(UserPreferences settings) {
        // The settings tracker is added whatever the preferences are, and it receives the settings
        // object itself.
        tracker.addListener(trackingListenerFactory.createSettingsTracker(settings));
    }

    private void setupPerformanceCollection(UserPreferences settings) {
        // Performance collection is also switched by the Adjust flag.
        firebasePerformance.setPerformanceCollectionEnabled(settings.isAdjustEnabled());
    }

    public void applySettings(UserPreferences settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");

        // Each call appends listeners without removing earlier ones. Calling this twice registers
        // the enabled trackers twice, so each of them receives every event twice.
        setupAdjust(settings);
        setupSettingsTracking(settings);
        setupCrashlytics(settings);
        setupCustomAnalytics(settings);
        setupPerformanceCollection(settings);
    }
}
