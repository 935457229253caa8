/*
 * Feeds AltitudeSmoother a sequence of altitudes and checks its outputs; the history keeps raw
 * values, and only the returned value is clamped at 0.
 */
package de.mimelix.yubee.trip.calculation;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

/** Altitudes: the first five as measured, then the mean of the last five; never below 0. */
public class AltitudeSmootherTest {

    @Test
    public void firstFiveAreRawThenTheLastFiveAreAveraged() {
        AltitudeSmoother smoother = new AltitudeSmoother(new ArrayList<>());
        assertEquals(10.0, smoother.smooth(10), 0.0);
        assertEquals(20.0, smoother.smooth(20), 0.0);
        assertEquals(30.0, smoother.smooth(30), 0.0);
        assertEquals(40.0, smoother.smooth(40), 0.0);
        assertEquals(0.0, smoother.smooth(-5), 0.0);

        // The last five raw values give 20 + 30 + 40 − 5 + 60 = 145, and 145 / 5 = 29. The −5
        // enters unclamped, since a stored 0 would give 30.
        assertEquals(29.0, smoother.smooth(60), 1e-6);
        // 30 + 40 − 5 + 60 − 500 = −375, and −375 / 5 = −75, which is clamped to 0.
        assertEquals(0.0, smoother.smooth(-500), 0.0);
    }
}
