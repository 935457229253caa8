/*
 * Receives changes of the trip duration and of the trip status, each passed as a non-null value.
 */
package de.mimelix.yubee.trip.cache;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.model.TripStatus;

import org.jetbrains.annotations.NotNull;

public interface TripStatusListener {
    void onDurationChanged(@NotNull Quantity<TimeUnit2> quantity);

    void onStatusChanged(@NotNull TripStatus tripStatus);
}
