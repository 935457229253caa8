/*
 * Holds one location fix: the GeoLocation, its timestamp, the horizontal accuracy as a distance,
 * and an optional speed. Time, location and accuracy are null-checked in the constructor, but
 * speed is not. calculateSpeed in SteadyMovementDetector relies on that: a null speed there falls
 * back to a speed derived from distance and time.
 */
package de.mimelix.yubee.trip.tracking;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class LocationSample {

    private Quantity<SpeedUnit> speed;
    private Date time;
    private GeoLocation location;
    private Quantity < DistanceUnit > accuracy;

    public LocationSample(final Quantity < SpeedUnit > speed, final Date time, final GeoLocation location, final Quantity < DistanceUnit > accuracy) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(accuracy, "accuracy");
        this.speed = speed;
        this.time = time;
        this.location = location;
        this.accuracy = accuracy;
    }

    /** Distance between the 2 locations. I.e., this location and the other location specified in the argument. */
    public final Quantity < DistanceUnit > distanceTo(final LocationSample other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The distance is delegated to GeoLocation.distanceTo, using the two samples' locations.
        return this.location.distanceTo(other.location);
    }

    public final Quantity < DistanceUnit > getAccuracy() {
        return this.accuracy;
    }

    public final GeoLocation getLocation() {
        return this.location;
    }

    public final Quantity < SpeedUnit > getSpeed() {
        return this.speed;
    }

    public final Date getTime() {
        return this.time;
    }
}
