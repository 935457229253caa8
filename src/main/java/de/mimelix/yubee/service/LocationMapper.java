/*
 * Maps an Android Location onto the app's LocationSample, wrapping the raw numbers in typed
 * quantities.
 */
package de.mimelix.yubee.service;

import android.location.Location;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.tracking.LocationSample;

import java.util.Date;

/**
 * Turns a platform location fix into a trip location sample.
 */
public final class LocationMapper {

    /**
     * The sample has no speed when the fix carries none.
     */
    public final LocationSample toTripLocation(Location location) {
        // The platform reports speed in metres per second. hasSpeed tells a real zero speed apart
        // from a missing value.
        Quantity<SpeedUnit> speed = location.hasSpeed() ? new Quantity<>(location.getSpeed(), SpeedUnit.METERS_PER_SECOND) : null;
        // getTime is in milliseconds since the epoch, and accuracy is in metres. Altitude is
        // copied as given, which is 0.0 when the fix has none.
        return new LocationSample(speed, new Date(location.getTime()),
                new GeoLocation(location.getLatitude(), location.getLongitude(), location.getAltitude()),
                new Quantity<>(location.getAccuracy(), DistanceUnit.METERS));
    }
}
