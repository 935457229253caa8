/*
 * Chains an upload. The stored points of a trip are read as an Observable, combined with the trip
 * into a TripBody, posted through the repository, and the response is mapped to a statistic. The
 * trip is deleted from local persistence only once a statistic exists, as a side effect just
 * before the subscriber receives it. Nothing runs until the returned Observable is subscribed.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.evapi.repository.trip.TripRepository;
import de.mimelix.yubee.evpersistence.trip.TripPersistence;
import de.mimelix.yubee.evpersistence.trip.TripPointEntity;
import de.mimelix.yubee.evpersistence.trip.TripPointPersistence;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;
import de.mimelix.yubee.trip.point.TripPoint;
import de.mimelix.yubee.trip.point.TripPointMapper;
import de.mimelix.yubee.trip2.TripBody;
import de.mimelix.yubee.trip2.TripPointBody;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads one recorded trip with its points and removes it from the device once the backend has
 * answered with the trip's statistic.
 */
public final class TripInteractor {
    private final TripRepository tripRepository;
    private final TripPersistence tripPersistence;
    private final TripPointPersistence tripPointPersistence;

    public TripInteractor(TripRepository tripRepository, TripPersistence tripPersistence, TripPointPersistence tripPointPersistence) {
        Intrinsics.checkNotNullParameter(tripRepository, "tripRepository");
        Intrinsics.checkNotNullParameter(tripPersistence, "tripPersistence");
        Intrinsics.checkNotNullParameter(tripPointPersistence, "tripPointPersistence");
        this.tripRepository = tripRepository;
        this.tripPersistence = tripPersistence;
        this.tripPointPersistence = tripPointPersistence;
    }

    /**
     * A failed upload leaves the trip and its points on the device for a later try.
     */
    public final Observable<TripStatisticWithRanking> getTripPoints(final Trip trip) {
        Intrinsics.checkNotNullParameter(trip, "trip");
        // Each emission of the points stream builds and posts its own body.
        return this.tripPointPersistence.observePointsForTrip(trip.getTripId())
                .map(points -> createBody(trip, points))
                .flatMap(body -> this.tripRepository.postTrip(body))
                .map(response -> TripStatisticWithRanking.Companion.fromResponse(response))
                .doOnNext(statistic -> this.tripPersistence.deleteTrip(trip.getTripId()));
    }

    /**
     * Speeds go up in km/h and temperatures in whole degrees Celsius; a point that starts a new
     * section of the trip is the one stored as valid.
     */
    private TripBody createBody(Trip trip, List<TripPointEntity> entities) {
        // Sized to the number of entities. Points keep the order in which persistence returned
        // them.
        List<TripPointBody> points = new ArrayList<>(entities.size());
        for (TripPointEntity entity : entities) {
            TripPoint point = TripPointMapper.companion.fromEntity(entity);
            // The timestamp goes as epoch milliseconds. For example, 10 m/s is sent as 36.0 km/h,
            // and 21.8 °C is truncated and sent as 21.
            points.add(new TripPointBody(point.getCreatedAt().getTime(),
                    point.getLocation().getLatitude(),
                    point.getLocation().getLongitude(),
                    point.getLocation().getAltitude(),
                    point.getSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue(),
                    (int) point.getTemperature().convertTo(TemperatureUnit.CELSIUS).getValue(),
                    point.isValid()));
        }
        // Start and stop go as epoch milliseconds, and the duration as whole seconds truncated
        // toward zero, so 3599.9 s is sent as 3599.
        return new TripBody(trip.getStartedAt().getTime(),
                trip.getStoppedAt().getTime(),
                (long) trip.getDuration().convertTo(TimeUnit2.SECONDS).getValue(),
                trip.getStopCount(),
                points);
    }
}
