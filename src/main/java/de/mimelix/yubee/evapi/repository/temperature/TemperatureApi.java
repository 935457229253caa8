package de.mimelix.yubee.evapi.repository.temperature;

import de.mimelix.yubee.dto.TemperatureReading;

import g.a.n_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TemperatureApi {
    /**
     * The path is relative, and coordinates go as query parameters, longitude first.
     */
    @GET("weather")
    n_2<TemperatureReading> getTemperature(@Query("longitude") double longitude, @Query("latitude") double latitude);
}
