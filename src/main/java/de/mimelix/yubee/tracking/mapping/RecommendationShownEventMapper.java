/*
 * Maps a RECOMMENDATION_SHOWN event to a "recommendation_shown" analytics event describing the
 * shown vehicle, and hands parameter building to a fresh VehicleEventMapper on each call.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.RecommendationShownEvent;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationShownEventMapper implements EventMapper {
    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseEvent mapEvent(TrackingEvent trackingEvent) {
        RecommendationShownEvent e;
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        // Both the type and the runtime class must match; a RECOMMENDATION_SHOWN event of another
        // class yields null instead of failing a cast.
        if (trackingEvent.getType() != EventType.RECOMMENDATION_SHOWN || (e = (RecommendationShownEvent) (!(trackingEvent instanceof RecommendationShownEvent) ? null : trackingEvent)) == null) {
            return null;
        }
        return new VehicleEventMapper().buildVehicleEvent("recommendation_shown", e.getVehicleTrackingData());
    }
}
