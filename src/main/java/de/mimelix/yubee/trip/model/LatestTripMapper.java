/*
 * Maps a trip overview list to an optional holding its latest item, as an untyped RxJava function
 * for use in map.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.optional.Optional;

import io.reactivex.functions.Function;

final class LatestTripMapper<T, R> implements Function {

    public static final LatestTripMapper INSTANCE = new LatestTripMapper();

    public final Optional<TripListItem> apply(TripOverviews it) {
        return new Optional<TripListItem>(it.getLatest());
    }

    @Override
    public Object apply(Object o) {
        // The cast means any input other than TripOverviews throws ClassCastException.
        return apply((TripOverviews) o);
    }
}
