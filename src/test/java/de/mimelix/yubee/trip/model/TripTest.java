/*
 * Checks Trip's significance thresholds and its conversion to and from TripEntity.
 */
package de.mimelix.yubee.trip.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.measures.quantity.Quantity;

import java.util.Date;

import org.junit.Test;

/** A trip counts from one minute or 500 m; it is stored in whole metres and seconds and is finished once stopped. */
public class TripTest {

    private static Trip trip(double meters, double seconds) {
        Trip trip = new Trip(new Date(0));
        trip.setDistance(new Quantity<>(meters, DistanceUnit.METERS));
        trip.setDuration(new Quantity<>(seconds, TimeUnit2.SECONDS));
        return trip;
    }

    @Test
    public void significantFromOneMinuteOr500Meters() {
        assertFalse(trip(499, 59).isSignificant());
        assertTrue(trip(499, 60).isSignificant());
        // Either 60 s or 500 m alone is enough, and both limits are inclusive.
        assertTrue(trip(500, 59).isSignificant());
    }

    @Test
    public void storedTruncatedAndFinishedOnceStopped() {
        Trip trip = trip(499.9, 59.8);
        trip.reset();
        TripEntity running = trip.toEntity();
        // 499.9 m and 59.8 s become 499 and 59, so the values are cut off; rounding would have
        // given 500 and 60.
        assertEquals(499, running.getDistance());
        assertEquals(59, running.getDuration());
        assertFalse(running.isFinished());

        // After resumeStopWatch the entity comes out finished, and a trip read back from a
        // finished entity is synced.
        trip.resumeStopWatch();
        TripEntity stopped = trip.toEntity();
        assertTrue(stopped.isFinished());
        assertTrue(Trip.Companion.fromEntity(stopped).isSynced());
    }
}
