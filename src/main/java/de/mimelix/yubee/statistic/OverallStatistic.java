/*
 * Describes overall driving statistics (distance, average and top speed, per-car statistics and
 * electricity cost) and maps them between the remote response, the persistence entity and this
 * value type. The nested factory builds instances from a response or an entity, converting each
 * car item through CarStatistic's companion. toEntity goes the other way after converting each
 * quantity to kilometers, km/h or cents per kWh. The car list is exposed through HasCarStatistics,
 * and describe returns car ids that StatisticsServiceImpl passes to the vehicle cache.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.dto.CarInfo;
import de.mimelix.yubee.dto.EnergyStatistics;
import de.mimelix.yubee.common.persistence.RealmListKt;
import de.mimelix.yubee.evpersistence.statistics.CarStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.OverallStatisticEntity;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OverallStatistic implements HasCarStatistics {
    private final Quantity<DistanceUnit> distance;
    private final Quantity<SpeedUnit> averageSpeed;
    private final Quantity<SpeedUnit> maxSpeed;
    private final List<CarStatistic> carStatistics;
    private final Quantity<ConsumptionUnit> consumptionCosts;
    /**
     * Shared stateless factory, built through the public marker constructor because the
     * no-argument constructor is private.
     */
    public static final OverallStatistic.OverallStatisticFactory FACTORY = new OverallStatistic.OverallStatisticFactory(
            (DefaultConstructorMarker)null);

    public Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    public final Quantity<SpeedUnit> getAverageSpeed() {
        return this.averageSpeed;
    }

    public final Quantity<ConsumptionUnit> getConsumptionCosts() {
        return this.consumptionCosts;
    }

    @Override
    public List<CarStatistic> getCarStatistics() {
        return this.carStatistics;
    }

    /**
     * Delegates to the interface's default getCarIds, passing this instance as the receiver.
     */
    public List<String> describe() {
        return HasCarStatistics.DefaultImpls.getCarIds(this);
    }

    /**
     * Fixed entity slots are used: totalDistance holds the distance, totalConsumption the average
     * speed, totalCo2 the top speed and totalDuration the cost. The factory's fromEntity reads the
     * same slots, so both must change together.
     */
    public final OverallStatisticEntity toEntity() {
        OverallStatisticEntity entity = new OverallStatisticEntity();
        // Converting before taking the number matters because the entity stores bare doubles, and
        // fromEntity reinterprets them as kilometers, km/h and cents per kWh. A distance held in
        // another unit is therefore stored as its kilometer equivalent.
        entity.setTotalDistance(this.getDistance().convertTo(DistanceUnit.KILOMETERS).getValue());
        entity.setTotalConsumption(this.averageSpeed.convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue());
        entity.setTotalCo2(this.maxSpeed.convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue());
        Iterable carStatistics = this.getCarStatistics();
        // collectionSizeOrDefault returns the size of a Collection and 10 otherwise, and only
        // presizes the list. Each CarStatistic then converts itself, and list order is kept.
        ArrayList cars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carStatistics, 10));
        for (CarStatistic carStatistic : (Iterable<CarStatistic>) carStatistics) {
            cars.add(carStatistic.toEntity());
        }

        entity.setCars(RealmListKt.toRealmList(cars));
        entity.setTotalDuration(this.consumptionCosts.convertTo(ConsumptionUnit.CENTPERKWH).getValue());
        return entity;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OverallStatistic) {
                OverallStatistic statistic = (OverallStatistic)other;
                // Car lists compare by List.equals, so the same cars in a different order make two
                // statistics unequal.
                if (Intrinsics.areEqual(this.getDistance(), statistic.getDistance()) && Intrinsics.areEqual(this.averageSpeed, statistic.averageSpeed) && Intrinsics.areEqual(this.maxSpeed, statistic.maxSpeed) && Intrinsics.areEqual(this.getCarStatistics(), statistic.getCarStatistics()) && Intrinsics.areEqual(this.consumptionCosts, statistic.consumptionCosts)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Quantity<DistanceUnit> distance = this.getDistance();
        // Each field's hash is added and the running total is multiplied by 31, giving (((d*31 +
        // a)*31 + m)*31 + c)*31 + k. The null branches cannot trigger because the constructor
        // rejects nulls.
        int result = (distance != null ? distance.hashCode() : 0) * 31;
        Quantity<SpeedUnit> averageSpeed = this.averageSpeed;
        result = (result + (averageSpeed != null ? averageSpeed.hashCode() : 0)) * 31;
        Quantity<SpeedUnit> maxSpeed = this.maxSpeed;
        result = (result + (maxSpeed != null ? maxSpeed.hashCode() : 0)) * 31;
        List<CarStatistic> carStatistics = this.getCarStatistics();
        result = (result + (carStatistics != null ? carStatistics.hashCode() : 0)) * 31;
        Quantity<ConsumptionUnit> consumptionCosts = this.consumptionCosts;
        return result + (consumptionCosts != null ? consumptionCosts.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OverallStatistic(distance=" + this.getDistance() + ", averageSpeed=" + this.averageSpeed + ", maxSpeed=" + this.maxSpeed + ", carStatistics=" + this.getCarStatistics() + ", consumptionCosts=" + this.consumptionCosts + ")";
    }

    public OverallStatistic(Quantity<DistanceUnit> distance, Quantity<SpeedUnit> averageSpeed, Quantity<SpeedUnit> maxSpeed, List<CarStatistic> carStatistics, Quantity<ConsumptionUnit> consumptionCosts) {
        // Every argument must be non-null. The car list reference is stored as passed, so later
        // changes to the caller's list show through this statistic.
        Intrinsics.checkParameterIsNotNull(distance, "distance");
        Intrinsics.checkParameterIsNotNull(averageSpeed, "averageSpeed");
        Intrinsics.checkParameterIsNotNull(maxSpeed, "maxSpeed");
        Intrinsics.checkParameterIsNotNull(carStatistics, "carStatistics");
        Intrinsics.checkParameterIsNotNull(consumptionCosts, "consumptionCosts");
        this.distance = distance;
        this.averageSpeed = averageSpeed;
        this.maxSpeed = maxSpeed;
        this.carStatistics = carStatistics;
        this.consumptionCosts = consumptionCosts;
    }

    // Each set bit in mask replaces the matching argument by its default value.
    public OverallStatistic(Quantity distance, Quantity averageSpeed, Quantity maxSpeed, List carStatistics, Quantity consumptionCosts, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the distance to 0 km, bits 2 and 4 the speeds to 0 km/h, bit 8 the cars
        // to a new empty ArrayList and bit 16 the cost to 0 cents per kWh. For example, mask 9 (1
        // + 8) resets only the distance and the cars.
        this((mask & 1) != 0 ? new Quantity(0.0D, DistanceUnit.KILOMETERS) : distance,
                (mask & 2) != 0 ? new Quantity(0.0D, SpeedUnit.KILOMETERS_PER_HOUR) : averageSpeed,
                (mask & 4) != 0 ? new Quantity(0.0D, SpeedUnit.KILOMETERS_PER_HOUR) : maxSpeed,
                (mask & 8) != 0 ? new ArrayList() : carStatistics,
                (mask & 16) != 0 ? new Quantity(0, ConsumptionUnit.CENTPERKWH) : consumptionCosts);
    }

    public OverallStatistic() {
        // Mask 31 defaults all five fields, giving zero quantities and no cars.
        this((Quantity)null, (Quantity)null, (Quantity)null, (List)null, (Quantity)null, 31, (DefaultConstructorMarker)null);
    }

    public static final class OverallStatisticFactory {
        public final OverallStatistic fromEntity(final OverallStatisticEntity entity) {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            // The bare numbers get the same units toEntity converted to, and car entities are
            // mapped one by one in stored order.
            Quantity distance = new Quantity<>(entity.getTotalDistance(), DistanceUnit.KILOMETERS);
            Quantity averageSpeed = new Quantity<>(entity.getTotalConsumption(), SpeedUnit.KILOMETERS_PER_HOUR);
            Quantity maxSpeed = new Quantity<>(entity.getTotalCo2(), SpeedUnit.KILOMETERS_PER_HOUR);
            Iterable cars = entity.getCars();
            ArrayList<CarStatistic> carStatistics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cars, 10));
            for (CarStatisticEntity it : (Iterable<CarStatisticEntity>) cars) {
                carStatistics.add(CarStatistic.Companion.fromEntity(it));
            }

            Quantity consumptionCosts = new Quantity<>(entity.getTotalDuration(), ConsumptionUnit.CENTPERKWH);
            return new OverallStatistic(distance, averageSpeed, maxSpeed, carStatistics, consumptionCosts);
        }

        public final OverallStatistic fromResponse(final EnergyStatistics statisticOverallResponse) {
            Intrinsics.checkParameterIsNotNull(statisticOverallResponse, "statisticOverallResponse");
            Quantity distance = new Quantity<>(statisticOverallResponse.getDistanceInKm(), DistanceUnit.KILOMETERS);
            Quantity averageSpeed = new Quantity<>((double)statisticOverallResponse.getAverageSpeedInKmh(), SpeedUnit.KILOMETERS_PER_HOUR);
            Quantity maxSpeed = new Quantity<>((double)statisticOverallResponse.getMaxSpeedInKmh(), SpeedUnit.KILOMETERS_PER_HOUR);
            Iterable carInfos = statisticOverallResponse.getCarStatistics();
            ArrayList<CarStatistic> carStatistics = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carInfos, 10));
            for (CarInfo it : (Iterable<CarInfo>) carInfos) {
                // A null car entry ends the whole mapping with a NullPointerException instead of
                // being skipped. The throw after throwNpe is never reached, because throwNpe
                // always throws.
                if (it == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                carStatistics.add(CarStatistic.Companion.fromResponse(it));
            }

            // The cost is taken as cents per kilowatt hour without any conversion.
            Quantity consumptionCosts = new Quantity<>(statisticOverallResponse.getCostPerKiloWattHourInCent(), ConsumptionUnit.CENTPERKWH);
            return new OverallStatistic(distance, averageSpeed, maxSpeed, carStatistics, consumptionCosts);
        }

        private OverallStatisticFactory() {
        }

        public OverallStatisticFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
