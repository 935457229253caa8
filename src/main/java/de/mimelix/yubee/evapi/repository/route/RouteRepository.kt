/*
 * Keeps one lazily built RouteRepository whose RouteApi comes from ServiceFactory, and hands start
 * and end route requests straight to that API.
 */
package de.mimelix.yubee.evapi.repository.route

import de.mimelix.yubee.core.network.ServiceFactory

class RouteRepository(private val routeApi: RouteApi) {


    companion object {
        private var instance: RouteRepository? = null

        fun getInstance(): RouteRepository {
            // Only the first call builds the instance, and later calls reuse it.
            if (instance == null) {
                val api = ServiceFactory.INSTANCE.create(RouteApi::class.java)
                instance = RouteRepository(api)
            }
            return instance as RouteRepository
        }
    }

    fun getRoute(start: String, end: String) = routeApi.getRoute(start, end)
}
