/*
 * Holds one finished trip as an immutable value: start and finish times, pause count, distance and
 * duration as Quantity values, the ordered RoutePoint list and two text descriptions.
 * Factory.fromResponse builds a Route from a TripDetails response, reading distance as kilometres
 * and time as seconds. RouteMapper and RouteApiMapper read it back through the getters. The
 * eight-argument constructor rejects null for every reference field, so equals, hashCode and
 * toString see non-null data whenever objects come from these constructors.
 */
package de.mimelix.yubee.route;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Route {
    /**
     * Shared Factory instance; callers reach it as Route.Companion.fromResponse, as ResponseMapper
     * does.
     */
    public static final Factory Companion = new Factory(null);
    private final Quantity<DistanceUnit> distance;
    private final Quantity<TimeUnit2> duration;
    private final String endDescription;
    private final Date finishedAt;
    private final int pauseCount;
    private final List<RoutePoint> routePoints;
    private final String startDescription;
    private final Date startedAt;

    /**
     * Passes mask 255, which sets all eight low bits, so every field takes the masked
     * constructor's default: epoch dates, zero pauses, 0 km, 0 s, an empty point list and empty
     * descriptions.
     */
    public Route() {
        this(null, null, 0, null, null, null, null, null, 255, null);
    }

    public Route(Date startedAt, Date finishedAt, int pauseCount, Quantity<DistanceUnit> distance, Quantity<TimeUnit2> duration, List<RoutePoint> routePoints, String startDescription, String endDescription) {
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(finishedAt, "finishedAt");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(routePoints, "routePoints");
        Intrinsics.checkNotNullParameter(startDescription, "startDescription");
        Intrinsics.checkNotNullParameter(endDescription, "endDescription");
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.pauseCount = pauseCount;
        this.distance = distance;
        this.duration = duration;
        this.routePoints = routePoints;
        this.startDescription = startDescription;
        this.endDescription = endDescription;
    }

    /**
     * Each set bit in mask replaces one argument with a default, in parameter order: 1 startedAt,
     * 2 finishedAt, 4 pauseCount, 8 distance, 16 duration, 32 routePoints, 64 startDescription,
     * 128 endDescription. For example, mask 6 keeps the given start date but uses new Date(0L) for
     * finishedAt and 0 for pauseCount. Arguments whose bit is set are ignored, so null may be
     * passed for them.
     */
    public Route(Date startedAt, Date finishedAt, int pauseCount, Quantity distance, Quantity duration, List routePoints, String startDescription, String endDescription, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(
                ((mask & 1) != 0) ? new Date(0L) : startedAt,
                ((mask & 2) != 0) ? new Date(0L) : finishedAt,
                ((mask & 4) != 0) ? 0 : pauseCount,
                ((mask & 8) != 0) ? new Quantity(0.0, DistanceUnit.KILOMETERS) : distance,
                ((mask & 16) != 0) ? new Quantity(0.0, TimeUnit2.SECONDS) : duration,
                ((mask & 32) != 0) ? kotlin.collections.CollectionsKt.emptyList() : routePoints,
                ((mask & 64) != 0) ? "" : startDescription,
                ((mask & 128) != 0) ? "" : endDescription
        );
    }

    public final Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    public final String getEndDescription() {
        return this.endDescription;
    }

    public final Date getFinishedAt() {
        return this.finishedAt;
    }

    public final int getPauseCount() {
        return this.pauseCount;
    }

    public final List<RoutePoint> getRoutePoints() {
        return this.routePoints;
    }

    public final String getStartDescription() {
        return this.startDescription;
    }

    public final Date getStartedAt() {
        return this.startedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Route) {
                Route route = (Route) obj;
                // Compares all eight fields. areEqual is null-safe and defers to each field's
                // equals, so the point lists must match element by element and in order.
                return Intrinsics.areEqual(this.startedAt, route.startedAt)
                        && Intrinsics.areEqual(this.finishedAt, route.finishedAt)
                        && this.pauseCount == route.pauseCount
                        && Intrinsics.areEqual(this.distance, route.distance)
                        && Intrinsics.areEqual(this.duration, route.duration)
                        && Intrinsics.areEqual(this.routePoints, route.routePoints)
                        && Intrinsics.areEqual(this.startDescription, route.startDescription)
                        && Intrinsics.areEqual(this.endDescription, route.endDescription);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date startedAt = this.startedAt;
        // Combines the fields in declaration order with the usual multiply-by-31 scheme, so routes
        // that are equal under equals get the same hash. Reordering the terms changes the values
        // produced.
        int hash = 31 * ((startedAt != null) ? startedAt.hashCode() : 0);
        Date finishedAt = this.finishedAt;
        int hash2 = 31 * (31 * (31 * (31 * (hash + ((finishedAt != null) ? finishedAt.hashCode() : 0)) + this.pauseCount) + ((this.distance != null) ? this.distance.hashCode() : 0)) + ((this.duration != null) ? this.duration.hashCode() : 0));
        List<RoutePoint> routePoints = this.routePoints;
        int hash3 = 31 * (hash2 + ((routePoints != null) ? routePoints.hashCode() : 0));
        String startDescription = this.startDescription;
        int hash4 = 31 * (hash3 + ((startDescription != null) ? startDescription.hashCode() : 0));
        String endDescription = this.endDescription;
        return hash4 + ((endDescription != null) ? endDescription.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Route(startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", pauseCount=" + this.pauseCount + ", distance=" + this.distance + ", duration=" + this.duration + ", routePoints=" + this.routePoints + ", startDescription=" + this.startDescription + ", endDescription=" + this.endDescription + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Copies the response into a new Route and fixes the units at construction: the distance
         * number is wrapped as kilometres and the time number as seconds.
         */
        public final Route fromResponse(de.mimelix.yubee.dto.TripDetails routeResponse) {
            Intrinsics.checkNotNullParameter(routeResponse, "routeResponse");

            // Date(long) reads the response timestamps as milliseconds since the epoch.
            Date startedAt = new Date(routeResponse.getStartedAt());
            Date finishedAt = new Date(routeResponse.getFinishedAt());
            int pauseCount = routeResponse.getPauseCount();
            Quantity distance = new Quantity(routeResponse.getDistanceInKm(), DistanceUnit.KILOMETERS);
            Quantity duration = new Quantity(routeResponse.getTimeInSeconds(), TimeUnit2.SECONDS);

            // Map route points
            List<de.mimelix.yubee.dto.RoutePoint> responseRoutePoints = routeResponse.getRoutePoints();
            // Presizes the list to the response point count, because collectionSizeOrDefault
            // returns a collection's own size. Points are copied one by one in response order, so
            // section starts keep their position.
            List<RoutePoint> mappedRoutePoints = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(responseRoutePoints, 10));
            for (de.mimelix.yubee.dto.RoutePoint point : responseRoutePoints) {
                mappedRoutePoints.add(new RoutePoint(
                        point.getCreatedAt(),
                        point.getLatitude(),
                        point.getLongitude(),
                        point.getAltitude(),
                        point.getSpeedInKmh(),
                        point.getTemperatureInCelsius(),
                        point.isStartsNewSection()
                ));
            }

            // The descriptions go straight into the constructor, which throws if the response
            // holds null here.
            String startDescription = routeResponse.getStartDescription();
            String endDescription = routeResponse.getEndDescription();
            return new Route(
                    startedAt,
                    finishedAt,
                    pauseCount,
                    distance,
                    duration,
                    mappedRoutePoints,
                    startDescription,
                    endDescription);
        }
    }
}
