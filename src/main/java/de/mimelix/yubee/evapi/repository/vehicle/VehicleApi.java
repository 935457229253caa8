/*
 * Retrofit declarations that read the current vehicle and the vehicle list, plus a POST to
 * v1/vehicles/change whose body is an EmptyHolder.
 */
package de.mimelix.yubee.evapi.repository.vehicle;

import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.placeholder.EmptyHolder;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface VehicleApi {
    @GET("v1/vehicles/current")
    Observable<VehicleModel> getCurrentVehicle();

    @GET("v1/vehicles")
    Observable<List<VehicleModel>> getVehicles();

    @POST("v1/vehicles/change")
    Observable<Object> postChangeVehicleTo(@Body EmptyHolder emptyHolder);
}
