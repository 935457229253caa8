/*
 * Holds a fixed pair of a trip status and an optional duration, which TripRecorder.startTrip
 * returns when it picks up an unsynced trip from the store. The status is checked for null on
 * construction. The duration may be null and is returned exactly as given.
 */
package de.mimelix.yubee.trip.cache;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.model.TripStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TripSnapshot {
    @Nullable
    private final Quantity<TimeUnit2> duration;
    @NotNull
    private final TripStatus tripStatus;

    public TripSnapshot(@NotNull TripStatus tripStatus2,
                        @Nullable Quantity<TimeUnit2> quantity) {
        Intrinsics.checkParameterIsNotNull(tripStatus2, "tripStatus");
        this.tripStatus = tripStatus2;
        this.duration = quantity;
    }

    @Nullable
    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    @NotNull
    public final TripStatus getTripStatus() {
        return this.tripStatus;
    }
}
