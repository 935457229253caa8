/*
 * Implements RouteStore by combining a remote RouteRepository with RoutePersistenceService.
 * Endpoint reads and writes go straight to persistence. getRoute fetches a route, maps it to a
 * Route and replaces the stored route with each one emitted.
 */
package de.mimelix.yubee.route;

import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.evapi.repository.route.RouteRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RouteStoreImpl implements RouteStore {

    private final RouteRepository routeRepository;
    private final RoutePersistenceService routePersistenceService;

    public RouteStoreImpl(
            RouteRepository routeRepository,
            SharedPreferencesStore preferencesPersistence,
            RoutePersistenceService routePersistenceService
    ) {
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        Intrinsics.checkNotNullParameter(preferencesPersistence, "preferencesPersistence");
        Intrinsics.checkNotNullParameter(routePersistenceService, "routePersistenceService");
        this.routeRepository = routeRepository;
        this.routePersistenceService = routePersistenceService;
    }

    @Override
    public RouteEndpoints getStartAndEnd() {
        return routePersistenceService.getStartAndEnd();
    }

    @Override
    public Observable<Route> getCurrentRoute() {
        // The stored route is read when this method runs, not on subscribe. Without a stored route
        // the Observable completes with no item, since RxJava does not allow emitting null.
        Route currentRoute = routePersistenceService.getCurrentRoute();
        return currentRoute != null
                ? Observable.just(currentRoute)
                : Observable.empty();
    }

    @Override
    public void saveStartAndEnd(RouteEndpoints startAndEnd) {
        Intrinsics.checkNotNullParameter(startAndEnd, "startAndEnd");
        routePersistenceService.saveStartAndEnd(startAndEnd);
    }

    @Override
    public Observable<Route> getRoute(String start, String end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        // Persistence happens in doOnNext, so it runs only once the stream is subscribed, and on
        // the thread that emits. clearRoute is called before saveRoute for every emitted route.
        return routeRepository.getRoute(start, end).map(ResponseMapper.INSTANCE).doOnNext(new Consumer<Route>() {
            @Override
            public final void accept(Route route) {
                getPersistenceService(RouteStoreImpl.this).clearRoute();
                RoutePersistenceService persistence = getPersistenceService(RouteStoreImpl.this);
                Intrinsics.checkNotNullExpressionValue(route, "it");
                persistence.saveRoute(route);
            }
        });
    }

    /**
     * Static accessor the anonymous Consumer uses to reach routePersistenceService.
     */
    public static final RoutePersistenceService getPersistenceService(RouteStoreImpl store) {
        return store.routePersistenceService;
    }
}
