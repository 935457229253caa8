/*
 * Supplies one Completable per trip phase for TripStatusCoordinator to hand out.
 */
package de.mimelix.yubee.trip.status;

import io.reactivex.Completable;

public interface TripStatusReceiver {

	Completable observeIdle();

	Completable observeDriving();

	Completable observeStarting();

	Completable observeStopping();

	Completable observeFinished();
}
