/*
 * Carries the distance of a drive simulation under the fixed type SAVE_DRIVE_SIM_DISTANCE.
 * AdjustEventMapper relies on that type to cast the event back to this class and sort the distance
 * into a bucket.
 */
package de.mimelix.yubee.tracking.sim;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SimDistanceEvent implements TrackingEvent {
    private final Quantity<DistanceUnit> distance;

    public SimDistanceEvent(Quantity<DistanceUnit> distance) {
        Intrinsics.checkParameterIsNotNull(distance, "distance");
        this.distance = distance;
    }

    @Override
    public EventType getType() {
        return EventType.SAVE_DRIVE_SIM_DISTANCE;
    }

    public final Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }
}
