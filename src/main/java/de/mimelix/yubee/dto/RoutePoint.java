/*
 * Holds one recorded route point as read by Gson, with position, speed, temperature and a flag for
 * a new section. TripDetails keeps these in its routePoints list, and the keys match those
 * TripPointBody writes.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

public final class RoutePoint {

    @SerializedName("altitude")
    private double altitude;

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("speedInKmh")
    private double speedInKmh;

    /**
     * The JSON key is startsNewSection, while the field and getter carry an is prefix; a missing
     * key reads as false.
     */
    @SerializedName("startsNewSection")
    private boolean isStartsNewSection;

    @SerializedName("temperatureInCelsius")
    private double temperatureInCelsius;

    public final double getAltitude() {
        return altitude;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final double getSpeedInKmh() {
        return speedInKmh;
    }

    public final boolean isStartsNewSection() {
        return isStartsNewSection;
    }

    public final double getTemperatureInCelsius() {
        return temperatureInCelsius;
    }
}
