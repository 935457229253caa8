/*
 * Holds the short form of one trip as Gson reads it, keyed by the String tripId; the getters
 * return the fields unchanged.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

public final class TripSummary {

    /**
     * The key basedOnRoute maps to a field with an is prefix; a missing key reads as false.
     */
    @SerializedName("basedOnRoute")
    private boolean isBasedOnRoute;

    @SerializedName("distanceInKm")
    private double distanceInKm;

    /**
     * Whole minutes as an int, while TripDetails and TripHistoryEntry hold seconds.
     */
    @SerializedName("durationInMinutes")
    private int durationInMinutes;

    /**
     * The three String fields default to the empty string, so missing keys give "" rather than
     * null.
     */
    @SerializedName("finishAddress")
    private String finishAddress = "";

    @SerializedName("tripId")
    private String tripId = "";

    @SerializedName("startAddress")
    private String startAddress = "";

    @SerializedName("startedAt")
    private long startedAt;

    public final boolean isBasedOnRoute() {
        return isBasedOnRoute;
    }

    public final double getDistanceInKm() {
        return distanceInKm;
    }

    public final int getDurationInMinutes() {
        return durationInMinutes;
    }

    public final String getFinishAddress() {
        return finishAddress;
    }

    public final String getTripId() {
        return tripId;
    }

    public final String getStartAddress() {
        return startAddress;
    }

    public final long getStartedAt() {
        return startedAt;
    }
}
