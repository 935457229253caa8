/*
 * Carries the duration of a drive simulation under the fixed type SAVE_DRIVE_SIM_DURATION.
 * AdjustEventMapper casts events of that type to this class and sorts the duration into buckets,
 * dropping anything under a minute.
 */
package de.mimelix.yubee.tracking.sim;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.TrackingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SimDurationEvent implements TrackingEvent {
    private final Quantity<TimeUnit2> duration;

    public SimDurationEvent(Quantity<TimeUnit2> duration) {
        Intrinsics.checkParameterIsNotNull(duration, "duration");
        this.duration = duration;
    }

    @Override
    public EventType getType() {
        return EventType.SAVE_DRIVE_SIM_DURATION;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }
}
