/*
 * Retrofit declarations for trips: paged listing, the latest trip, fetch and delete by id, and
 * posting a TripBody.
 */
package de.mimelix.yubee.evapi.repository.trip;

import de.mimelix.yubee.dto.TripHistoryEntry;
import de.mimelix.yubee.dto.TripList;
import de.mimelix.yubee.trip2.TripBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TripApi {
    /**
     * Response<Void> exposes the status code without parsing a body.
     */
    @DELETE("v1/trips/{id}")
    Observable<Response<Void>> deleteTrip(@Path("id") String id);

    /**
     * Both values go into the query string, for example ?offset=20&limit=10.
     */
    @GET("v2/trips")
    Observable<TripList> getAllTrips(@Query("offset") int offset, @Query("limit") int limit);

    @GET("v1/trips/latest")
    Observable<TripHistoryEntry> getLatestTrip();

    @GET("v1/trips/{id}")
    Observable<Object> getTrip(@Path("id") String id);

    @POST("v1/trips")
    Observable<TripHistoryEntry> postTrip(@Body TripBody tripBody);
}
