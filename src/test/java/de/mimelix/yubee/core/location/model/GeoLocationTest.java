/*
 * Checks GeoLocation.distanceTo: Berlin to Munich is about 504.4 km and the same both ways, and a
 * null target gives 0. The expected 111,195 m for one degree of longitude on the equator is 6,371
 * km × π / 180, the arc of one degree on a sphere of that radius.
 */
package de.mimelix.yubee.core.location.model;

import static org.junit.Assert.assertEquals;

import de.mimelix.yubee.core.measures.DistanceUnit;

import org.junit.Test;

public class GeoLocationTest {

    @Test
    public void distanceToIsTheGreatCircleDistanceInMeters() {
        GeoLocation berlin = new GeoLocation(52.52, 13.405, 34.0);
        GeoLocation munich = new GeoLocation(48.1351, 11.582, 519.0);

        assertEquals(504.4, berlin.distanceTo(munich).convertTo(DistanceUnit.KILOMETERS).getValue(), 0.1);
        assertEquals(berlin.distanceTo(munich).getValue(), munich.distanceTo(berlin).getValue(), 1e-6);
        assertEquals(111195.0, new GeoLocation(0.0, 0.0).distanceTo(new GeoLocation(0.0, 1.0)).getValue(), 1.0);
        assertEquals(0.0, berlin.distanceTo(null).getValue(), 0.0);
    }
}
