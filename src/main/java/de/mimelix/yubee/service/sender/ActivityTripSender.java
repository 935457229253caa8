/*
 * Forwards trip-control calls from the DrivemodeServiceStateSender interface to the background
 * trip service through the TripServiceController singleton, passing along an Activity that is held
 * only weakly. Every method first resolves the weak reference. Once the activity has been garbage
 * collected, each method returns without doing anything, so a sender that outlives its screen
 * never keeps that screen in memory. Abort, pause and finish become local broadcasts, while resume
 * and start launch the service with an explicit intent.
 */
package de.mimelix.yubee.service.sender;

import android.app.Activity;

import de.mimelix.yubee.trip.status.DrivemodeServiceStateSender;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class ActivityTripSender implements DrivemodeServiceStateSender {
    /**
     * The reference is weak so this sender, which may live longer than the screen, does not keep
     * the Activity alive. get() returns null after the activity is collected.
     */
    private final WeakReference<Activity> activityRef;

    public ActivityTripSender(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference<>(activity);
    }

    @Override // de.mimelix.yubee.trip.status.DrivemodeServiceStateSender
    public void abortTrip() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            TripServiceController tripServiceController = TripServiceController.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            tripServiceController.abortTrip(activity);
        }
    }

    @Override // de.mimelix.yubee.trip.status.DrivemodeServiceStateSender
    public void pauseTrip() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            TripServiceController tripServiceController = TripServiceController.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            tripServiceController.pauseTrip(activity);
        }
    }

    @Override // de.mimelix.yubee.trip.status.DrivemodeServiceStateSender
    public void finishTrip() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            TripServiceController tripServiceController = TripServiceController.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            tripServiceController.finishTrip(activity);
        }
    }

    @Override // de.mimelix.yubee.trip.status.DrivemodeServiceStateSender
    public void resumeTrip() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            TripServiceController tripServiceController = TripServiceController.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            tripServiceController.resumeTrip(activity);
        }
    }

    @Override // de.mimelix.yubee.trip.status.DrivemodeServiceStateSender
    public void startNewTrip() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            TripServiceController tripServiceController = TripServiceController.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            // Always passes true, so the service intent carries the start-new flag. Resuming goes
            // through resumeTrip instead and never sets that flag.
            tripServiceController.startTrip(activity, true);
        }
    }
}
