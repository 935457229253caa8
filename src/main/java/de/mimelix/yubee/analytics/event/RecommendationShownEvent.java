/*
 * Tracking event that carries one shown vehicle's manufacturer, model, id and rank. getType always
 * returns RECOMMENDATION_SHOWN, so listeners can cast on that type to read the data.
 */
package de.mimelix.yubee.analytics.event;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationShownEvent implements TrackingEvent {

    private final VehicleTrackingDataWithRank vehicleTrackingData;

    public RecommendationShownEvent(VehicleTrackingDataWithRank vehicleTrackingData) {
        Intrinsics.checkNotNullParameter(vehicleTrackingData, "vehicleTrackingData");

        this.vehicleTrackingData = vehicleTrackingData;
    }

    public final VehicleTrackingDataWithRank getVehicleTrackingData() {
        return vehicleTrackingData;
    }

    @Override
    public EventType getType() {
        return EventType.RECOMMENDATION_SHOWN;
    }
}
