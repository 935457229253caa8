/*
 * Describes one trip as Gson reads it: start and finish times, pauses, distance, duration and the
 * ordered RoutePoint list, plus text for start and end. The fields are only read back through
 * getters.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class TripDetails {

    @SerializedName("startedAt")
    private long startedAt;

    @SerializedName("finishedAt")
    private long finishedAt;

    @SerializedName("pauseCount")
    private int pauseCount;

    @SerializedName("distanceInKm")
    private double distanceInKm;

    /**
     * Held as double seconds, unlike the long durationInSeconds of TripHistoryEntry and TripBody.
     */
    @SerializedName("timeInSeconds")
    private double timeInSeconds;

    /**
     * Immutable empty list by default, and the start and end descriptions default to the empty
     * string, so absent keys never give null here.
     */
    @SerializedName("routePoints")
    private List<RoutePoint> routePoints = Collections.emptyList();

    @SerializedName("startDescription")
    private String startDescription = "";

    @SerializedName("endDescription")
    private String endDescription = "";

    public final long getStartedAt() {
        return startedAt;
    }

    public final long getFinishedAt() {
        return finishedAt;
    }

    public final int getPauseCount() {
        return pauseCount;
    }

    public final double getDistanceInKm() {
        return distanceInKm;
    }

    public final double getTimeInSeconds() {
        return timeInSeconds;
    }

    public final List<RoutePoint> getRoutePoints() {
        return routePoints;
    }

    public final String getStartDescription() {
        return startDescription;
    }

    public final String getEndDescription() {
        return endDescription;
    }
}
