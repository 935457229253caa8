package de.mimelix.yubee.trip.status;

import g.a.b;

/**
 * One observable per trip status; the coordinator pairs each with a state it sends first.
 */
public interface TripStatusReceiver {

	b observeIdle();

	b observeDriving();

	b observeStarting();

	b observeStopping();

	b observeFinished();
}
