/*
 * Declares the statistics operations: combined car statistics, creating and reading ranked trip
 * statistics, and clearing the statistic caches.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.route.Route;
import io.reactivex.Observable;

public interface StatisticsService {
    Observable<CarStatisticsProvider> getStatistics();

    Observable<TripStatisticWithRanking> createTripStatistic(Route st);

    Observable<TripStatisticWithRanking> getTripStatistic(String tripId);

    void clearCache();
}
