/*
 * Maps a FILTER_USED tracking event to a "filter_used" analytics event whose two string parameters
 * describe the user's chosen vehicle size and range. mapEvent casts the event to read its filter
 * preferences, buildFilterEvent collects the labels into a map, and two switch helpers translate
 * each enum into a fixed lower-case label. Any other event type returns null.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.FilterUsedEvent;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.vehicle.VehicleClassification;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FilterEventMapper implements EventMapper {
    private final FirebaseEvent buildFilterEvent(UserPreferences userPreferences) {
        Map parameters = new HashMap();
        parameters.put("vehicle_size", sizeLabel(userPreferences.getVehicleClassification()));
        parameters.put("vehicle_range", rangeLabel(userPreferences.getVehicleRange()));
        // the trailing mask and marker select the constructor's default arguments
        return new FirebaseEvent("filter_used", parameters, null, null, null, 28, null);
    }

    /**
     * BIG is reported as "large", and UNKNOWN shares "medium" with MEDIUM, so an unknown size
     * cannot be told apart from a medium one in the logged data.
     */
    private final String sizeLabel(VehicleClassification vehicleClassification) {
        switch (vehicleClassification) {
            case SMALL:
                return "small";
            case BIG:
                return "large";
            case MEDIUM:
            case UNKNOWN:
                return "medium";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String rangeLabel(VehicleRange vehicleRange) {
        switch (vehicleRange) {
            case SMALL:
                return "small";
            case MEDIUM:
                return "medium";
            case LARGE:
                return "large";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseEvent mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        switch (trackingEvent.getType()) {
            case FILTER_USED:
                // Assumes every FILTER_USED event is a FilterUsedEvent; an event of any other
                // class throws ClassCastException here.
                return buildFilterEvent(((FilterUsedEvent) trackingEvent).getSelectedFiltersData());
            default:
                return null;
        }
    }
}
