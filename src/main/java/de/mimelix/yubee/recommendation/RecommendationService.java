/*
 * Produces reactive streams of ranked Recommendations by pairing a statistics stream with the
 * cached vehicle list from VehicleRecordSource. The three public methods differ only in which
 * StatisticsService stream they use: overall statistics, one trip's statistic by id, or one
 * created from a route. Each joins its two sources with Observable.combineLatest and a combiner
 * from recommendationCombiner. The combiner has the statistics object build recommendations for
 * the vehicles, then hands them to the RecommendationRanker together with the caller's
 * preferences. The service keeps no mutable state of its own.
 */
package de.mimelix.yubee.recommendation;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.ranking.RecommendationRanker;
import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleRecordSource;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecommendationService implements RecommendationProvider {
    private final StatisticsService statisticsService;
    private final VehicleRecordSource vehicleService;
    private final RecommendationRanker recommendationLogic;

    public RecommendationService(StatisticsService statisticsService, VehicleRecordSource vehicleService, RecommendationRanker recommendationLogic) {
        Intrinsics.checkNotNullParameter(statisticsService, "statisticsService");
        Intrinsics.checkNotNullParameter(vehicleService, "vehicleService");
        Intrinsics.checkNotNullParameter(recommendationLogic, "recommendationLogic");

        this.statisticsService = statisticsService;
        this.vehicleService = vehicleService;
        this.recommendationLogic = recommendationLogic;
    }

    /**
     * Returns a new BiFunction on every call, capturing userPreferences, so each stream ranks with
     * the preferences passed to its own method. The first argument type is the ranking package's
     * RecommendationProvider, not the interface this class implements. That object supplies both
     * the unranked recommendations and the trip figures.
     */
    private final BiFunction<de.mimelix.yubee.recommendation.ranking.RecommendationProvider, List<Vehicle>, Recommendations> recommendationCombiner(final UserPreferences userPreferences) {
        return new BiFunction<de.mimelix.yubee.recommendation.ranking.RecommendationProvider, List<Vehicle>, Recommendations>() {
            @Override
            public final Recommendations apply(de.mimelix.yubee.recommendation.ranking.RecommendationProvider data, List<Vehicle> vehicles) {
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(vehicles, "vehicles");
                // Only the recommendation list is ranked; count, distance, duration, id and
                // consumption costs are copied unchanged from the statistics data into the
                // Recommendations fields.
                return new Recommendations(
                        recommendationLogic.rankRecommendations(data.buildRecommendations(vehicles), userPreferences),
                        data.getCount(), data.getDistance(), data.getDuration(), data.getId(), data.getConsumptionCosts()
                );
            }
        };
    }

    @Override
    public Observable<Recommendations> getRecommendations(UserPreferences userPreferences) {
        // combineLatest emits nothing until both the statistics and the vehicle streams have
        // emitted at least once. After that, each new value from either side re-runs the combiner
        // with the latest value of the other, so a vehicle update re-ranks against the current
        // statistics. userPreferences is not null-checked here and reaches the ranker as given.
        Observable<Recommendations> combineLatest = Observable.combineLatest(
            statisticsService.getStatistics(),
            vehicleService.getCachedSegments(),
            recommendationCombiner(userPreferences)
        );

        // Kotlin guard that throws if combineLatest returned null; the string is only the error
        // message.
        Intrinsics.checkNotNullExpressionValue(combineLatest, "Observable.combineLatest\u2026serPreferences)\n        )");

        return combineLatest;
    }
    
    /**
     * Combine the statistics for the given {@code id} with the vehicles
     * and generate a list of vehicle recommendations.
     */
    @Override
    public Observable<Recommendations> getRecommendationsByVehicleId(String id, UserPreferences userPreferences) {
        // A null id throws here, before getTripStatistic is called or any stream is built.
        Intrinsics.checkNotNullParameter(id, "id");

        Observable<Recommendations> combineLatest = Observable.combineLatest(
            statisticsService.getTripStatistic(id),
            vehicleService.getCachedSegments(),
            recommendationCombiner(userPreferences)
        );

        Intrinsics.checkNotNullExpressionValue(combineLatest, "Observable.combineLatest\u2026serPreferences)\n        )");

        return combineLatest;
    }
    
    /**
     * Combine the statistics created for the given {@code route} with the vehicles
     * and generate a list of vehicle recommendations.
     */
    @Override
    public Observable<Recommendations> getRecommendationsByRoute(Route route, UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(route, "route");

        // Only the statistics source differs from the other two methods; the vehicle stream and
        // the combiner are the same.
        Observable<Recommendations> combineLatest = Observable.combineLatest(
            statisticsService.createTripStatistic(route),
            vehicleService.getCachedSegments(),
            recommendationCombiner(userPreferences)
        );

        Intrinsics.checkNotNullExpressionValue(combineLatest, "Observable.combineLatest\u2026serPreferences)\n        )");

        return combineLatest;
    }
}
