/*
 * Feeds SpeedCalculator the elapsed seconds, the metres travelled, the current speed and the last
 * speed, in that order, and reads the result back in metres per second.
 */
package de.mimelix.yubee.speed;

import static org.junit.Assert.assertEquals;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import org.junit.Test;

/** Speed per update: the last speed plus the acceleration, limited to -9..8.5 m/s². */
public class SpeedCalculatorTest {

    private static double speed(double seconds, double meters, double current, double last) {
        return new SpeedCalculator().calculateSpeed(new Quantity<>(seconds, TimeUnit2.SECONDS), new Quantity<>(meters, DistanceUnit.METERS),
                new Quantity<>(current, SpeedUnit.METERS_PER_SECOND), new Quantity<>(last, SpeedUnit.METERS_PER_SECOND))
                .convertTo(SpeedUnit.METERS_PER_SECOND).getValue();
    }

    @Test
    public void accelerationIsLimited() {
        // (15 − 10) / 2 s = 2.5 m/s² lies inside the limits, so the result is 10 + 2.5 × 2 = 15.
        assertEquals(15.0, speed(2, 30, 15, 10), 1e-9);
        // (20 − 10) / 1 s = 10 m/s² is cut to 8.5, which gives 10 + 8.5 = 18.5.
        assertEquals(18.5, speed(1, 20, 20, 10), 1e-9);
        // (0.5 − 20) / 1 s = −19.5 m/s² is cut to −9, which gives 20 − 9 = 11.
        assertEquals(11.0, speed(1, 5, 0.5, 20), 1e-9);
    }

    @Test
    public void standstillTakesDistanceOverTimeAndNoTimeKeepsTheLastSpeed() {
        // The current speed is 0, so the result is 10 m / 2 s = 5.
        assertEquals(5.0, speed(2, 10, 0, 4), 1e-9);
        // With zero seconds, the last speed of 7 comes back unchanged.
        assertEquals(7.0, speed(0, 3, 10, 7), 1e-9);
    }
}
