/*
 * Maps a trip overview list to whether it has no trips; the untyped apply casts its input and
 * autoboxes the boolean result.
 */
package de.mimelix.yubee.trip.model;

import io.reactivex.functions.Function;

final class TripListEmptyMapper<T, R> implements Function<T, R> {

    public static final TripListEmptyMapper INSTANCE = new TripListEmptyMapper();


    public final boolean hasNoTrips(TripOverviews it) {
        return it.getHasNoTrips();
    }

    @Override
    public Object apply(Object o) {
        return hasNoTrips((TripOverviews) o);
    }
}
