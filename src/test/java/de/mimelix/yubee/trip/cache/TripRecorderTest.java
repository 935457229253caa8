/*
 * Exercises TripRecorder against a trip store built on a Realm file of its own for each test
 * instance. Each test gets a recorder from startedRecorder and feeds it updates made by update(i).
 * It then reads back what reached storage, and points, the current trip and its status all come
 * from the same store object the recorder writes to. The last test drives PointBuffer directly.
 */
package de.mimelix.yubee.trip.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import de.mimelix.yubee.evpersistence.migration.EVRealmMigration;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.evpersistence.trip.TripPersistence;
import de.mimelix.yubee.evpersistence.trip.TripPointEntity;
import de.mimelix.yubee.evpersistence.trip.TripPointPersistence;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.cache.buffer.PointBuffer;
import de.mimelix.yubee.trip.model.Trip;
import de.mimelix.yubee.trip.model.TripLocalStore;
import de.mimelix.yubee.trip.point.TripPoint;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.junit.Test;

/** The trip being recorded, its points and its status, kept in a store of its own per test. */
public class TripRecorderTest {
    /**
     * A random name and a random file per test instance keep tests from seeing each other's trips;
     * the configuration uses schema version 10 with the app's migration and modules.
     */
    private final RealmConfiguration config = RealmConfigFactory.companion.createConfiguration(
            UUID.randomUUID().toString(), "trips-" + UUID.randomUUID() + ".realm", 10, new EVRealmMigration(), new EVRealmModules());
    private final TripPointPersistence points = new TripPointPersistence(new RealmRepository<>(TripPointEntity.class, new RealmCloser(), config));
    /**
     * The same points object is handed to the trip persistence and to the store, so storedPoints
     * reads what either of them wrote.
     */
    private final TripLocalStore store = new TripLocalStore(new TripPersistence(new RealmRepository<>(TripEntity.class, new RealmCloser(), config), points), points);

    /** Update i: 0.001° further north, i seconds into the trip. */
    private static SimulationUpdateData update(int i) {
        return new SimulationUpdateData(new Quantity<>(20.0, TemperatureUnit.CELSIUS), new GeoLocation(52.0 + i * 0.001, 13.4, 34.0),
                1_000_000L + i * 1000L, new Quantity<>((double) i, TimeUnit2.SECONDS), new Quantity<>(10.0, SpeedUnit.METERS_PER_SECOND));
    }

    /**
     * Every test starts its recorder with this startTrip-then-endTrip sequence. The tests below
     * show that it leaves a current trip that accepts updates.
     */
    private TripRecorder startedRecorder() {
        TripRecorder recorder = new TripRecorder(store);
        recorder.startTrip();
        recorder.endTrip();
        return recorder;
    }

    private List<TripPointEntity> storedPoints() {
        return points.observePointsForTrip(store.getCurrentTrip().getTripId()).blockingFirst();
    }

    @Test
    public void segmentStartsWithoutPointsAndItsStartIsStoredWithTheNextUpdate() {
        TripRecorder recorder = startedRecorder();
        // The first update of a segment yields distance 0 and writes no point yet.
        assertEquals(0.0, recorder.recordData(update(0)).getDistance().getValue(), 0.0);
        assertTrue(storedPoints().isEmpty());

        recorder.recordData(update(1));
        List<TripPointEntity> stored = storedPoints();
        assertEquals(2, stored.size());
        // The segment's first point carries the valid flag and the following point does not. The
        // reset test shows the same flag on the start of a new segment.
        assertTrue(stored.get(0).isValid());
        assertEquals(52.0, stored.get(0).getLatitude(), 0.0);
        assertFalse(stored.get(1).isValid());

        // later points wait in the buffer until it is flushed
        recorder.recordData(update(2));
        assertEquals(2, storedPoints().size());
        recorder.flushPoints();
        assertEquals(3, storedPoints().size());
        // Two steps of 0.001° latitude, about 111.2 m each, give 222.4 m.
        assertEquals(222.4, recorder.getTripStatus().getDistance().getValue(), 0.1);
    }

