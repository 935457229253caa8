/*
 * Holds a trip duration that can be read, possibly as null, overwritten with a non-null quantity,
 * and started or stopped.
 */
package de.mimelix.yubee.trip.cache;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DurationSource {
    @Nullable
    Quantity<TimeUnit2> getDuration();

    void setDuration(@NotNull Quantity<TimeUnit2> quantity);

    void start();

    void stop();
}
