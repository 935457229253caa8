/*
 * Maps the two electricity-tariff event types to parameterless analytics events whose names follow
 * the type constants; any other type yields null.
 */
package de.mimelix.yubee.tracking.mapping;

import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseEvent;
import de.mimelix.yubee.analytics.sanitize.FirebaseLoggable;

import kotlin.jvm.internal.Intrinsics;

public final class TariffEventMapper implements EventMapper {
    @Override // de.mimelix.yubee.tracking.mapping.EventMapper
    public FirebaseLoggable mapEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        switch (trackingEvent.getType()) {
            case ROUTE_ANALYSIS_ELECTRICITY_TARIFF:
                // This name carries the "route_analysis_recommendations" prefix, the same as that
                // screen's name in ScreenEventMapper.
                return new FirebaseEvent("route_analysis_recommendations_electricity_tariff", null, null, null, null, 30, null);
            case RECOMMENDATIONS_MAIN_ELECTRICITY_TARIFF:
                return new FirebaseEvent("recommendations_main_electricity_tariff", null, null, null, null, 30, null);
            default:
                return null;
        }
    }
}
