/*
 * Maps a ROUTE_ANALYSIS_FINISH event to a "route_analysis_finish" analytics event carrying the
 * analysed route's duration in minutes and its distance in kilometres. mapEvent walks a
 * null-checked chain from the event to its tracking data. buildRouteFinishEvent then converts both
 * quantities and places them in the parameter map.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.RouteAnalysisFinishEvent;
import de.mimelix.yubee.analytics.event.RouteAnalysisTrackingData;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAnalysisFinishEventMapper implements EventMapper {
    private final FirebaseEvent buildRouteFinishEvent(Quantity<TimeUnit2> duration, Quantity<DistanceUnit> length) {
        Map eventParams = new HashMap();
        // Converting first fixes the unit of each logged number whatever unit the source quantity
        // used; for example, a two-hour duration is logged as 120.
        eventParams.put("durationInMinutes", duration.convertTo(TimeUnit2.MINUTE).getValue());
        eventParams.put("distanceInKilometers", length.convertTo(DistanceUnit.KILOMETERS).getValue());
        // the trailing mask and marker select the constructor's default arguments
        return new FirebaseEvent("route_analysis_finish", null, null, eventParams, null, 22, null);
    }

    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseEvent mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        // A wrong type, a wrong class or missing tracking data all fall through to null rather
        // than throwing.
        if (trackingEvent.getType() == EventType.ROUTE_ANALYSIS_FINISH) {
            RouteAnalysisFinishEvent finishEvent = (RouteAnalysisFinishEvent) (!(trackingEvent instanceof RouteAnalysisFinishEvent) ? null : trackingEvent);
            if (finishEvent != null) {
                RouteAnalysisTrackingData trackingData = finishEvent.getRouteAnalysisTrackingData();
                if (trackingData != null) {
                    return buildRouteFinishEvent(trackingData.getDuration(), trackingData.getDistance());
                }
            }
        }
        return null;
    }
}
