/*
 * Aggregates one vehicle's statistics, battery state, consumed energy, costs, share of time too
 * fast, recharge count, remaining distance and four nested records, and converts them between the
 * persistence entity and the CarInfo response. fromResponse wraps each raw number in a Quantity
 * with a fixed unit and builds the nested records from the same response. toEntity flattens each
 * Quantity to its bare value and lets nested records convert themselves, while
 * Companion.fromEntity reattaches the same fixed units and substitutes default nested records for
 * missing ones. The masked constructor defines those defaults, shared by the no-argument
 * constructor.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.dto.CarInfo;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.statistics.CarInformationStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.CarStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.EcologyStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.TripDurationStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.VehicleRankingEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

public final class CarStatistic {

    /**
     * Single shared instance exposing fromEntity and fromResponse.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every Quantity field is rebuilt with a fixed unit on read: percent for batteryState and
     * fractionOfTimeTooFast, kWh for consumedCapacity, euro for costs and km for
     * remainingDistance.
     */
    private final Quantity<PercentUnit> batteryState;
    private final String carId;
    private final Quantity<EnergyUnit> consumedCapacity;
    private final Quantity<CurrencyUnit> costs;
    private final Quantity<PercentUnit> fractionOfTimeTooFast;
    /**
     * Number of recharges, filled from the constructor's countCharges argument.
     */
    private final int recharges;
    private final Quantity<DistanceUnit> remainingDistance;
    /**
     * Nested records that toEntity converts through their own toEntity and that fromEntity
     * replaces with defaults when missing.
     */
    private final VehicleRanking ranking;
    private final EcologyStatistic ecology;
    private final TripDurationStatistic duration;
    private final CarInformation information;

    public CarStatistic() {
        // Mask 2047 is 2^11 − 1, one bit for each of the eleven fields, so every field takes its
        // default.
        this(null, null, null, null, null, 0, null, null, null, null, null, 2047, null);
    }

    /**
     * @param batteryState:             The estimated battery state in %.
     * @param carId:                    The unique vehicle id.
     * @param consumedCapacity:         Consumed kWh.
     * @param remainingDistance:        Electrical range in km.
     */
    public CarStatistic(
            Quantity<PercentUnit> batteryState,
            String carId,
            Quantity<EnergyUnit> consumedCapacity,
            Quantity<CurrencyUnit> costs,
            Quantity<PercentUnit> fractionOfTimeTooFast,
            int countCharges,
            Quantity<DistanceUnit> remainingDistance,
            VehicleRanking ranking,
            EcologyStatistic ecology,
            TripDurationStatistic duration,
            CarInformation information) {

        // Every reference argument must be non-null, so fromEntity and fromResponse fail here on a
        // null carId.
        Intrinsics.checkParameterIsNotNull(batteryState, "batteryState");
        Intrinsics.checkParameterIsNotNull(carId, "carId");
        Intrinsics.checkParameterIsNotNull(consumedCapacity, "consumedCapacity");
        Intrinsics.checkParameterIsNotNull(costs, "costs");
        Intrinsics.checkParameterIsNotNull(fractionOfTimeTooFast, "fractionOfTimeTooFast");
        Intrinsics.checkParameterIsNotNull(remainingDistance, "remainingDistance");
        Intrinsics.checkParameterIsNotNull(ranking, "ranking");
        Intrinsics.checkParameterIsNotNull(ecology, "ecology");
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(information, "information");
        this.batteryState = batteryState;
        this.carId = carId;
        this.consumedCapacity = consumedCapacity;
        this.costs = costs;
        this.fractionOfTimeTooFast = fractionOfTimeTooFast;
        this.recharges = countCharges;
        this.remainingDistance = remainingDistance;
        this.ranking = ranking;
        this.ecology = ecology;
        this.duration = duration;
        this.information = information;
    }

    /**
     * The nested defaults pass all low mask bits for their own argument count, 127 for seven, 31
     * for five and 15 for four, and fromEntity builds the same values for missing records.
     */
    public CarStatistic(
            Quantity batteryState,
            String carId,
            Quantity consumedCapacity,
            Quantity costs,
            Quantity fractionOfTimeTooFast,
            int countCharges,
            Quantity remainingDistance,
            VehicleRanking vehicleRanking,
            EcologyStatistic ecologyStatistic,
            TripDurationStatistic tripDurationStatistic,
            CarInformation carInformation,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {

        // Bits follow argument order: 1 batteryState, 2 carId, 4 consumedCapacity, 8 costs, 16
        // fractionOfTimeTooFast, 32 countCharges, 64 remainingDistance, 128 ranking, 256 ecology,
        // 512 duration, 1024 information; a set bit replaces the argument with a zero Quantity, an
        // empty string, 0 or a default nested record. For example mask 9 defaults batteryState to
        // 0 % and costs to 0 € and keeps the other nine arguments.
        this((mask & 1) != 0 ? new Quantity(0.0, PercentUnit.PERCENT) : batteryState,
                (mask & 2) != 0 ? "" : carId,
                (mask & 4) != 0 ? new Quantity(0.0, EnergyUnit.KILO_WATT_HOURS) : consumedCapacity,
                (mask & 8) != 0 ? new Quantity(0.0, CurrencyUnit.EURO) : costs,
                (mask & 16) != 0 ? new Quantity(0.0, PercentUnit.PERCENT) : fractionOfTimeTooFast,
                (mask & 32) != 0 ? 0 : countCharges,
                (mask & 64) != 0 ? new Quantity(0.0, DistanceUnit.KILOMETERS) : remainingDistance,
                (mask & 128) != 0 ? new VehicleRanking(null, null, 0, 0, 0, 0, 0, 127, null) : vehicleRanking,
                (mask & 256) != 0 ? new EcologyStatistic(null, null, null, 0.0, 0.0, 31, null) : ecologyStatistic,
                (mask & 512) != 0 ? new TripDurationStatistic(null, null, null, null, 15, null) : tripDurationStatistic,
                (mask & 1024) != 0 ? new CarInformation(null, null, null, null, null, 31, null) : carInformation);

    }

    /**
     * These getters expose the fields that CarStatisticsProvider reads when it builds
     * recommendations and its duration.
     */
    public final Quantity<PercentUnit> getBatteryState() {
        return this.batteryState;
    }

    public final String getCarId() {
        return this.carId;
    }

    public final Quantity<EnergyUnit> getConsumedCapacity() {
        return this.consumedCapacity;
    }

    public final Quantity<CurrencyUnit> getCosts() {
        return this.costs;
    }

    public final TripDurationStatistic getDuration() {
        return this.duration;
    }

    /**
     * Compares all eleven fields, recharges by == and the rest with Intrinsics.areEqual; hashCode
     * covers the same set.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarStatistic) {
                CarStatistic statistic = (CarStatistic) other;
                if (Intrinsics.areEqual(this.batteryState, statistic.batteryState) && Intrinsics.areEqual(this.carId, statistic.carId) && Intrinsics.areEqual(this.consumedCapacity, statistic.consumedCapacity) && Intrinsics.areEqual(this.costs, statistic.costs) && Intrinsics.areEqual(this.fractionOfTimeTooFast, statistic.fractionOfTimeTooFast) && this.recharges == statistic.recharges && Intrinsics.areEqual(this.remainingDistance, statistic.remainingDistance) && Intrinsics.areEqual(this.ranking, statistic.ranking) && Intrinsics.areEqual(this.ecology, statistic.ecology) && Intrinsics.areEqual(this.duration, statistic.duration) && Intrinsics.areEqual(this.information, statistic.information)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final EcologyStatistic getEcology() {
        return this.ecology;
    }

    public final int getRecharges() {
        return this.recharges;
    }

    /**
     * Only getValue of each Quantity is stored and the unit is dropped; fromEntity later
     * reattaches the fixed units.
     */
    public final CarStatisticEntity toEntity() {
        CarStatisticEntity entity = new CarStatisticEntity();
        entity.setCarId(this.carId);
        entity.setBatteryState(this.batteryState.getValue());
        entity.setConsumedCapacity(this.consumedCapacity.getValue());
        entity.setCosts(this.costs.getValue());
        entity.setFractionOfTimeTooFast(this.fractionOfTimeTooFast.getValue());
        entity.setRecharges(this.recharges);
        entity.setRemainingDistance(this.remainingDistance.getValue());
        // The four nested records convert themselves, so their entity layout is defined in their
        // own classes.
        entity.setRanking(this.ranking.toEntity());
        entity.setEcology(this.ecology.toEntity());
        entity.setDuration(this.duration.toEntity());
        entity.setInformation(this.information.toEntity());
        return entity;
    }

    public final int hashCode() {
        Quantity<PercentUnit> batteryState = this.batteryState;
        int result = (batteryState != null ? batteryState.hashCode() : 0);
        String carId = this.carId;
        int result1 = (result * 31) + (carId != null ? carId.hashCode() : 0);
        Quantity<EnergyUnit> consumedCapacity = this.consumedCapacity;
        int result2 = (result1 * 31) + (consumedCapacity != null ? consumedCapacity.hashCode() : 0);
        Quantity<CurrencyUnit> costs = this.costs;
        int result3 = (result2 * 31) + (costs != null ? costs.hashCode() : 0);
        Quantity<PercentUnit> fractionOfTimeTooFast = this.fractionOfTimeTooFast;
        // Each field enters with multiplier 31 in declaration order; recharges contributes its int
        // value directly and a null field adds 0.
        int result4 = ((result3 * 31) + (fractionOfTimeTooFast != null ? fractionOfTimeTooFast.hashCode() : 0)) * 31 + this.recharges;
        Quantity<DistanceUnit> remainingDistance = this.remainingDistance;
        int result5 = ((result4 * 31) + (remainingDistance != null ? remainingDistance.hashCode() : 0)) * 31;
        VehicleRanking vehicleRanking = this.ranking;
        int result6 = (result5 + (vehicleRanking != null ? vehicleRanking.hashCode() : 0)) * 31;
        EcologyStatistic ecologyStatistic = this.ecology;
        int result7 = (result6 + (ecologyStatistic != null ? ecologyStatistic.hashCode() : 0)) * 31;
        TripDurationStatistic tripDurationStatistic = this.duration;
        int result8 = (result7 + (tripDurationStatistic != null ? tripDurationStatistic.hashCode() : 0)) * 31;
        CarInformation carInformation = this.information;
        return result8 + (carInformation != null ? carInformation.hashCode() : 0);
    }

    /**
     * Lists all eleven fields in declaration order, nested records through their own toString.
     */
    public final String toString() {
        return "CarStatistic(batteryState=" + this.batteryState + ", carId=" + this.carId + ", consumedCapacity=" + this.consumedCapacity + ", costs=" + this.costs + ", fractionOfTimeTooFast=" + this.fractionOfTimeTooFast + ", recharges=" + this.recharges + ", remainingDistance=" + this.remainingDistance + ", ranking=" + this.ranking + ", ecology=" + this.ecology + ", duration=" + this.duration + ", information=" + this.information + ")";
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Rebuilds a statistic from storage, reading each number in its fixed unit and replacing
         * any absent nested entity with the masked constructor's default record, so an entity
         * without ranking, ecology, duration or information still yields a complete object.
         */
        public final CarStatistic fromEntity(CarStatisticEntity entity) {
            Intrinsics.checkParameterIsNotNull(entity, "entity");
            String vehicleId = entity.getCarId();
            Quantity batteryState = new Quantity(entity.getBatteryState(), PercentUnit.PERCENT);
            Quantity consumedCapacity = new Quantity(entity.getConsumedCapacity(), EnergyUnit.KILO_WATT_HOURS);
            Quantity costs = new Quantity(entity.getCosts(), CurrencyUnit.EURO);
            Quantity fractionOfTimeTooFast = new Quantity(entity.getFractionOfTimeTooFast(), PercentUnit.PERCENT);
            int countCharges = entity.getRecharges();
            // Remaining distance is read as kilometres, the same unit the masked default uses.
            Quantity remainingRange = new Quantity(entity.getRemainingDistance(), DistanceUnit.KILOMETERS);

            VehicleRankingEntity vehicleRankingEntity = entity.getRanking();
            VehicleRanking ranking = vehicleRankingEntity != null ? VehicleRanking.Companion.fromEntity(vehicleRankingEntity) : null;
            // Same default the masked constructor uses for bit 128.
            if (ranking == null) {
                ranking = new VehicleRanking(null, null, 0, 0, 0, 0, 0, 127, null);
            }

            EcologyStatisticEntity ecologyStatisticEntity = entity.getEcology();
            // Ecology is converted through EcologyStatistic.FACTORY rather than a Companion field.
            EcologyStatistic ecology = ecologyStatisticEntity != null ? EcologyStatistic.FACTORY.fromEntity(ecologyStatisticEntity) : null;
            if (ecology == null) {
                ecology = new EcologyStatistic(null, null, null, 0.0, 0.0, 31, null);
            }

            TripDurationStatisticEntity tripDurationStatisticEntity = entity.getDuration();
            TripDurationStatistic duration = tripDurationStatisticEntity != null ? TripDurationStatistic.Companion.fromEntity(tripDurationStatisticEntity) : null;
            if (duration == null) {
                duration = new TripDurationStatistic(null, null, null, null, 15, null);
            }

            CarInformationStatisticEntity carInformationStatisticEntity = entity.getInformation();
            // CarInformation.fromEntity rethrows a malformed stored URL, so one bad URL fails this
            // whole conversion.
            CarInformation information = carInformationStatisticEntity != null ? CarInformation.Companion.fromEntity(carInformationStatisticEntity) : null;
            if (information == null) {
                information = new CarInformation(null, null, null, null, null, 31, null);
            }

            // carId comes straight from the entity, and the main constructor rejects it if null.
            CarStatistic carStatistic = new CarStatistic(batteryState, vehicleId, consumedCapacity, costs, fractionOfTimeTooFast, countCharges, remainingRange, ranking, ecology, duration, information);
            return carStatistic;
        }

        /**
         * Maps a CarInfo response directly, with no defaults: every nested record is built from
         * response fields, and each numeric field is wrapped in a Quantity with a fixed unit of
         * percent, kWh, euro, km, kilograms or minutes.
         */
        public final CarStatistic fromResponse(CarInfo carStatisticResponse) {
            Intrinsics.checkParameterIsNotNull(carStatisticResponse, "carStatisticResponse");
            Quantity batteryState = new Quantity(carStatisticResponse.getBatteryStateInPercent(), PercentUnit.PERCENT);
            String vehicleId = carStatisticResponse.getCarId();
            Quantity consumedCapacity = new Quantity(carStatisticResponse.getConsumedCapacityInKwh(), EnergyUnit.KILO_WATT_HOURS);
            Quantity costs = new Quantity(carStatisticResponse.getKostenInEur(), CurrencyUnit.EURO);
            Quantity fractionOfTimeTooFast = new Quantity(carStatisticResponse.getPercentTooFast(), PercentUnit.PERCENT);
            int countCharges = carStatisticResponse.getRecharges();
            Quantity remainingRange = new Quantity(carStatisticResponse.getRemainingDistanceInKm(), DistanceUnit.KILOMETERS);

            // Match percentage and matching text feed the ranking together with the five ranking
            // positions for cost, remaining km, saved emission, time and matching.
            Quantity tripMatchingQuantity = new Quantity(carStatisticResponse.getMatchInPercent(), PercentUnit.PERCENT);
            String tripMatchingDescription = carStatisticResponse.getMatchingText();

            VehicleRanking ranking = new VehicleRanking(
                    tripMatchingQuantity,
                    tripMatchingDescription,
                    carStatisticResponse.getRankingInCost(),
                    carStatisticResponse.getRankingInRemainingKm(),
                    carStatisticResponse.getRankingInSavedEmission(),
                    carStatisticResponse.getRankingInTime(),
                    carStatisticResponse.getRankingInMatching());

            // All three emission values are taken as kilograms; the two savedTrees values go in as
            // plain doubles in the fourth and fifth EcologyStatistic positions.
            Quantity co2EmissionsElectricityMix = new Quantity(carStatisticResponse.getCo2EmissionsInKgBasedOnElectricityMix(), MassUnit.KILOGRAM);
            Quantity savedCo2EmissionGasoline = new Quantity(carStatisticResponse.getSavedCo2EmissionGasInKg(), MassUnit.KILOGRAM);
            Quantity co2EmissionsGasoline = new Quantity(carStatisticResponse.getSavedCo2EmissionsDieselInKg(), MassUnit.KILOGRAM);
            double ecologyRatio = carStatisticResponse.getSavedTreesDiesel();
            double ecologyScore = carStatisticResponse.getSavedTreesGas();

            EcologyStatistic ecology = new EcologyStatistic(co2EmissionsElectricityMix, savedCo2EmissionGasoline, co2EmissionsGasoline, ecologyRatio, ecologyScore);

            // All four durations are read in minutes and passed to TripDurationStatistic in this
            // order.
            Quantity chargingTime = new Quantity(carStatisticResponse.getChargingTimeInMin(), TimeUnit2.MINUTE);
            Quantity detourTime = new Quantity(carStatisticResponse.getDetourTimeInMin(), TimeUnit2.MINUTE);
            Quantity systemDeliveryDuration = new Quantity(carStatisticResponse.getDrivingTimeInMin(), TimeUnit2.MINUTE);
            Quantity userTripDuration = new Quantity(carStatisticResponse.getTripTimeInMin(), TimeUnit2.MINUTE);

            TripDurationStatistic duration = new TripDurationStatistic(chargingTime, detourTime, systemDeliveryDuration, userTripDuration);

            String make = carStatisticResponse.getManufacturer();
            String model = carStatisticResponse.getCarName();
            URL thumbnailURL = carStatisticResponse.getThumbnailUrl();
            String imageSource = carStatisticResponse.getImageSource();
            URL vehicleImageRURL = carStatisticResponse.getVehicleImageUrl();

            // CarInformation takes the name before the manufacturer, so model is passed first and
            // make second.
            CarInformation information = new CarInformation(model, make, thumbnailURL, vehicleImageRURL, imageSource);

            CarStatistic carStatistic = new CarStatistic(batteryState, vehicleId, consumedCapacity, costs, fractionOfTimeTooFast, countCharges, remainingRange, ranking, ecology, duration, information);
            return carStatistic;
        }
    }
}
