/*
 * Maps the drive-simulation lifecycle to analytics events: start, stop, quality KPI save and
 * delete each get their own event name, and only the stop carries data. For a stop, mapEvent casts
 * to StopDriveSimEvent, and buildSimulationFinishEvent converts its duration to minutes and its
 * length to kilometres. Other types yield null.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.tracking.sim.StopDriveSimEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SimulationFinishEventMapper implements EventMapper {
    private final FirebaseEvent buildSimulationFinishEvent(Quantity<TimeUnit2> duration, Quantity<DistanceUnit> length) {
        Map eventParams = new HashMap();
        // Uses the same parameter keys and units as the route-analysis finish event; for example,
        // a length of 5,000 metres is logged as 5 under distanceInKilometers.
        eventParams.put("durationInMinutes", duration.convertTo(TimeUnit2.MINUTE).getValue());
        eventParams.put("distanceInKilometers", length.convertTo(DistanceUnit.KILOMETERS).getValue());
        // the trailing mask and marker select the constructor's default arguments
        return new FirebaseEvent("simulation_finish", null, null, eventParams, null, 22, null);
    }

    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseEvent mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        switch (trackingEvent.getType()) {
            case START_DRIVE_SIM:
                return new FirebaseEvent("simulation_start", null, null, null, null, 30, null);
            case STOP_DRIVE_SIM:
                // The cast assumes every STOP_DRIVE_SIM event is a StopDriveSimEvent; otherwise
                // ClassCastException is thrown.
                return buildSimulationFinishEvent(((StopDriveSimEvent) trackingEvent).getDuration(), ((StopDriveSimEvent) trackingEvent).getLength());
            case SAVE_DRIVE_SIM_QUALITY_KPI:
                return new FirebaseEvent("quality_kpi", null, null, null, null, 30, null);
            case DELETE_DRIVE_SIM:
                return new FirebaseEvent("simulation_dismiss", null, null, null, null, 30, null);
            default:
                return null;
        }
    }
}
