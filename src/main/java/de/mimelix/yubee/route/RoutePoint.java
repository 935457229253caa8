/*
 * Holds one recorded sample of a route: timestamp, coordinates, altitude, speed, temperature and a
 * flag marking the first point of a new section. It is an immutable value type whose equals and
 * hashCode compare the doubles bit-exactly, so it behaves consistently as a map key and in the
 * list comparison Route.equals performs.
 */
package de.mimelix.yubee.route;

public final class RoutePoint {
    private final double altitude;
    /**
     * A plain long copied unchanged between RoutePoint, RoutePointEntity and RoutePointBody by the
     * mappers.
     */
    private final long createdAt;
    private final double latitude;
    private final double longitude;
    private final double speedInKmh;
    /**
     * Set on the point that begins a new section of the route; the mappers copy it along with the
     * other values.
     */
    private final boolean startsNewSection;
    private final double temperatureInCelsius;

    public RoutePoint() {
        // Mask 127 sets all seven low bits, so every value takes its default: zero for the numbers
        // and false for startsNewSection.
        this(0L, 0.0, 0.0, 0.0, 0.0, 0.0, false, 127, null);
    }

    public RoutePoint(long createdAt, double latitude, double longitude, double altitude, double speedInKmh, double temperatureInCelsius, boolean startsNewSection) {
        this.createdAt = createdAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speedInKmh = speedInKmh;
        this.temperatureInCelsius = temperatureInCelsius;
        this.startsNewSection = startsNewSection;
    }

    /**
     * Bits of mask pick defaults in parameter order: 1 createdAt, 2 latitude, 4 longitude, 8
     * altitude, 16 speedInKmh, 32 temperatureInCelsius, 64 startsNewSection. Mask 96, for
     * instance, zeroes the temperature and clears the flag while keeping the rest.
     */
    public RoutePoint(long createdAt, double latitude, double longitude, double altitude, double speedInKmh, double temperatureInCelsius, boolean startsNewSection, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(
                ((mask & 1) != 0) ? 0L : createdAt,
                ((mask & 2) != 0) ? 0.0 : latitude,
                ((mask & 4) != 0) ? 0.0 : longitude,
                ((mask & 8) != 0) ? 0.0 : altitude,
                ((mask & 16) != 0) ? 0.0 : speedInKmh,
                ((mask & 32) != 0) ? 0.0 : temperatureInCelsius,
                ((mask & 64) != 0) ? false : startsNewSection
        );
    }

    public final double getAltitude() {
        return this.altitude;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final double getSpeedInKmh() {
        return this.speedInKmh;
    }

    public final boolean getStartsNewSection() {
        return this.startsNewSection;
    }

    public final double getTemperatureInCelsius() {
        return this.temperatureInCelsius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoutePoint) {
                RoutePoint routePoint = (RoutePoint) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
                // matches the doubleToLongBits values hashCode uses, so equal points always get
                // equal hashes.
                return this.createdAt == routePoint.createdAt
                        && Double.compare(this.latitude, routePoint.latitude) == 0
                        && Double.compare(this.longitude, routePoint.longitude) == 0
                        && Double.compare(this.altitude, routePoint.altitude) == 0
                        && Double.compare(this.speedInKmh, routePoint.speedInKmh) == 0
                        && Double.compare(this.temperatureInCelsius, routePoint.temperatureInCelsius) == 0
                        && this.startsNewSection == routePoint.startsNewSection;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does;
        // a createdAt of 4294967296 (2^32) folds to 1. The folded values are chained with 31, and
        // the flag adds 1 or 0 at the end.
        long createdAt = this.createdAt;
        long latitude = Double.doubleToLongBits(this.latitude);
        long longitude = Double.doubleToLongBits(this.longitude);
        long altitude = Double.doubleToLongBits(this.altitude);
        long speed = Double.doubleToLongBits(this.speedInKmh);
        long temperature = Double.doubleToLongBits(this.temperatureInCelsius);
        boolean startsNew = this.startsNewSection;
        return ((((((int) (createdAt ^ (createdAt >>> 32)) * 31 + (int) (latitude ^ (latitude >>> 32))) * 31
                + (int) (longitude ^ (longitude >>> 32))) * 31
                + (int) (altitude ^ (altitude >>> 32))) * 31
                + (int) (speed ^ (speed >>> 32))) * 31
                + (int) (temperature ^ (temperature >>> 32))) * 31
                + (startsNew ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RoutePoint(createdAt=" + this.createdAt + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", speedInKmh=" + this.speedInKmh + ", temperatureInCelsius=" + this.temperatureInCelsius + ", startsNewSection=" + this.startsNewSection + ")";
    }
}
