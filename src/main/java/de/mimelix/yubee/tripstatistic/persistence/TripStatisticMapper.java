/*
 * Converts ranked trip statistics between the domain model and its stored entity. Measured values
 * are stored as plain numbers in fixed units (meters, seconds, kilometers per hour and CENTPERKWH)
 * and wrapped back into Quantity objects with the same units when read. Addresses are split into
 * street and city fields, and the nested car statistics are mapped item by item in both directions
 * through CarStatistic's own converters.
 */
package de.mimelix.yubee.tripstatistic.persistence;

import de.mimelix.yubee.common.persistence.RealmListKt;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.statistics.CarStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.TripStatisticWithRankingEntity;
import de.mimelix.yubee.address.Address;
import de.mimelix.yubee.statistic.CarStatistic;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TripStatisticMapper {

    /**
     * Reads each stored field once and builds the domain object through its full constructor.
     */
    public TripStatisticWithRanking toTripStatistic(TripStatisticWithRankingEntity entity) {
        String id = entity.getBackendId();
        Date startTime = entity.getStartTime();
        boolean  isFinished = entity.isFinished();
        Date stopTime = entity.getStopTime();
        Date synced = entity.getSyncedAt();
        // Each address is rebuilt from its stored street and city pair, matching the four fields
        // that toEntity writes.
        Address startAddress = new Address(entity.getStartStreet(), entity.getStartCity());
        Address finishAddress = new Address(entity.getFinishStreet(), entity.getFinishCity());
        // The stored numbers gain their units only here, using the same units toEntity converts
        // to.
        Quantity distance = new Quantity(entity.getDistance(), DistanceUnit.METERS);
        Quantity duration = new Quantity(entity.getDuration(), TimeUnit2.SECONDS);
        int ranking = entity.getRanking();
        Quantity maxSpeed = new Quantity(entity.getMaxSpeed(), SpeedUnit.KILOMETERS_PER_HOUR);
        Quantity averageSpeed = new Quantity(entity.getAverageSpeed(), SpeedUnit.KILOMETERS_PER_HOUR);

        // Map list of car statistics.
        List<CarStatisticEntity> entityCarStatistics = entity.getCarStatistics();
        // The list is presized to the entity list's size, or to 10 when it is not a Collection;
        // the order of items is preserved.
        List<CarStatistic> carStatistics = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)entityCarStatistics, 10));
        for (CarStatisticEntity carStatisticEntity: entityCarStatistics) {
            carStatistics.add(CarStatistic.Companion.fromEntity(carStatisticEntity));
        }

        Quantity consumption = new Quantity(entity.getConsumption(), ConsumptionUnit.CENTPERKWH);
        // The last three arguments are fixed values and are not read from the entity.
        return new TripStatisticWithRanking(id, isFinished, carStatistics, startTime, stopTime,
            startAddress, synced, finishAddress, distance, duration, ranking, maxSpeed,
            averageSpeed, false, consumption, 8192, null);
    }

    public TripStatisticWithRankingEntity toEntity(TripStatisticWithRanking tripStatistic) {
        TripStatisticWithRankingEntity entity = new TripStatisticWithRankingEntity();
        entity.setBackendId(tripStatistic.getId());
        entity.setStartTime(tripStatistic.getCreated());
        entity.setStopTime(tripStatistic.getStartedAt());
        entity.setSyncedAt(tripStatistic.getFinishedAt());
        entity.setFinished(tripStatistic.isInvalid());
        entity.setRanking(tripStatistic.getPauseCount());
        // Start and finish addresses must be non-null, since their city and street are read
        // without checks.
        entity.setStartCity(tripStatistic.getStartAddress().getCity());
        entity.setStartStreet(tripStatistic.getStartAddress().getStreet());
        entity.setFinishCity(tripStatistic.getFinishAddress().getCity());
        entity.setFinishStreet(tripStatistic.getFinishAddress().getStreet());
        // Each quantity is first converted to its storage unit, so 2.5 km is stored as 2500 meters
        // and toTripStatistic reads back the same distance.
        entity.setDistance(tripStatistic.getDistance().convertTo(DistanceUnit.METERS).getValue());
        entity.setDuration(tripStatistic.getDuration().convertTo(TimeUnit2.SECONDS).getValue());
        entity.setMaxSpeed(tripStatistic.getMaxSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue());
        entity.setAverageSpeed(tripStatistic.getAverageSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue());
        entity.setConsumption(tripStatistic.getConsumptionCosts().convertTo(ConsumptionUnit.CENTPERKWH).getValue());
        entity.setShown(tripStatistic.isRealDriveFeedbackEnabled());

        // Map list of car statistics.
        List<CarStatistic> carStatistics = tripStatistic.getCarStatistics();
        ArrayList entityCarStatistics = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)carStatistics, 10));
        for (CarStatistic carStatistic: carStatistics) {
            entityCarStatistics.add(carStatistic.toEntity());
        }

        // The converted list goes into the entity as a Realm list via toRealmList.
        entity.setCarStatistics(RealmListKt.toRealmList(entityCarStatistics));
        return entity;
    }
}
