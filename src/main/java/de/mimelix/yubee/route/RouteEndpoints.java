/*
 * Pairs the start and end RoutePlace of a planned route and forwards query-string and
 * display-address lookups to each side. hasLocatableEndpoint tells callers whether both places can
 * be resolved, either by place id or by coordinates.
 */
package de.mimelix.yubee.route;

import kotlin.jvm.internal.Intrinsics;

public final class RouteEndpoints {

    private final RoutePlace start;
    private final RoutePlace end;

    public RouteEndpoints(RoutePlace start, RoutePlace end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    public final RoutePlace getEnd() {
        return this.end;
    }

    public final String getEndQueryString() {
        return this.end.getQueryString();
    }

    public final String getEndDisplayAddress() {
        return this.end.getDisplayAddress();
    }

    public final RoutePlace getStart() {
        return this.start;
    }

    public final String getStartQueryString() {
        return this.start.getQueryString();
    }

    public final String getStartDisplayAddress() {
        return this.start.getDisplayAddress();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RouteEndpoints) {
                RouteEndpoints endpoints = (RouteEndpoints) obj;
                return Intrinsics.areEqual(this.start, endpoints.start)
                        && Intrinsics.areEqual(this.end, endpoints.end);
            }
            return false;
        }
        return true;
    }

    /**
     * True exactly when each endpoint has a non-empty place id or a location; the four cases
     * together cover every such pairing. For example, a start with only coordinates and an end
     * with only place id "abc" passes, while an end with an empty id and no location fails.
     */
    public final boolean hasLocatableEndpoint() {
        boolean bothPlaceIds = this.start.hasPlaceId() && this.end.hasPlaceId();
        boolean startPlaceIdEndLocation = this.start.hasPlaceId() && this.end.hasLocation();
        boolean startLocationEndPlaceId = this.start.hasLocation() && this.end.hasPlaceId();
        boolean bothLocations = this.start.hasLocation() && this.end.hasLocation();
        return bothPlaceIds || startPlaceIdEndLocation || startLocationEndPlaceId || bothLocations;
    }

    @Override
    public int hashCode() {
        RoutePlace start = this.start;
        // Uses the same 31-based combination over start, then end, matching the fields equals
        // compares.
        int hash = 31 * ((start != null) ? start.hashCode() : 0);
        RoutePlace end = this.end;
        return hash + ((end != null) ? end.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RouteStartAndEnd(start=" + this.start + ", end=" + this.end + ")";
    }
}
