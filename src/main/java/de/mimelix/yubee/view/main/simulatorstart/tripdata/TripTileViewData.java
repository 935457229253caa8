/*
 * Immutable value holder for the whole trip tile, pairing latest-trip and all-trips data with an
 * Android view visibility code. TripTileViewDataFactory sets the visibility to View.VISIBLE for a
 * real trip and View.GONE for the empty tile. equals, hashCode and toString cover all three
 * fields.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import kotlin.jvm.internal.Intrinsics;

public final class TripTileViewData {
    private final AllTripsViewData allTripsViewData;
    private final LatestTripViewData latestTripViewData;
    /**
     * Holds a View visibility constant as a raw int, compared with == and added directly into the
     * hash.
     */
    private final int visibility;

    /**
     * The two nested data objects must be non-null; visibility is not range-checked.
     */
    public TripTileViewData(final LatestTripViewData latestTripViewData, final AllTripsViewData allTripsViewData, final int visibility) {
        Intrinsics.checkNotNullParameter(latestTripViewData, "latestTripViewData");
        Intrinsics.checkNotNullParameter(allTripsViewData, "allTripsViewData");
        this.latestTripViewData = latestTripViewData;
        this.allTripsViewData = allTripsViewData;
        this.visibility = visibility;
    }

    public final AllTripsViewData getAllTripsViewData() {
        return this.allTripsViewData;
    }

    public final LatestTripViewData getLatestTripViewData() {
        return this.latestTripViewData;
    }

    public final int getVisibility() {
        return this.visibility;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TripTileViewData) {
                final TripTileViewData other = (TripTileViewData) o;
                if (Intrinsics.areEqual(this.latestTripViewData, other.latestTripViewData) && Intrinsics.areEqual(this.allTripsViewData, other.allTripsViewData) && this.visibility == other.visibility) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final LatestTripViewData latestTripViewData = this.latestTripViewData;
        final int result = (latestTripViewData != null ? latestTripViewData.hashCode() : 0) * 31;
        final AllTripsViewData allTripsViewData = this.allTripsViewData;
        // For example, nested hashes 2 and 3 with visibility 0 give (2*31 + 3)*31 + 0 = 2015.
        return (result + (allTripsViewData != null ? allTripsViewData.hashCode() : 0)) * 31 + this.visibility;
    }

    @Override
    public String toString() {
        return "TripTileViewData(latestTripViewData=" + this.latestTripViewData + ", allTripsViewData=" + this.allTripsViewData + ", visibility=" + this.visibility + ")";
    }
}
