/*
 * Holds a trip meant to be written as JSON: the constructor takes each value once, and Gson writes
 * each final field under its annotated key, with tripPoints as a nested array of TripPointBody.
 * equals, hashCode and toString all cover the same five fields.
 */
package de.mimelix.yubee.trip2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class TripBody {

    @SerializedName("startedAt")
    private final long startedAt;

    @SerializedName("finishedAt")
    private final long finishedAt;

    @SerializedName("durationInSeconds")
    private final long durationInSeconds;

    @SerializedName("pauseCount")
    private final int pauseCount;

    @SerializedName("tripPoints")
    private final List<TripPointBody> tripPoints;

    /**
     * Stores the list reference as passed, so later changes to that list show through equals,
     * hashCode and toString.
     */
    public TripBody(long startedAt, long finishedAt, long durationInSeconds, int pauseCount,
                    List<TripPointBody> tripPoints) {
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.durationInSeconds = durationInSeconds;
        this.pauseCount = pauseCount;
        this.tripPoints = tripPoints;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof cannot admit a subclass and equality stays symmetric.
        if (!(o instanceof TripBody)) {
            return false;
        }
        TripBody other = (TripBody) o;
        return startedAt == other.startedAt
                && finishedAt == other.finishedAt
                && durationInSeconds == other.durationInSeconds
                && pauseCount == other.pauseCount
                && Objects.equals(tripPoints, other.tripPoints);
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by xoring its high half into its low half, e.g. 0x100000005
        // becomes 5 ^ 1 = 4, then mixes the fields with the factor 31.
        int result = (int) (startedAt ^ (startedAt >>> 32));
        result = result * 31 + (int) (finishedAt ^ (finishedAt >>> 32));
        result = result * 31 + (int) (durationInSeconds ^ (durationInSeconds >>> 32));
        result = result * 31 + pauseCount;
        // A null list adds 0, matching equals, where Objects.equals treats two null lists as
        // equal.
        return result * 31 + (tripPoints != null ? tripPoints.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TripBody(startedAt=" + startedAt + ", finishedAt=" + finishedAt + ", durationInSeconds="
                + durationInSeconds + ", pauseCount=" + pauseCount + ", tripPoints=" + tripPoints + ")";
    }
}
