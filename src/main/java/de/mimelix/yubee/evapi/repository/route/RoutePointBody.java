/*
 * Immutable point of a route, mapped to JSON by Gson, holding a timestamp, coordinates, altitude,
 * speed, temperature and a flag that marks the start of a new section. Every field is a primitive,
 * so nothing is null-checked, and equals and hashCode compare every field by value.
 */
package de.mimelix.yubee.evapi.repository.route;

import com.google.gson.annotations.SerializedName;

public final class RoutePointBody {
    @SerializedName("altitude")
    private final double altitude;
    @SerializedName("createdAt")
    private final long createdAt;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("speedInKmh")
    private final double speedInKmh;
    @SerializedName("startsNewSection")
    private final boolean startsNewSection;
    @SerializedName("temperatureInCelsius")
    private final double temperatureInCelsius;

    /**
     * Six doubles follow one another here, so swapped arguments still compile. Keep the order
     * latitude, longitude, altitude, speed, temperature, which differs from the order in which the
     * fields are declared.
     */
    public RoutePointBody(long createdAt, double latitude, double longitude, double altitude, double speedInKmh, double temperatureInCelsius, boolean startsNewSection) {
        this.createdAt = createdAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speedInKmh = speedInKmh;
        this.temperatureInCelsius = temperatureInCelsius;
        this.startsNewSection = startsNewSection;
    }

    public int hashCode() {
        long createdAt = this.createdAt;
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        long doubleToLongBits3 = Double.doubleToLongBits(this.altitude);
        long doubleToLongBits4 = Double.doubleToLongBits(this.speedInKmh);
        // doubleToLongBits maps every NaN to a single bit pattern, so points holding NaN readings
        // still hash alike.
        long doubleToLongBits5 = Double.doubleToLongBits(this.temperatureInCelsius);
        boolean startsNewSection = this.startsNewSection;
        // Folds the fields in constructor order, multiplying by 31 between steps, and adds the
        // flag last as 1 or 0. Two points that differ only in startsNewSection therefore hash
        // exactly 1 apart.
        return (startsNewSection ? 1 : 0) + (((((((((((((((int) (createdAt ^ (createdAt >>> 32))) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31) + ((int) (doubleToLongBits5 ^ (doubleToLongBits5 >>> 32)))) * 31)));
    }

    public String toString() {
        return "RoutePointBody(createdAt=" + this.createdAt + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitude=" + this.altitude + ", speedInKmh=" + this.speedInKmh + ", temperatureInCelsius=" + this.temperatureInCelsius + ", startsNewSection=" + this.startsNewSection + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoutePointBody) {
                RoutePointBody routePointBody = (RoutePointBody) obj;
                // The doubles use Double.compare, so a NaN reading equals another NaN and 0.0
                // differs from -0.0, matching the bit patterns that the hash uses.
                if (this.createdAt == routePointBody.createdAt && Double.compare(this.latitude, routePointBody.latitude) == 0 && Double.compare(this.longitude, routePointBody.longitude) == 0 && Double.compare(this.altitude, routePointBody.altitude) == 0 && Double.compare(this.speedInKmh, routePointBody.speedInKmh) == 0 && Double.compare(this.temperatureInCelsius, routePointBody.temperatureInCelsius) == 0 && this.startsNewSection == routePointBody.startsNewSection) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
