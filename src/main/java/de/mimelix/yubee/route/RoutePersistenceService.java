/*
 * Persists the two route endpoints in key-value preferences and the current route as a
 * RouteEntity. Each endpoint is spread over five keys that share a suffix. savePlace writes them,
 * and loadPlace reads them back, returning a place only when both address and place id are
 * present. Routes pass through RouteMapper on the way in and on the way out.
 */
package de.mimelix.yubee.route;

import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.evpersistence.route.RouteEntity;
import de.mimelix.yubee.evpersistence.route.RouteRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores endpoints in preferences under keys suffixed "start" or "end", and the current route
 * through RouteRepository.
 */
public final class RoutePersistenceService {
    private final RouteMapper mapper;
    private final RouteRepository routePersistence;
    private final SharedPreferencesStore preferencesPersistence;

    public RoutePersistenceService(RouteRepository routePersistence, RouteMapper mapper, SharedPreferencesStore preferencesPersistence) {
        Intrinsics.checkNotNullParameter(routePersistence, "routePersistence");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(preferencesPersistence, "preferencesPersistence");

        this.routePersistence = routePersistence;
        this.mapper = mapper;
        this.preferencesPersistence = preferencesPersistence;
    }

    /**
     * Rebuilds one place from its keys. When getString yields null for the address or the place
     * id, the method returns null, so a never-saved endpoint reads as absent. The coordinates
     * default to 0.0. The hasLocation flag, not the coordinate values, decides whether a
     * GeoLocation is attached, because 0.0,0.0 is also a valid position.
     */
    private final RoutePlace loadPlace(String key) {
        String address = preferencesPersistence.getString("route_address_" + key);
        if (address != null) {
            String placeId = preferencesPersistence.getString("route_placeId_" + key);
            if (placeId != null) {
                double latitude = preferencesPersistence.getDouble("route_location_latitude_" + key, 0.0);
                double longitude = preferencesPersistence.getDouble("route_location_longitude_" + key, 0.0);
                boolean hasLocation = preferencesPersistence.getBoolean("route_hasLocation_" + key);

                return hasLocation
                        ? new RoutePlace(placeId, address, new GeoLocation(latitude, longitude))
                        : new RoutePlace(placeId, address, null);
            }
        }
        return null;
    }

    /**
     * Writes all five keys for one place. Without a location, latitude and longitude are stored as
     * 0.0 and hasLocation as false, so loadPlace later restores a place with a null location.
     */
    private final void savePlace(String key, RoutePlace place) {
        preferencesPersistence.putString("route_address_" + key, place.getAddress());
        preferencesPersistence.putString("route_placeId_" + key, place.getPlaceId());
        preferencesPersistence.putBoolean("route_hasLocation_" + key, place.hasLocation());

        SharedPreferencesStore store = preferencesPersistence;
        String str = "route_location_latitude_" + key;
        GeoLocation location = place.getLocation();
        store.putDouble(str, (location != null) ? location.getLatitude() : 0.0d);

        SharedPreferencesStore store2 = preferencesPersistence;
        String str2 = "route_location_longitude_" + key;
        GeoLocation location2 = place.getLocation();
        store2.putDouble(str2, (location2 != null) ? location2.getLongitude() : 0.0d);
    }

    public final void clearRoute() {
        routePersistence.clear();
    }

    /**
     * Returns endpoints only when both places load. The end is read only after the start was
     * found, and a missing start or end gives null.
     */
    public final RouteEndpoints getStartAndEnd() {
        RoutePlace start = loadPlace("start");
        if (start != null) {
            RoutePlace end = loadPlace("end");
            if (end != null) {
                return new RouteEndpoints(start, end);
            }
        }
        return null;
    }

    public final Route getCurrentRoute() {
        RouteEntity entity = routePersistence.loadRoute();
        if (entity != null) {
            return mapper.toRoute(entity);
        }
        return null;
    }

    public final void saveStartAndEnd(RouteEndpoints startAndEnd) {
        Intrinsics.checkNotNullParameter(startAndEnd, "startAndEnd");
        savePlace("start", startAndEnd.getStart());
        savePlace("end", startAndEnd.getEnd());
    }

    /**
     * Maps through RouteMapper.toEntity first, so the repository receives distance in kilometres
     * and duration in seconds.
     */
    public final void saveRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        RouteEntity routeEntity = mapper.toEntity(route);
        routePersistence.saveRoute(routeEntity);
    }
}
