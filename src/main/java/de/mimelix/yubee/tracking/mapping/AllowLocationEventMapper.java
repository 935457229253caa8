/*
 * Turns a tracking event of type ALLOW_LOCATION into an analytics event named "allow_location"
 * that carries no parameters; every other event type yields null, so this mapper produces nothing
 * for them.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AllowLocationEventMapper implements EventMapper {
    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseEvent mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        switch (trackingEvent.getType()) {
            case ALLOW_LOCATION:
                // the trailing mask and marker select the constructor's default arguments
                return new FirebaseEvent("allow_location", null, null, null, null, 30, null);
            default:
                return null;
        }
    }
}
