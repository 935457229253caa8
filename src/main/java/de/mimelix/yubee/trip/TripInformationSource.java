/*
 * Supplies an Observable stream of TripInformation snapshots.
 */
package de.mimelix.yubee.trip;

import io.reactivex.Observable;

public abstract interface TripInformationSource {
  abstract Observable<TripInformation> observeTripInformation();
}
