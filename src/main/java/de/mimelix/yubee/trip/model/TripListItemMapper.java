/*
 * Turns a ranked trip statistic into a list item through TripListItem's companion factory, as an
 * untyped RxJava function; other input types fail the cast with ClassCastException.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.statistic.TripStatisticWithRanking;

import io.reactivex.functions.Function;

final class TripListItemMapper<T, R> implements Function {

    public static final TripListItemMapper INSTANCE = new TripListItemMapper();

    public final TripListItem apply(TripStatisticWithRanking it) {
        return TripListItem.Companion.fromStatistic(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((TripStatisticWithRanking) o);
    }
}
