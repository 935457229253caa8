/*
 * Carries the duration and distance of a drive simulation under the fixed type STOP_DRIVE_SIM.
 */
package de.mimelix.yubee.tracking.sim;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class StopDriveSimEvent implements TrackingEvent {
    private final Quantity<TimeUnit2> duration;
    /**
     * Holds a distance quantity; both fields are set once in the constructor and never change.
     */
    private final Quantity<DistanceUnit> length;

    public StopDriveSimEvent(Quantity<TimeUnit2> duration, Quantity<DistanceUnit> length) {
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        Intrinsics.checkParameterIsNotNull(length, "length");
        this.duration = duration;
        this.length = length;
    }

    @Override
    public EventType getType() {
        // AdjustEventMapper maps this type straight to STOP_SIMULATION without reading either
        // quantity, so only the type reaches Adjust.
        return EventType.STOP_DRIVE_SIM;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    public final Quantity<DistanceUnit> getLength() {
        return this.length;
    }
}
