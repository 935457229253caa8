/*
 * Builds vehicle-related analytics events from an event name and a ranked vehicle's tracking data.
 * It is not an EventMapper itself but a stateless helper, which RecommendationShownEventMapper
 * creates for each call.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.VehicleTrackingDataWithRank;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleEventMapper {
    public final FirebaseEvent buildVehicleEvent(String eventName, VehicleTrackingDataWithRank vehicleTrackingData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(vehicleTrackingData, "vehicleTrackingData");
        // Manufacturer and model go into the first map and id and rank into the second, so the
        // constructor receives them as two separate parameter groups.
        Map stringParams = new HashMap();
        Map intParams = new HashMap();
        stringParams.put("manufacturer", vehicleTrackingData.getManufacturer());
        stringParams.put("model", vehicleTrackingData.getModel());
        intParams.put("id", vehicleTrackingData.getVehicleId());
        intParams.put("rank", vehicleTrackingData.getRank());
        // the trailing mask and marker select the constructor's default arguments
        return new FirebaseEvent(eventName, stringParams, intParams, null, null, 24, null);
    }
}
