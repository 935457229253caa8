/*
 * Collects trip points in memory and decides when to write them out, tracking in count how many
 * have been persisted. shouldFlush answers yes when more than 60 points are buffered, when forced,
 * or while count is zero. flush hands the list to a caller-supplied job and then empties it.
 */
package de.mimelix.yubee.trip.cache.buffer;

import de.mimelix.yubee.trip.point.TripPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class PointBuffer {
    /**
     * Points already persisted for the trip, including any total loaded from the store.
     */
    private int count;
    private final List<TripPoint> points;

    public PointBuffer(@NotNull List<TripPoint> list) {
        Intrinsics.checkParameterIsNotNull(list, "tripPointCache");
        this.points = list;
    }

    public PointBuffer(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    private final boolean isFull() {
        return this.points.size() > 60;
    }

    /**
     * While count is zero every check asks for a flush, and flushing an empty buffer leaves count
     * at zero.
     */
    private final boolean hasNoPersisted() {
        return this.count == 0;
    }

    public final void addPoints(@NotNull List<TripPoint> list) {
        Intrinsics.checkParameterIsNotNull(list, "tripPoints");
        this.points.addAll(list);
    }

    /**
     * The job receives the buffer's own list, which is cleared as soon as the job returns.
     * Example: with count 89990 and 61 points buffered, all 61 are saved and count reaches 90051.
     * After that, each flush drops its points unsaved.
     */
    public final void flush(@NotNull Function1<? super List<TripPoint>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "persistenceJob");
        int i = this.count;
        // Points are only persisted while the stored total is below the limit; the buffer is emptied either way.
        if (i < 90000) {
            function1.invoke(this.points);
            this.count += this.points.size();
        }
        this.points.clear();
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final boolean shouldFlush(boolean z) {
        return isFull() || z || hasNoPersisted();
    }
}
