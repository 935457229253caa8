/*
 * Passes trip updates through from a TripInformationSource unchanged; each call returns the
 * source's own Observable.
 */
package de.mimelix.yubee.trip;

import io.reactivex.Observable;

public final class TripInformationProvider {
  private final TripInformationSource tripInformationSource;

  public TripInformationProvider(TripInformationSource tripInformationReceiver) {
    this.tripInformationSource = tripInformationReceiver;
  }

  public final Observable<TripInformation> observeTripInformation() {
    return this.tripInformationSource.observeTripInformation();
  }
}
