/*
 * Immutable value holder for the all-trips summary tile: the trip count as ready-made text, three
 * labelled quantities and the tile's click callback. AllTripsViewDataFactory fills it. Its equals
 * and hashCode cover all five fields, so two instances match only when their callbacks are equal
 * too.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import de.mimelix.yubee.view.common.quantity.ListItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AllTripsViewData {
    private final ListItemData averageSpeed;
    private final ListItemData distance;
    /**
     * Compared by the callback's own equals, so distinct lambda objects make otherwise identical
     * data unequal; the shared NoOpOnClick.INSTANCE keeps empty tiles equal to each other.
     */
    private final Function0<Unit> onClick;
    private final ListItemData totalDuration;
    private final String tripCount;

    /**
     * Every argument is checked for null, so the getters never return null.
     */
    public AllTripsViewData(final String tripCount, final ListItemData totalDuration, final ListItemData averageSpeed, final ListItemData distance, final Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(tripCount, "tripCount");
        Intrinsics.checkNotNullParameter(totalDuration, "totalDuration");
        Intrinsics.checkNotNullParameter(averageSpeed, "averageSpeed");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.tripCount = tripCount;
        this.totalDuration = totalDuration;
        this.averageSpeed = averageSpeed;
        this.distance = distance;
        this.onClick = onClick;
    }

    public final ListItemData getAverageSpeed() {
        return this.averageSpeed;
    }

    public final ListItemData getDistance() {
        return this.distance;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final ListItemData getTotalDuration() {
        return this.totalDuration;
    }

    public final String getTripCount() {
        return this.tripCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AllTripsViewData) {
                final AllTripsViewData other = (AllTripsViewData) o;
                // Intrinsics.areEqual is a null-tolerant equals; fields are compared in
                // constructor order, and the first mismatch ends the check.
                if (Intrinsics.areEqual(this.tripCount, other.tripCount) && Intrinsics.areEqual(this.totalDuration, other.totalDuration) && Intrinsics.areEqual(this.averageSpeed, other.averageSpeed) && Intrinsics.areEqual(this.distance, other.distance) && Intrinsics.areEqual(this.onClick, other.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String tripCount = this.tripCount;
        // Builds a polynomial hash with factor 31 in field order, with null counting as 0. If
        // every field hashed to 1, the steps would give 31, 992, 30783 and 954304, then finally
        // 954305. Int overflow wraps silently.
        int result = (tripCount != null ? tripCount.hashCode() : 0) * 31;
        final ListItemData totalDuration = this.totalDuration;
        result = (result + (totalDuration != null ? totalDuration.hashCode() : 0)) * 31;
        final ListItemData averageSpeed = this.averageSpeed;
        result = (result + (averageSpeed != null ? averageSpeed.hashCode() : 0)) * 31;
        final ListItemData distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        final Function0<Unit> onClick = this.onClick;
        return result + (onClick != null ? onClick.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Includes the callback's own toString, so the output depends on the lambda's class.
        return "AllTripsViewData(tripCount=" + this.tripCount + ", totalDuration=" + this.totalDuration + ", averageSpeed=" + this.averageSpeed + ", distance=" + this.distance + ", onClick=" + this.onClick + ")";
    }
}
