/*
 * Maps the four sign-up tracking event types one-to-one onto parameterless analytics events named
 * after the sign-up step; any other type yields null.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpEventMapper implements EventMapper {
    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseEvent mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        // Each event name is the lower-case form of its type constant, for example
        // SIGN_UP_COMPLETE becomes "sign_up_complete"; only the name differs between the cases.
        switch (trackingEvent.getType()) {
            case SIGN_UP_VEHICLE_VIEW:
                return new FirebaseEvent("sign_up_vehicle_view", null, null, null, null, 30, null);
            case SIGN_UP_RANGE_AND_CHARGING_VIEW:
                return new FirebaseEvent("sign_up_range_and_charging_view", null, null, null, null, 30, null);
            case SIGN_UP_COMPLETION_VIEW:
                return new FirebaseEvent("sign_up_completion_view", null, null, null, null, 30, null);
            case SIGN_UP_COMPLETE:
                return new FirebaseEvent("sign_up_complete", null, null, null, null, 30, null);
            default:
                return null;
        }
    }
}
