/*
 * Extracts the id from a ranked trip statistic, as an untyped RxJava function; any other input
 * type throws ClassCastException at the cast.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.statistic.TripStatisticWithRanking;

import io.reactivex.functions.Function;

final class TripIdMapper<T, R> implements Function {

    public static final TripIdMapper INSTANCE = new TripIdMapper();

    public final String apply(TripStatisticWithRanking it) {
        return it.getId();
    }

    @Override
    public Object apply(Object o) {
        return apply((TripStatisticWithRanking) o);
    }
}
