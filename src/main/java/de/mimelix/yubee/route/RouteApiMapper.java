/*
 * Converts a Route into the RouteBody request shape: dates become epoch-millisecond longs,
 * quantities become bare doubles, and each RoutePoint becomes a RoutePointBody with the same seven
 * values in the same order.
 */
package de.mimelix.yubee.route;

import de.mimelix.yubee.evapi.repository.route.RouteBody;
import de.mimelix.yubee.evapi.repository.route.RoutePointBody;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RouteApiMapper {

    public final RouteBody toApiRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        long startedAt = route.getStartedAt().getTime();
        long finishedAt = route.getFinishedAt().getTime();
        int pauseCount = route.getPauseCount();
        // getValue takes the stored number without convertTo, so the body carries whatever unit
        // each Quantity holds. Routes built by Route.Factory and RouteMapper.toRoute hold
        // kilometres and seconds.
        double distance = route.getDistance().getValue();
        double duration = route.getDuration().getValue();
        List<RoutePoint> routePoints = route.getRoutePoints();
        Collection<RoutePointBody> apiRoutePoints = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(routePoints, 10));
        for (RoutePoint point : routePoints) {
            apiRoutePoints.add(new RoutePointBody(
                    point.getCreatedAt(),
                    point.getLatitude(),
                    point.getLongitude(),
                    point.getAltitude(),
                    point.getSpeedInKmh(),
                    point.getTemperatureInCelsius(),
                    point.getStartsNewSection()
            ));
        }

        String startDescription = route.getStartDescription();
        String endDescription = route.getEndDescription();
        return new RouteBody(
                startedAt,
                finishedAt,
                pauseCount,
                distance,
                duration,
                (List<RoutePointBody>) apiRoutePoints,
                startDescription,
                endDescription
        );
    }
}
