/*
 * Reads and saves route endpoints, and yields stored or fetched routes as RxJava Observables.
 */
package de.mimelix.yubee.route;

import io.reactivex.Observable;

public interface RouteStore {

    RouteEndpoints getStartAndEnd();

    Observable<Route> getCurrentRoute();

    void saveStartAndEnd(RouteEndpoints startAndEnd);

    Observable<Route> getRoute(String startQuery, String endQuery);
}
