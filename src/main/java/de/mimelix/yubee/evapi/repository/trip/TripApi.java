package de.mimelix.yubee.evapi.repository.trip;

import de.mimelix.yubee.dto.TripHistoryEntry;
import de.mimelix.yubee.dto.TripList;
import de.mimelix.yubee.trip2.TripBody;

import g.a.n_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the user's trips.
 */
public interface TripApi {
    @DELETE("v1/trips/{id}")
    n_2<Response<Void>> deleteTrip(@Path("id") String id);

    @GET("v2/trips")
    n_2<TripList> getAllTrips(@Query("offset") int offset, @Query("limit") int limit);

    @GET("v1/trips/latest")
    n_2<TripHistoryEntry> getLatestTrip();

    @GET("v1/trips/{id}")
    n_2<Object> getTrip(@Path("id") String id);

    @POST("v1/trips")
    n_2<TripHistoryEntry> postTrip(@Body TripBody tripBody);
}
