package de.mimelix.yubee.evapi.repository.vehicle;

import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.placeholder.EmptyHolder;

import g.a.n_2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for reading the user's vehicles and switching the current one.
 */
public interface VehicleApi {
    @GET("v1/vehicles/current")
    n_2<VehicleModel> getCurrentVehicle();

    @GET("v1/vehicles")
    n_2<List<VehicleModel>> getVehicles();

    @POST("v1/vehicles/change")
    n_2<Object> postChangeVehicleTo(@Body EmptyHolder emptyHolder);
}
