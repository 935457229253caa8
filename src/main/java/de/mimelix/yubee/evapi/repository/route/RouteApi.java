/*
 * Retrofit endpoint that fetches trip details with GET v1/route, passing start and end as query
 * parameters.
 */
package de.mimelix.yubee.evapi.repository.route;

import de.mimelix.yubee.dto.TripDetails;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RouteApi {

    @GET("v1/route")
    Observable<TripDetails> getRoute(@Query("start") String start, @Query("end") String end);
}