    @Test
    public void resetKeepsTheDistanceAndStartsANewSegment() {
        TripRecorder recorder = startedRecorder();
        recorder.recordData(update(0));
        recorder.recordData(update(1));
        recorder.resetStatus();

        assertEquals(0.0, recorder.getTripStatus().getSpeed().getValue(), 0.0);
        assertEquals(111.2, recorder.getTripStatus().getDistance().getValue(), 0.1);
        // a jump while the segment was interrupted adds no distance
        assertEquals(111.2, recorder.recordData(update(50)).getDistance().getValue(), 0.1);
        recorder.recordData(update(51));
        recorder.flushPoints();
        // The stored points are updates 0, 1, 50 and 51. Index 2, the first point after the reset,
        // is valid like a segment start.
        assertEquals(4, storedPoints().size());
        assertTrue(storedPoints().get(2).isValid());
    }

    @Test
    public void unfinishedTripIsResumedAndFinishedOneIsNot() {
        TripRecorder first = startedRecorder();
        first.recordData(update(0));
        first.recordData(update(1));
        String id = store.getCurrentTrip().getTripId();

        // A second recorder over the same store picks up the unfinished trip with the same id. Its
        // distance reads 111.0 because the 111.2 m are kept in whole metres when the trip is
        // stored.
        TripSnapshot resumed = new TripRecorder(store).startTrip();
        assertEquals(111.0, resumed.getTripStatus().getDistance().getValue(), 0.0);
        assertEquals(id, store.getCurrentTrip().getTripId());

        // Pausing through the first recorder with 75 s finishes the trip; the stored trip is then
        // marked synced and keeps the 75 s duration.
        first.pauseTrip(new Quantity<>(75.0, TimeUnit2.SECONDS));
        Trip finished = store.getCurrentTrip();
        assertTrue(finished.isSynced());
        assertEquals(75.0, finished.getDuration().getValue(), 0.0);
        TripRecorder next = new TripRecorder(store);
        assertNull(next.startTrip());
        assertEquals(0.0, next.getDuration().getValue(), 0.0);
    }

    @Test
    public void cancelledTripIsNotSavedAgain() {
        TripRecorder recorder = startedRecorder();
        recorder.recordData(update(0));
        recorder.cancelTrip();
        // Flushing after cancelTrip must not write the trip back, so no current trip remains.
        recorder.flushPoints();
        assertNull(store.getCurrentTrip());
    }

    @Test
    public void bufferFlushesUntilSomethingIsStoredThenWhenFullAndStopsStoringAt90000() {
        PointBuffer buffer = new PointBuffer(new ArrayList<>());
        // A new buffer with nothing counted as stored asks to flush at once.
        assertTrue(buffer.shouldFlush(false));
        TripPoint point = new TripPoint(new GeoLocation(52.0, 13.4), new Date(0), new Quantity<>(0.0, SpeedUnit.METERS_PER_SECOND),
                new Quantity<>(20.0, TemperatureUnit.CELSIUS), false);
        List<TripPoint> saved = new ArrayList<>();
        // setCount(1) marks something as stored already. From then on, 60 buffered points are not
        // due, a forced check is due, and the 61st point makes a flush due by size.
        buffer.setCount(1);
        buffer.addPoints(Collections.nCopies(60, point));
        assertFalse(buffer.shouldFlush(false));
        assertTrue(buffer.shouldFlush(true));
        buffer.addPoints(Collections.singletonList(point));
        assertTrue(buffer.shouldFlush(false));

        // At 90 000 stored points, flush hands nothing to the saver and no further flush is due.
        buffer.setCount(90_000);
        // The saver is a Kotlin function, so the lambda returns Unit.INSTANCE.
        buffer.flush(list -> {
            saved.addAll(list);
            return Unit.INSTANCE;
        });
        assertTrue(saved.isEmpty());
        assertFalse(buffer.shouldFlush(false));
    }
}
