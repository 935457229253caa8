/*
 * Checks RecommendationService, which combines the overall car statistics with the vehicle list
 * and ranks the vehicles through scorer, manual additions and preference filters. Both inputs are
 * built from one CARS table, so statistics and vehicles share ids. Without preferences the five
 * lowest scores come back in ascending order. With preferences only the matching class and range
 * are kept. When too few match, the manual additions are joined without duplicates and the result
 * is ranked by score again.
 */
package de.mimelix.yubee.recommendation;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import de.mimelix.yubee.dto.EnergyStatistics;
import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.recommendation.filter.RecommendationFilters;
import de.mimelix.yubee.recommendation.filter2.ManualAdditionsFilter;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.recommendation.ranking.RecommendationRanker;
import de.mimelix.yubee.recommendation.scoring.RecommendationScorer;
import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.statistic.CarStatisticsProvider;
import de.mimelix.yubee.statistic.OverallStatistic;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.vehicle.VehicleRecordSource;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Vehicles ranked for the driver from the overall statistics: score, preference filters, fallback. */
public class RecommendationServiceTest {
    // id, classification, range in km, consumed kWh, recharges: scores kWh x (recharges + 1)
    private static final Object[][] CARS = {
            {"1", 0, 450, 10, 0}, {"90", 0, 420, 12, 0}, {"20", 0, 200, 4, 1}, {"5", 1, 300, 9, 0},
            {"6", 2, 480, 15, 1}, {"7", 1, 260, 11, 0}};

    /**
     * The ranker is real, not stubbed. Only the statistics and vehicle sources below are fakes.
     */
    private final RecommendationService service = new RecommendationService(statistics(), vehicles(),
            new RecommendationRanker(new RecommendationScorer(), new ManualAdditionsFilter(), new RecommendationFilters()));

    private static StatisticsService statistics() {
        StringBuilder cars = new StringBuilder();
        for (Object[] car : CARS) {
            // Builds lenient Gson JSON (unquoted keys, single-quoted strings) for each car. A
            // comma goes before every entry except the first.
            cars.append(cars.length() == 0 ? "" : ",").append("{carId:'").append(car[0]).append("',carName:'Model ").append(car[0])
                    .append("',manufacturer:'M',consumedCapacityInKwh:").append(car[3]).append(",recharges:").append(car[4]).append("}");
        }
        EnergyStatistics energy = new Gson().fromJson("{distanceInKm:120.5,costPerKiloWattHourInCent:32,carStatistics:[" + cars + "]}",
                EnergyStatistics.class);
        // The 4 passed here is read back as the recommendations' number of trips.
        final CarStatisticsProvider provider = new CarStatisticsProvider(OverallStatistic.FACTORY.fromResponse(energy), 4);
        // Only getStatistics carries data; the trip statistic calls emit nothing and clearCache
        // does nothing.
        return new StatisticsService() {
            @Override
            public Observable<CarStatisticsProvider> getStatistics() {
                return Observable.just(provider);
            }

            @Override
            public Observable<TripStatisticWithRanking> createTripStatistic(Route route) {
                return Observable.empty();
            }

            @Override
            public Observable<TripStatisticWithRanking> getTripStatistic(String tripId) {
                return Observable.empty();
            }

            @Override
            public void clearCache() {
            }
        };
    }

    private static VehicleRecordSource vehicles() {
        final List<Vehicle> vehicles = new ArrayList<>();
        for (Object[] car : CARS) {
            // The classification column goes in as a plain number and maxRangeInKm as the range
            // column.
            vehicles.add(Vehicle.Companion.fromResponse(new Gson().fromJson("{id:'" + car[0] + "',manufacturer:'M',model:'Model " + car[0]
                    + "',classification:" + car[1] + ",maxRangeInKm:" + car[2] + "}", VehicleModel.class)));
        }
        // Live and cached segments return the same list, so it does not matter which one the
        // service reads.
        return new VehicleRecordSource() {
            @Override
            public Observable<List<Vehicle>> getSegments() {
                return Observable.just(vehicles);
            }

            @Override
            public Observable<List<Vehicle>> getCachedSegments() {
                return Observable.just(vehicles);
            }
        };
    }

    private static List<String> ids(Recommendations recommendations) {
        List<String> ids = new ArrayList<>();
        for (Vehicle vehicle : recommendations.getVehicles()) ids.add(vehicle.getId());
        return ids;
    }

    @Test
    public void withoutPreferencesTheFiveLowestScoresWin() {
        // null means no preferences. Scores are 20→8, 5→9, 1→10, 7→11, 90→12 and 6→30, so the five
        // lowest in ascending order are kept and 6 is dropped.
        Recommendations recommendations = service.getRecommendations(null).blockingFirst();

        assertEquals(asList("20", "5", "1", "7", "90"), ids(recommendations));
        assertEquals(4, recommendations.getNumberOfTrips());
        // Distance and price per energy are taken unchanged from the energy statistics JSON.
        assertEquals(120.5, recommendations.getDistance().getValue(), 0.0);
        assertEquals(32.0, recommendations.getPricePerEnergy().getValue(), 0.0);
    }

    @Test
    public void preferencesFilterByClassAndRange() {
        UserPreferences mediumClassMediumRange = new UserPreferences(VehicleClassification.MEDIUM, VehicleRange.MEDIUM);
        UserPreferences bigClassLongRange = new UserPreferences(VehicleClassification.BIG, VehicleRange.LARGE);

        // Medium class keeps 5 and 7 (classification 1), whose 300 and 260 km count as medium
        // range. Big class with large range keeps only 6 (classification 2, 480 km).
        assertEquals(asList("5", "7"), ids(service.getRecommendations(mediumClassMediumRange).blockingFirst()));
        assertEquals(asList("6"), ids(service.getRecommendations(bigClassLongRange).blockingFirst()));
    }

    @Test
    public void tooFewMatchesAreJoinedByTheManualAdditionsOnce() {
        // Small class, long range matches 1 and 90; the additions for it are 1, 90 and 20.
        Recommendations recommendations = service.getRecommendations(
                new UserPreferences(VehicleClassification.SMALL, VehicleRange.LARGE)).blockingFirst();

        // Matches 1 and 90 plus additions 1, 90 and 20 give each id once, ranked by score: 20→8,
        // 1→10, 90→12.
        assertEquals(asList("20", "1", "90"), ids(recommendations));
    }
}
