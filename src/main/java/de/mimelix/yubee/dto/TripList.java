/*
 * Pairs TripSummary entries with totalCount, which is read from the JSON rather than taken from
 * trips.size(), so the two may differ; trips defaults to an immutable empty list.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class TripList {

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("trips")
    private List<TripSummary> trips = Collections.emptyList();

    public final int getTotalCount() {
        return totalCount;
    }

    public final List<TripSummary> getTrips() {
        return trips;
    }
}
