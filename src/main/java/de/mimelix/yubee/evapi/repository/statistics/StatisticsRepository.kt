/*
 * Keeps one lazily built StatisticsRepository whose StatisticsApi comes from ServiceFactory, and
 * forwards ranking requests to that API.
 */
package de.mimelix.yubee.evapi.repository.statistics

import de.mimelix.yubee.core.network.ServiceFactory
import de.mimelix.yubee.evapi.repository.route.RouteBody

class StatisticsRepository(private val statisticsApi: StatisticsApi) {


    companion object {
        private var instance: StatisticsRepository? = null

        fun getInstance(): StatisticsRepository {
            // Built on first use, then reused.
            if (instance == null) {
                val api = ServiceFactory.INSTANCE.create(StatisticsApi::class.java)
                instance = StatisticsRepository(api)
            }
            return instance as StatisticsRepository
        }
    }

    /**
     * The request body is the RouteBody type from the route package, passed through unchanged.
     */
    fun createRankingForRouteBasedTrip(routeBody: RouteBody) = statisticsApi.createRankingForRouteBasedTrip(routeBody)

    /**
     * Takes no arguments, so the API alone decides the ranking's scope.
     */
    fun getOverallRanking() = statisticsApi.getOverallRanking()
}
