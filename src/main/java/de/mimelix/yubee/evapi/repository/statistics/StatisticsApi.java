/*
 * Retrofit declarations for statistics: posting a RouteBody returns a ranked TripHistoryEntry, and
 * a GET fetches the overall EnergyStatistics.
 */
package de.mimelix.yubee.evapi.repository.statistics;

import de.mimelix.yubee.evapi.repository.route.RouteBody;
import de.mimelix.yubee.dto.EnergyStatistics;
import de.mimelix.yubee.dto.TripHistoryEntry;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StatisticsApi {
    /**
     * The route travels as the request body, and the reply is emitted as one trip entry.
     */
    @POST("v4/statistics/route")
    Observable<TripHistoryEntry> createRankingForRouteBasedTrip(@Body RouteBody routeBody);

    @GET("v4/statistics/overall")
    Observable<EnergyStatistics> getOverallRanking();
}
