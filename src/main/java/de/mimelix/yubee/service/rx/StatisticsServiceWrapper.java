/*
 * Decorates another StatisticsService by delegating each call. The queries for one trip's
 * statistic, for all statistics and for a new statistic built from a route return the delegate's
 * Observable after passing it through RxAsyncKt.asyncObservable; clearCache is forwarded directly.
 */
package de.mimelix.yubee.service.rx;

import de.mimelix.yubee.rx.RxAsyncKt;
import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.statistic.CarStatisticsProvider;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsServiceWrapper implements StatisticsService {
    private final StatisticsService delegate;

    public StatisticsServiceWrapper(StatisticsService statisticsService) {
        Intrinsics.checkNotNullParameter(statisticsService, "statisticsService");
        this.delegate = statisticsService;
    }

    @Override // de.mimelix.yubee.statistic.StatisticsService
    public void clearCache() {
        // Forwarded as a plain call with no stream to wrap.
        this.delegate.clearCache();
    }

    @Override // de.mimelix.yubee.statistic.StatisticsService
    public Observable<TripStatisticWithRanking> getTripStatistic(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A null id throws here, before the delegate is asked for a stream.
        return RxAsyncKt.asyncObservable(this.delegate.getTripStatistic(id));
    }

    @Override // de.mimelix.yubee.statistic.StatisticsService
    public Observable<CarStatisticsProvider> getStatistics() {
        return RxAsyncKt.asyncObservable(this.delegate.getStatistics());
    }

    @Override // de.mimelix.yubee.statistic.StatisticsService
    public Observable<TripStatisticWithRanking> createTripStatistic(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // The route gets the same null check before the delegate builds the statistic.
        return RxAsyncKt.asyncObservable(this.delegate.createTripStatistic(route));
    }
}
