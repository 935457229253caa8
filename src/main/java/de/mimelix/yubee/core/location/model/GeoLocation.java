/*
 * A mutable coordinate holder with value equality over all three fields and a distance calculation
 * between two points. The setters change the very fields that equals and hashCode read, so an
 * instance changed while it sits in a hash set or serves as a map key is no longer found there.
 */
package de.mimelix.yubee.core.location.model;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

/**
 * A point on the earth in degrees, with its altitude in metres; all three values can be changed
 * in place and default to 0.0.
 */
public final class GeoLocation {
    /**
     * Mean earth radius; a central angle in radians times this radius gives the arc length in
     * metres.
     */
    private static final double EARTH_RADIUS_METERS = 6371000.0;

    private double latitude;
    private double longitude;
    private double altitude;

    public GeoLocation() {
        this(0.0, 0.0, 0.0);
    }

    public GeoLocation(double latitude, double longitude) {
        this(latitude, longitude, 0.0);
    }

    public GeoLocation(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final double getAltitude() {
        return this.altitude;
    }

    public final void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    /**
     * Great-circle distance in metres over a sphere of the earth's mean radius (haversine), so
     * altitude is left out; no other location counts as no distance.
     */
    public final Quantity<DistanceUnit> distanceTo(GeoLocation other) {
        if (other == null) {
            // A null target gives zero metres rather than an exception.
            return Quantity.Companion.zero(DistanceUnit.METERS);
        }
        double deltaLatitude = Math.toRadians(other.latitude - this.latitude);
        double deltaLongitude = Math.toRadians(other.longitude - this.longitude);
        // Haversine term: the square of half the chord between the points on a unit sphere. Two
        // points on the equator one degree of longitude apart give sin(0.5°)² ≈ 7.6e-5.
        double a = Math.sin(deltaLatitude / 2) * Math.sin(deltaLatitude / 2)
                + Math.cos(Math.toRadians(this.latitude)) * Math.cos(Math.toRadians(other.latitude))
                * Math.sin(deltaLongitude / 2) * Math.sin(deltaLongitude / 2);
        // Clamping sqrt(a) to 1 keeps asin defined when rounding pushes it just above 1 for nearly
        // opposite points. For the one-degree example, 2 × 6,371,000 × asin(0.0087265) ≈ 111,195
        // m.
        double meters = 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0, Math.sqrt(a)));
        return new Quantity<>(meters, DistanceUnit.METERS);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLocation)) {
            return false;
        }
        GeoLocation other = (GeoLocation) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        return Double.compare(this.latitude, other.latitude) == 0
                && Double.compare(this.longitude, other.longitude) == 0
                && Double.compare(this.altitude, other.altitude) == 0;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of Double.hashCode over each field, in the same
        // order equals compares them.
        int result = Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        return 31 * result + Double.hashCode(this.altitude);
    }
}
