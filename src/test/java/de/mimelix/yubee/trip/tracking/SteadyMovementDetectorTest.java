/*
 * Tests which fixes SteadyMovementDetector accepts, and its speed and acceleration helpers. fix
 * builds a LocationSample from an optional speed in m/s, a time in ms, a latitude at longitude
 * 13.4 and an accuracy in metres.
 */
package de.mimelix.yubee.trip.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.Acceleration;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import java.util.Date;

import org.junit.Test;

/** Which fixes count as steady movement. */
public class SteadyMovementDetectorTest {

    private static LocationSample fix(Double speed, long time, double latitude, double accuracy) {
        return new LocationSample(speed == null ? null : new Quantity<>(speed, SpeedUnit.METERS_PER_SECOND), new Date(time),
                new GeoLocation(latitude, 13.4), new Quantity<>(accuracy, DistanceUnit.METERS));
    }

    @Test
    public void firstFixIsNeverSteadyAndPoorAccuracyIsRejectedOnlyAtFirst() {
        SteadyMovementDetector detector = new SteadyMovementDetector();
        // The first fix is rejected even at 5 m accuracy; the second, 1 s and 0.0001° later, is
        // accepted.
        assertFalse(detector.onNewLocation(fix(10.0, 0, 52.0, 5)));
        assertTrue(detector.onNewLocation(fix(10.0, 1000, 52.0001, 5)));
        // 20 m accuracy is rejected while only a few fixes have been checked.
        assertFalse(detector.onNewLocation(fix(10.0, 2000, 52.0002, 20)));
        for (int i = 3; i <= 10; i++) {
            detector.onNewLocation(fix(10.0, i * 1000L, 52.0 + i * 0.0001, 5));
        }
        // after ten checked fixes only the 100 m limit is left
        assertTrue(detector.onNewLocation(fix(10.0, 11_000, 52.0011, 20)));
        // 20 m now passes but 100 m does not, so the later limit lies below 100 m.
        assertFalse(detector.onNewLocation(fix(10.0, 12_000, 52.0012, 100)));
    }

    @Test
    public void speedOfTheFixWinsAndAccelerationIsTheSpeedChangeOverTime() {
        SteadyMovementDetector detector = new SteadyMovementDetector();
        LocationSample last = fix(null, 0, 52.0, 5);
        // 0.001° of latitude in 10 s
        assertEquals(11.12, detector.calculateSpeed(last, fix(null, 10_000, 52.001, 5)).getValue(), 0.01);
        // A fix that carries its own speed, 20 m/s, is taken as it is, whatever the positions
        // give.
        assertEquals(20.0, detector.calculateSpeed(last, fix(20.0, 10_000, 52.001, 5)).getValue(), 0.0);

        Quantity<Acceleration> braking = detector.calculateAcceleration(last, fix(4.0, 2000, 52.0, 5),
                new Quantity<>(14.0, SpeedUnit.METERS_PER_SECOND), new Date(0), new Date(2000));
        // (14 − 4) m/s over the 2 s between the dates gives 5 m/s², a positive value even though
        // the speed fell.
        assertEquals(5.0, braking.getValue(), 1e-9);
    }
}
