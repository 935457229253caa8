package de.mimelix.yubee.evpersistence.route;

import de.mimelix.yubee.common.persistence.RealmRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple helper class to load a route from a Realm provider.
 */
public final class RouteRepository {

    /**
     * Holds a single route; loading, saving and clearing all act on that one stored object.
     */
    private final RealmRepository<RouteEntity> provider;

    /**
     * Creates a new instance.
     *
     * @param realmProvider Realm object provider instance to use.
     */
    public RouteRepository(RealmRepository<RouteEntity> realmProvider) {
        Intrinsics.checkParameterIsNotNull(realmProvider, "realmProvider");
        this.provider = realmProvider;
    }

    /**
     * Load the stored route.
     *
     * @return Stored route.
     */
    public final RouteEntity loadRoute() {
        // May return null when no route has been saved.
        return provider.findLatest();
    }

    /**
     * Save a route.
     *
     * @param route Route to save.
     */
    public final void saveRoute(RouteEntity route) {
        // A null route is rejected before it reaches the provider.
        Intrinsics.checkParameterIsNotNull(route, "route");
        provider.saveObject(route);
    }

    /**
     * Remove the stored route.
     */
    public final void clear() {
        provider.deleteAll();
    }
}
