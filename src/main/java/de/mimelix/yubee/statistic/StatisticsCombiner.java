/*
 * Joins the latest trip overviews with the latest overall statistic for combineLatest in
 * StatisticsServiceImpl, producing a CarStatisticsProvider.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.trip.model.TripOverviews;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

final class StatisticsCombiner implements BiFunction<TripOverviews, OverallStatistic, CarStatisticsProvider> {
    public static final StatisticsCombiner INSTANCE = new StatisticsCombiner();

    @Override
    public final CarStatisticsProvider apply(TripOverviews tripList, OverallStatistic overallStatistic) {
        Intrinsics.checkParameterIsNotNull(tripList, "tripList");
        Intrinsics.checkParameterIsNotNull(overallStatistic, "overallStatistic");
        // Only the total trip count is taken from the overviews; the rest of the trip list is not
        // used.
        return new CarStatisticsProvider(overallStatistic, tripList.getTotalCount());
    }
}
