/*
 * Keeps one lazily built VehicleRepository whose VehicleApi comes from ServiceFactory, and
 * forwards vehicle list requests to that API.
 */
package de.mimelix.yubee.evapi.repository.vehicle

import de.mimelix.yubee.core.network.ServiceFactory

class VehicleRepository(private val vehicleApi: VehicleApi) {


    companion object {
        private var instance: VehicleRepository? = null

        fun getInstance(): VehicleRepository {
            // The first call creates the instance, and every later call gets that same object.
            if (instance == null) {
                val api = ServiceFactory.INSTANCE.create(VehicleApi::class.java)
                instance = VehicleRepository(api)
            }
            return instance as VehicleRepository
        }
    }

    fun getVehicles() = vehicleApi.getVehicles()
}
