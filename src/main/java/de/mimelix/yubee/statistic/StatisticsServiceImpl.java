/*
 * Serves statistics by combining remote calls with local caches. getStatistics joins the trip
 * overview stream with an overall statistic stream that starts from the cached value when one
 * exists. Each remote overall statistic first updates vehicle staleness and then replaces the
 * cache. Trip statistics are created remotely for a route and saved into the trip cache, which
 * getTripStatistic reads from. clearCache empties both statistic caches but leaves the vehicle
 * cache alone.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.route.RouteApiMapper;
import de.mimelix.yubee.tripstatistic.persistence.TripStatisticCache;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.vehicle.mapping.VehicleCacheRepository;
import de.mimelix.yubee.evapi.repository.statistics.StatisticsRepository;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsServiceImpl implements StatisticsService {
    private final StatisticsRepository statisticsRepository;
    private final TripManager tripService;
    private final OverallStatisticPersistenceService statisticPersistenceService;
    private final VehicleCacheRepository vehiclePersistenceService;
    private final TripStatisticCache tripStatisticPersistenceService;

    public StatisticsServiceImpl(StatisticsRepository statisticsRepository, TripManager tripService, OverallStatisticPersistenceService statisticPersistenceService, VehicleCacheRepository vehiclePersistenceService, TripStatisticCache tripStatisticPersistenceService) {
        Intrinsics.checkParameterIsNotNull(statisticsRepository, "statisticsRepository");
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        Intrinsics.checkParameterIsNotNull(statisticPersistenceService, "statisticPersistenceService");
        Intrinsics.checkParameterIsNotNull(vehiclePersistenceService, "vehiclePersistenceService");
        Intrinsics.checkParameterIsNotNull(tripStatisticPersistenceService, "tripStatisticPersistenceService");
        this.statisticsRepository = statisticsRepository;
        this.tripService = tripService;
        this.statisticPersistenceService = statisticPersistenceService;
        this.vehiclePersistenceService = vehiclePersistenceService;
        this.tripStatisticPersistenceService = tripStatisticPersistenceService;
    }

    @Override
    public Observable<CarStatisticsProvider> getStatistics() {
        // combineLatest emits nothing until both streams have emitted at least once, then a new
        // provider whenever either one emits. An error from either stream ends the combined
        // stream. The overall statistic cache is read when this method is called, not when the
        // result is subscribed.
        Observable<CarStatisticsProvider> combineLatest = Observable.combineLatest(this.tripService.observeOverviews(), this.observeOverallStatistic(), StatisticsCombiner.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "combineLatest(\n         …         )\n            })");
        return combineLatest;
    }

    @Override
    public Observable<TripStatisticWithRanking> createTripStatistic(Route route) {
        Intrinsics.checkParameterIsNotNull(route, "route");
        // The route is converted to its API form and the response is mapped to a
        // TripStatisticWithRanking. Each result is saved into the trip cache before it reaches the
        // subscriber, and an exception from save becomes an error of this Observable.
        Observable<TripStatisticWithRanking> observable = this.statisticsRepository.createRankingForRouteBasedTrip((new RouteApiMapper()).toApiRoute(route)).map(TripStatisticMapper.INSTANCE).doOnNext(new Consumer<TripStatisticWithRanking>() {
            @Override
            public final void accept(TripStatisticWithRanking it) {
                TripStatisticCache cache = StatisticsServiceImpl.this.tripStatisticPersistenceService;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                cache.save(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "statisticsRepository.cre….cacheTripStatistic(it) }");
        return observable;
    }

    @Override
    public Observable<TripStatisticWithRanking> getTripStatistic(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The lookup runs when this method is called, not on subscription. There is no remote
        // fallback, so a trip without a cached statistic yields an error.
        TripStatisticWithRanking cachedTripStatistic = this.tripStatisticPersistenceService.load(id);
        Observable<TripStatisticWithRanking> observable;
        if (cachedTripStatistic != null) {
            observable = Observable.just(cachedTripStatistic);
            Intrinsics.checkExpressionValueIsNotNull(observable, "just(tripStatistic)");
        } else {
            observable = Observable.error(new Throwable("No Trip Statistic found"));
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.error(Throwab…o Trip Statistic found\"))");
        }

        return observable;
    }

    @Override
    public void clearCache() {
        // After this, the next getStatistics call finds no cached overall statistic, so remote
        // errors reach its subscribers.
        this.tripStatisticPersistenceService.clear();
        this.statisticPersistenceService.clear();
    }

    private final Observable<OverallStatistic> loadOverallStatistic() {
        // Staleness is checked before saving, so the vehicle cache sees the car ids of each new
        // statistic even if save then fails. An exception in either callback ends the stream with
        // that error.
        Observable<OverallStatistic> observable = this.statisticsRepository.getOverallRanking().map(OverallStatisticMapper.INSTANCE).doOnNext(new Consumer<OverallStatistic>() {
            @Override
            public final void accept(OverallStatistic statistic) {
                StatisticsServiceImpl.this.vehiclePersistenceService.markStaleIfChanged(statistic.describe());
            }
        }).doOnNext(new Consumer<OverallStatistic>() {
            @Override
            public final void accept(OverallStatistic it) {
                OverallStatisticPersistenceService persistenceService = StatisticsServiceImpl.this.statisticPersistenceService;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                persistenceService.save(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "statisticsRepository.fet…cheOverallStatistic(it) }");
        return observable;
    }

    // With a cached statistic, emits it first and ignores errors of the following remote load.
    private final Observable<OverallStatistic> observeOverallStatistic() {
        OverallStatistic cache = this.statisticPersistenceService.load();
        if (cache != null) {
            Observable<OverallStatistic> observable = Observable.concat(Observable.just(cache), this.loadOverallStatistic().onErrorResumeNext(Observable.<OverallStatistic>empty()));
            Intrinsics.checkExpressionValueIsNotNull(observable, "concat(\n            Obse…rvable.empty())\n        )");
            return observable;
        } else {
            // Without a cache, the first value comes only from the remote call, and its errors
            // pass through to getStatistics subscribers.
            return this.loadOverallStatistic();
        }
    }
}
