/*
 * Exercises TripPersistence and TripPointPersistence against a Realm store: saving trips and
 * reading them back with their points, picking the newest trip as the current one, replacing a
 * trip saved twice under one backend id, and deleting a trip. Both persistences share one
 * RealmConfiguration. TripPersistence is built with the point persistence, and the test expects
 * deleteTrip to remove that trip's points while leaving other trips' points in place.
 */
package de.mimelix.yubee.evpersistence.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import de.mimelix.yubee.evpersistence.migration.EVRealmMigration;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

/** Trips and their points in the Realm store, each test on a store of its own. */
public class TripPersistenceTest {
    /**
     * JUnit creates a new instance for every test method, so each test gets its own random name
     * and file and starts with an empty store.
     */
    private final RealmConfiguration config = RealmConfigFactory.companion.createConfiguration(
            UUID.randomUUID().toString(), "trips-" + UUID.randomUUID() + ".realm", 10, new EVRealmMigration(), new EVRealmModules());
    private final TripPointPersistence points = new TripPointPersistence(new RealmRepository<>(TripPointEntity.class, new RealmCloser(), config));
    /**
     * The same TripPointPersistence instance is passed in here and used directly by the tests, so
     * points saved through it are the ones a trip deletion must clear.
     */
    private final TripPersistence trips = new TripPersistence(new RealmRepository<>(TripEntity.class, new RealmCloser(), config), points);

    private static TripEntity trip(String id, long createdAt) {
        return new TripEntity(new Date(createdAt), id);
    }

    /**
     * Only trip id, latitude and temperature vary. The fixed arguments are read back later as
     * altitude 34.0 and speed 50.0.
     */
    private static TripPointEntity point(String tripId, double latitude, int temperature) {
        return new TripPointEntity(tripId, latitude, 13.4, 34.0, 1000L, 50.0, temperature, true);
    }

    @Test
    public void savedTripComesBackWithItsPoints() {
        TripEntity trip = trip("trip-1", 1000L);
        trip.setDistance(1234);
        trip.setStopCount(2);
        trips.save(trip);
        // The trip-2 point belongs to no saved trip and must not appear among trip-1's points.
        points.savePoints(Arrays.asList(point("trip-1", 52.1, 21), point("trip-1", 52.2, 19), point("trip-2", 48.0, 5)));

        List<TripEntity> stored = trips.getAll();
        assertEquals(1, stored.size());
        assertEquals("trip-1", stored.get(0).getBackendId());
        assertEquals(1234, stored.get(0).getDistance());
        assertEquals(2, stored.get(0).getStopCount());
        // blockingFirst takes the first emission of the observable query. The assertions on index
        // 1 expect the points in the order they were saved.
        List<TripPointEntity> tripPoints = points.observePointsForTrip("trip-1").blockingFirst();
        assertEquals(2, tripPoints.size());
        assertEquals(52.2, tripPoints.get(1).getLatitude(), 0.0);
        assertEquals(34.0, tripPoints.get(1).getAltitude(), 0.0);
        assertEquals(50.0, tripPoints.get(1).getSpeed(), 0.0);
        assertEquals(19, tripPoints.get(1).getTemperature());
    }

    @Test
    public void currentTripIsTheNewestOne() {
        trips.save(trip("middle", 2000L));
        trips.save(trip("newest", 3000L));
        // Saved out of creation order, so getFirst has to pick by creation time (3000 beats 2000
        // and 1000), not by insertion order.
        trips.save(trip("oldest", 1000L));

        assertEquals("newest", trips.getFirst().getBackendId());
    }

    @Test
    public void savingATripAgainReplacesItById() {
        TripEntity first = trip("trip-1", 1000L);
        first.setStopCount(1);
        trips.save(first);
        TripEntity again = trip("trip-1", 1000L);
        again.setStopCount(3);
        // Same backend id as the first save: the expected result is one row with stop count 3, so
        // the second save replaces the first instead of adding a row.
        trips.save(again);

        List<TripEntity> stored = trips.getAll();
        assertEquals(1, stored.size());
        assertEquals(3, stored.get(0).getStopCount());
    }

    @Test
    public void deletingATripDeletesItsPointsOnly() {
        trips.save(trip("gone", 1000L));
        trips.save(trip("kept", 2000L));
        points.savePoints(Arrays.asList(point("gone", 52.1, 20), point("kept", 52.2, 20)));

        // Deleting "gone" must remove its trip and its one point. The "kept" trip and its point
        // must stay.
        trips.deleteTrip("gone");

        List<TripEntity> stored = trips.getAll();
        assertEquals(1, stored.size());
        assertEquals("kept", stored.get(0).getBackendId());
        assertEquals(0, points.countForTrip("gone"));
        assertEquals(1, points.countForTrip("kept"));
    }

    @Test
    public void noTripGivesNoCurrentTrip() {
        assertTrue(trips.getAll().isEmpty());
        // With no trips stored, getFirst returns null rather than throwing.
        assertNull(trips.getFirst());
    }
}
