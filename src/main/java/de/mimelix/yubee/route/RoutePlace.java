/*
 * Describes one route endpoint by a place id, an address and an optional coordinate pair.
 * getQueryString and getDisplayAddress choose between the coordinates and the id or address,
 * depending on whether a location is set. hasPlaceId and hasLocation feed
 * RouteEndpoints.hasLocatableEndpoint.
 */
package de.mimelix.yubee.route;

import de.mimelix.yubee.core.location.model.GeoLocation;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePlace {
    private final String placeId;
    private final String address;
    private final GeoLocation location;

    public RoutePlace(String placeId, String address, GeoLocation location) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(address, "address");
        this.placeId = placeId;
        this.address = address;
        this.location = location;
    }

    public final String getAddress() {
        return this.address;
    }

    /**
     * Prefers coordinates: a location of 52.5 and 13.4 gives "52.5,13.4". With no location the id
     * is prefixed instead, so id "abc" gives "place_id:abc".
     */
    public final String getQueryString() {
        GeoLocation location = this.location;
        return location != null
                ? location.getLatitude() + "," + location.getLongitude()
                : "place_id:" + this.placeId;
    }

    /**
     * Returns the address only when there is no location, and null otherwise.
     */
    public final String getDisplayAddress() {
        return hasLocation() ? null : this.address;
    }

    public final GeoLocation getLocation() {
        return this.location;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoutePlace) {
                RoutePlace place = (RoutePlace) obj;
                return Intrinsics.areEqual(this.placeId, place.placeId)
                        && Intrinsics.areEqual(this.address, place.address)
                        && Intrinsics.areEqual(this.location, place.location);
            }
            return false;
        }
        return true;
    }

    public final boolean hasLocation() {
        return this.location != null;
    }

    /**
     * The constructor rejects a null id, so only an empty id counts as missing.
     */
    public final boolean hasPlaceId() {
        return this.placeId.length() > 0;
    }

    @Override
    public int hashCode() {
        String str = this.placeId;
        int hash = 31 * ((str != null) ? str.hashCode() : 0);
        String str2 = this.address;
        int hash2 = 31 * (hash + ((str2 != null) ? str2.hashCode() : 0));
        GeoLocation location = this.location;
        return hash2 + ((location != null) ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PlaceIdAddressAndLocation(placeId=" + this.placeId + ", address=" + this.address + ", location=" + this.location + ")";
    }
}
