/*
 * Gson fills each field from the key in its annotation, and every getter returns its field
 * unchanged. The CarInfo list carries the per-car results for this trip.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Klasse, in der die Daten zu einer einzelnen Fahrt enthalten sind.
 * Wird von Gson genutzt, um das JSON-Ergebnis in Objekte zu mappen.
 */
public final class TripHistoryEntry {

    @SerializedName("averageSpeedInKmh")
    private int averageSpeedInKmh;

    /**
     * Unlike EnergyStatistics, the default is a mutable ArrayList, so adding to it works when the
     * key was missing; when the key is present, Gson's list replaces it.
     */
    @SerializedName("carStatistics")
    private List<CarInfo> carStatistics = new ArrayList<>();

    @SerializedName("costPerKiloWattHourInCent")
    private int costPerKiloWattHourInCent;

    @SerializedName("created")
    private long created;

    /**
     * Distance is in whole meters as an int, while other classes hold kilometers as a double; 12.5
     * km corresponds to 12500 here.
     */
    @SerializedName("distanceTraveledInMeters")
    private int distanceTraveledInMeters;

    @SerializedName("durationInSeconds")
    private long durationInSeconds;

    /**
     * No initializer, so a missing key gives null here, while TripSummary defaults its addresses
     * to the empty string; startAddress behaves the same way.
     */
    @SerializedName("finishAddress")
    private String finishAddress;

    @SerializedName("finishedAt")
    private long finishedAt;

    /**
     * A numeric id, whereas TripSummary identifies a trip by the String tripId.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("maxSpeedInKmh")
    private int maxSpeedInKmh;

    @SerializedName("pauseCount")
    private int pauseCount;

    /**
     * A missing key reads as false.
     */
    @SerializedName("realDriveFeedbackEnabled")
    private boolean isRealDriveFeedbackEnabled;

    @SerializedName("startAddress")
    private String startAddress;

    @SerializedName("startedAt")
    private long startedAt;

    public final int getAverageSpeedInKmh() {
        return averageSpeedInKmh;
    }

    public final List<CarInfo> getCarStatistics() {
        return carStatistics;
    }

    public final int getCostPerKiloWattHourInCent() {
        return costPerKiloWattHourInCent;
    }

    public final long getCreated() {
        return created;
    }

    public final int getDistanceTraveledInMeters() {
        return distanceTraveledInMeters;
    }

    public final long getDurationInSeconds() {
        return durationInSeconds;
    }

    public final String getFinishAddress() {
        return finishAddress;
    }

    public final long getFinishedAt() {
        return finishedAt;
    }

    public final int getId() {
        return id;
    }

    public final int getMaxSpeedInKmh() {
        return maxSpeedInKmh;
    }

    public final int getPauseCount() {
        return pauseCount;
    }

    public final boolean isRealDriveFeedbackEnabled() {
        return isRealDriveFeedbackEnabled;
    }

    public final String getStartAddress() {
        return startAddress;
    }

    public final long getStartedAt() {
        return startedAt;
    }
}
