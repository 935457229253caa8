/*
 * Holds one trip point for JSON output, set once in the constructor and written by Gson under the
 * same keys that RoutePoint reads. equals and hashCode treat the doubles by their bit patterns, so
 * the two methods agree on every value.
 */
package de.mimelix.yubee.trip2;

import com.google.gson.annotations.SerializedName;

public final class TripPointBody {

    @SerializedName("createdAt")
    private final long createdAt;

    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("altitude")
    private final double altitude;

    @SerializedName("speedInKmh")
    private final double speedInKmh;

    /**
     * Whole degrees as an int, while RoutePoint reads a double; the hash adds it directly.
     */
    @SerializedName("temperatureInCelsius")
    private final int temperatureInCelsius;

    /**
     * The JSON key startsNewSection matches the key RoutePoint uses, even though the field name
     * differs.
     */
    @SerializedName("startsNewSection")
    private final boolean isStartingNewSection;

    public TripPointBody(long createdAt, double latitude, double longitude, double altitude, double speedInKmh,
                         int temperatureInCelsius, boolean isStartingNewSection) {
        this.createdAt = createdAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speedInKmh = speedInKmh;
        this.temperatureInCelsius = temperatureInCelsius;
        this.isStartingNewSection = isStartingNewSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TripPointBody)) {
            return false;
        }
        TripPointBody other = (TripPointBody) o;
        // Double.compare, not ==, makes NaN equal to NaN and 0.0 differ from -0.0. This matches
        // the doubleToLongBits values used in hashCode; with ==, a NaN point would not equal
        // itself.
        return createdAt == other.createdAt
                && Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0
                && Double.compare(altitude, other.altitude) == 0
                && Double.compare(speedInKmh, other.speedInKmh) == 0
                && temperatureInCelsius == other.temperatureInCelsius
                && isStartingNewSection == other.isStartingNewSection;
    }

    @Override
    public int hashCode() {
        // Each double becomes its raw 64-bit pattern and then folds like a long, with the high 32
        // bits xored into the low 32 bits.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        long altitudeBits = Double.doubleToLongBits(altitude);
        long speedBits = Double.doubleToLongBits(speedInKmh);
        int result = (int) (createdAt ^ (createdAt >>> 32));
        result = result * 31 + (int) (latitudeBits ^ (latitudeBits >>> 32));
        result = result * 31 + (int) (longitudeBits ^ (longitudeBits >>> 32));
        result = result * 31 + (int) (altitudeBits ^ (altitudeBits >>> 32));
        result = result * 31 + (int) (speedBits ^ (speedBits >>> 32));
        result = result * 31 + temperatureInCelsius;
        // The flag adds 1 when set and 0 otherwise, so two points that differ only there get
        // different hashes.
        return result * 31 + (isStartingNewSection ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TripPointBody(createdAt=" + createdAt + ", latitude=" + latitude + ", longitude=" + longitude
                + ", altitude=" + altitude + ", speedInKmh=" + speedInKmh + ", temperatureInCelsius="
                + temperatureInCelsius + ", isStartingNewSection=" + isStartingNewSection + ")";
    }
}
