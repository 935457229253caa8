/*
 * Translates a tracking event into at most one Adjust event type, chosen by its EventType. Plain
 * events map one to one. Simulation duration and distance events are sorted into buckets by
 * comparing their quantities against fixed thresholds. A null result, for unlisted types or
 * simulations under a minute, makes AdjustTracker send nothing.
 */
package de.mimelix.yubee.tracking.service.adjust;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.tracking.sim.SimDistanceEvent;
import de.mimelix.yubee.tracking.sim.SimDurationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustEventMapper {

    public final AdjustEventType toAdjustEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkParameterIsNotNull(trackingEvent, "trackingEvent");
        switch (trackingEvent.getType()) {
            case INSTALLATION:
                return AdjustEventType.INSTALLATION;
            case ALLOW_NOTIFICATION:
                return AdjustEventType.GRANT_NOTIFICATION;
            case STOP_DRIVE_SIM:
                return AdjustEventType.STOP_SIMULATION;
            case SAVE_DRIVE_SIM_QUALITY_KPI:
                return AdjustEventType.QUALITY_KPI;
            case SAVE_DRIVE_SIM_DURATION: {
                // The cast relies on every event reporting SAVE_DRIVE_SIM_DURATION being a
                // SimDurationEvent. Any other class with that type throws ClassCastException here.
                return this.mapDuration((SimDurationEvent) trackingEvent);
            }
            case SAVE_DRIVE_SIM_DISTANCE: {
                // The same rule holds for SAVE_DRIVE_SIM_DISTANCE and SimDistanceEvent.
                return this.mapDistance((SimDistanceEvent) trackingEvent);
            }
            case QUICK_E_COMPLETE:
                return AdjustEventType.QUICK_E_BEENDEN;

        }
        return null;
    }

    private AdjustEventType mapDistance(SimDistanceEvent event) {
        Quantity distance = event.getDistance();
        Quantity threshold = new Quantity(10.0D, DistanceUnit.KILOMETERS);
        // Bounds are inclusive. Exactly 10 km gives SIMULATION_DISTANCE_10, 18 km fails the first
        // test but passes the 25 km one, and 30 km gives SIMULATION_DISTANCE_25_PLUS.
        if (distance.compareTo(threshold) <= 0) {
            return AdjustEventType.SIMULATION_DISTANCE_10;
        } else {
            distance = event.getDistance();
            threshold = new Quantity(25.0D, DistanceUnit.KILOMETERS);
            return distance.compareTo(threshold) <= 0 ? AdjustEventType.SIMULATION_DISTANCE_25 : AdjustEventType.SIMULATION_DISTANCE_25_PLUS;
        }
    }

    // Simulations shorter than one minute are not reported.
    private AdjustEventType mapDuration(SimDurationEvent event) {
        Quantity duration = event.getDuration();
        Quantity threshold = new Quantity(1.0D, TimeUnit2.MINUTE);
        // The lower bound uses a strict comparison, so exactly one minute is kept and lands in
        // SIMULATION_DURATION_01_TO_05.
        if (duration.compareTo(threshold) < 0) {
            return null;
        } else {
            duration = event.getDuration();
            threshold = new Quantity(5.0D, TimeUnit2.MINUTE);
            // The remaining bounds are inclusive and tested in rising order. 7 minutes fails the 5
            // minute test and passes the 10 minute one, giving SIMULATION_DURATION_10. 50 minutes
            // passes none of them, giving SIMULATION_DURATION_45_PLUS.
            if (duration.compareTo(threshold) <= 0) {
                return AdjustEventType.SIMULATION_DURATION_01_TO_05;
            } else {
                duration = event.getDuration();
                threshold = new Quantity(10.0D, TimeUnit2.MINUTE);
                if (duration.compareTo(threshold) <= 0) {
                    return AdjustEventType.SIMULATION_DURATION_10;
                } else {
                    duration = event.getDuration();
                    threshold = new Quantity(25.0D, TimeUnit2.MINUTE);
                    if (duration.compareTo(threshold) <= 0) {
                        return AdjustEventType.SIMULATION_DURATION_25;
                    } else {
                        duration = event.getDuration();
                        threshold = new Quantity(45.0D, TimeUnit2.MINUTE);
                        return duration.compareTo(threshold) <= 0 ? AdjustEventType.SIMULATION_DURATION_45 : AdjustEventType.SIMULATION_DURATION_45_PLUS;
                    }
                }
            }
        }
    }
}
