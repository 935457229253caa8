/*
 * Ties each trip phase to a drive-mode command: asking for a phase's stream first sends the
 * matching command and then returns the receiver's Completable for that phase. Idle aborts the
 * trip, stopping pauses it, driving resumes it, started begins a new trip and finished ends it.
 */
package de.mimelix.yubee.trip.status;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class TripStatusCoordinator {

	private final TripStatusReceiver tripStatusReceiver;
	private final DrivemodeServiceStateSender drivemodeServiceStateSender;

	public TripStatusCoordinator(TripStatusReceiver tripStatusReceiver,
								 DrivemodeServiceStateSender drivemodeServiceStateSender) {
		Intrinsics.checkParameterIsNotNull(tripStatusReceiver, "tripStatusReceiver");
		Intrinsics.checkParameterIsNotNull(drivemodeServiceStateSender, "drivemodeServiceStateSender");
		this.tripStatusReceiver = tripStatusReceiver;
		this.drivemodeServiceStateSender = drivemodeServiceStateSender;
	}

	/**
	 * Each observe method sends its drive mode state before subscribing callers get the stream, so
	 * the state is sent even if the result is never subscribed.
	 */
	public Completable observeIdleStatus() {
		drivemodeServiceStateSender.abortTrip();
		return tripStatusReceiver.observeIdle();
	}

	public Completable observeStoppingStatus() {
		drivemodeServiceStateSender.pauseTrip();
		return tripStatusReceiver.observeStopping();
	}

	public Completable observeDrivingStatus() {
		drivemodeServiceStateSender.resumeTrip();
		return tripStatusReceiver.observeDriving();
	}

	/**
	 * The started request pairs with the receiver's starting stream. Calling any observe method
	 * twice sends its command twice.
	 */
	public Completable observeStartedStatus() {
		drivemodeServiceStateSender.startNewTrip();
		return tripStatusReceiver.observeStarting();
	}

	public Completable observeFinishedStatus() {
		drivemodeServiceStateSender.finishTrip();
		return tripStatusReceiver.observeFinished();
	}
}
