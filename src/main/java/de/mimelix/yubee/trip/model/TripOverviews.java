/*
 * Holds one fetched page of trip rows together with a total count, built either from local rows or
 * from a backend list response. The count is kept apart from the rows, so callers can tell how
 * many trips exist beyond those loaded. Emptiness and the latest trip are judged only from the
 * rows held.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.dto.TripList;
import de.mimelix.yubee.dto.TripSummary;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's uploaded trips as list rows, with the total the backend counts (which may exceed
 * the rows loaded).
 */
public final class TripOverviews {
    public static final Companion Companion = new Companion();
    private final List<TripListItem> trips;
    private final int totalCount;

    public TripOverviews(List<TripListItem> trips, int totalCount) {
        Intrinsics.checkNotNullParameter(trips, "trips");
        this.trips = trips;
        this.totalCount = totalCount;
    }

    public final List<TripListItem> getTrips() {
        return this.trips;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Looks at the rows, not at totalCount, so it is true for an empty page even when totalCount
     * is above zero.
     */
    public final boolean getHasNoTrips() {
        return this.trips.isEmpty();
    }

    /**
     * The trip started last, or null without trips.
     */
    public final TripListItem getLatest() {
        TripListItem latest = null;
        for (TripListItem trip : this.trips) {
            // The strict > keeps the first of several trips with the same start time; with rows
            // started at 5, 9 and 9 the first 9 wins.
            if (latest == null || trip.getStartedAt() > latest.getStartedAt()) {
                latest = trip;
            }
        }
        return latest;
    }

    public static final class Companion {
        private Companion() {
        }

        public final TripOverviews fromItems(List<TripListItem> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            // The total is simply the row count, so three items give totalCount 3.
            return new TripOverviews(items, items.size());
        }

        public final TripOverviews fromResponse(TripList response) {
            Intrinsics.checkNotNullParameter(response, "response");
            List<TripListItem> items = new ArrayList<>();
            for (TripSummary summary : response.getTrips()) {
                items.add(TripListItem.Companion.fromSummary(summary));
            }
            return new TripOverviews(items, response.getTotalCount());
        }
    }
}
