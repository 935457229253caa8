/*
 * Gives the vehicle list as an RxJava stream, either freshly loaded or from the cache.
 */
package de.mimelix.yubee.vehicle;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of the vehicle list: fresh from the network, or the cached list first.
 */
public interface VehicleRecordSource {

  Observable<List<Vehicle>> getSegments();

  Observable<List<Vehicle>> getCachedSegments();
}
