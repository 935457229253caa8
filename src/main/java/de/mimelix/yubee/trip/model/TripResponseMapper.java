/*
 * Converts a backend TripList into TripOverviews through its companion factory, as an untyped
 * RxJava function; other input types fail the cast.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.dto.TripList;

import io.reactivex.functions.Function;

final class TripResponseMapper<T, R> implements Function {

    public static final TripResponseMapper INSTANCE = new TripResponseMapper();

    public final TripOverviews apply(TripList it) {
        return TripOverviews.Companion.fromResponse(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((TripList) o);
    }
}
