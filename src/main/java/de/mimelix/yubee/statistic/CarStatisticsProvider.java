/*
 * Turns the per-vehicle statistics of an OverallStatistic into recommendations for the given
 * vehicles, and exposes the aggregate's distance, consumption costs and a duration through the
 * RecommendationProvider interface. buildRecommendations pairs each CarStatistic with the first
 * vehicle of the same id and copies energy, costs, emissions, battery state and recharges into a
 * Recommendation. The minVehicles value serves as getCount and gates the whole build.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.ranking.RecommendationProvider;
import de.mimelix.yubee.vehicle.Vehicle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A RecommendationProvider based on the overall car statistic.
 */
public final class CarStatisticsProvider implements RecommendationProvider {

    /**
     * Captured once from overallStatistic at construction, whereas getConsumptionCosts reads the
     * statistic on every call.
     */
    private final Quantity<DistanceUnit> remainingDistance;
    /**
     * Always the empty string, returned by getId.
     */
    private final String statisticId;
    private final int minVehicles;
    private final OverallStatistic overallStatistic;

    public CarStatisticsProvider(OverallStatistic overallStatistic, int minVehicles) {
        Intrinsics.checkParameterIsNotNull(overallStatistic, "overallStatistic");
        this.overallStatistic = overallStatistic;
        this.minVehicles = minVehicles;
        this.remainingDistance = overallStatistic.getDistance();
        this.statisticId = "";
    }

    @Override
    public List<Recommendation> buildRecommendations(List<Vehicle> vehicles) {
        Intrinsics.checkParameterIsNotNull(vehicles, "vehicles");
        // A minVehicles of 0 or less returns an empty list without looking at statistics or
        // vehicles.
        if (getCount() > 0) {

            Iterable<CarStatistic> iter = overallStatistic.getCarStatistics();
            ArrayList recommendations = new ArrayList<Recommendation>();

            // The result follows the order of the statistics; a statistic with no vehicle of equal
            // id adds nothing, and two statistics with the same id each add one.
            Iterator<CarStatistic> it = iter.iterator();
            while (it.hasNext()) {
                CarStatistic carStatistic = it.next();

                Iterator<Vehicle> itVehicle = vehicles.iterator();
                while (itVehicle.hasNext()) {
                    Vehicle vehicle = itVehicle.next();
                    Recommendation vehicleRanking;

                    // Intrinsics.areEqual also lets two null ids match each other.
                    if (Intrinsics.areEqual(carStatistic.getCarId(), vehicle.getId())) {
                        vehicleRanking = new Recommendation(vehicle, carStatistic.getConsumedCapacity(), carStatistic.getCosts(), carStatistic.getEcology().getCo2EmissionsElectricityMix(), carStatistic.getEcology().getSavedCo2EmissionGasoline(), carStatistic.getBatteryState(), carStatistic.getRecharges());
                    } else
                        vehicleRanking = null;
                    if (vehicleRanking != null) {
                        recommendations.add(vehicleRanking);
                        // only the first vehicle with a matching id is used
                        break;
                    }
                }
            }
            return recommendations;
        } else
            return CollectionsKt.emptyList();
    }

    @Override
    public final int getCount() {
        // Returns the minVehicles given at construction, not the number of statistics or vehicles.
        return this.minVehicles;
    }

    public final OverallStatistic getOverallStatistic() {
        return this.overallStatistic;
    }

    @Override
    public final Quantity<DistanceUnit> getDistance() {
        return this.remainingDistance;
    }

    @Override
    public final Quantity<ConsumptionUnit> getConsumptionCosts() {
        return this.overallStatistic.getConsumptionCosts();
    }

    @Override
    public final Quantity<TimeUnit2> getDuration() {
        TripDurationStatistic tripDuration;
        Quantity drivingTime;

        // Uses the driving time of the first statistic only; with no statistics or a null along
        // the way it falls back to 0 minutes.
        CarStatistic firstStatistic = CollectionsKt.firstOrNull(this.overallStatistic.getCarStatistics());
        if (firstStatistic != null && (tripDuration = firstStatistic.getDuration()) != null
                && (drivingTime = tripDuration.getDrivingTime()) != null) {
            return drivingTime;
        }

        Quantity dynamicRule = new Quantity<>(0, TimeUnit2.MINUTE);
        return dynamicRule;
    }

    @Override
    public final String getId() {
        return this.statisticId;
    }
}
