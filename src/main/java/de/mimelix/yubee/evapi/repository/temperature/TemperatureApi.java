/*
 * Retrofit call for a TemperatureReading at a coordinate; longitude comes before latitude, so
 * swapped arguments still compile.
 */
package de.mimelix.yubee.evapi.repository.temperature;

import de.mimelix.yubee.dto.TemperatureReading;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TemperatureApi {
    @GET("weather")
    Observable<TemperatureReading> getTemperature(@Query("longitude") double longitude, @Query("latitude") double latitude);
}
