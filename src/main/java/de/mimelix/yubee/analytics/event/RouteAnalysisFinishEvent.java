/*
 * Tracking event that carries a route analysis's duration and distance. getType always returns
 * ROUTE_ANALYSIS_FINISH, so listeners matching that type can cast it and read both quantities.
 */
package de.mimelix.yubee.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAnalysisFinishEvent implements TrackingEvent {

    private final RouteAnalysisTrackingData routeAnalysisTrackingData;

    public RouteAnalysisFinishEvent(RouteAnalysisTrackingData routeAnalysisTrackingData) {
        Intrinsics.checkNotNullParameter(routeAnalysisTrackingData, "routeAnalysisTrackingData");

        this.routeAnalysisTrackingData = routeAnalysisTrackingData;
    }

    public final RouteAnalysisTrackingData getRouteAnalysisTrackingData() {
        return routeAnalysisTrackingData;
    }

    @Override
    public EventType getType() {
        return EventType.ROUTE_ANALYSIS_FINISH;
    }
}
