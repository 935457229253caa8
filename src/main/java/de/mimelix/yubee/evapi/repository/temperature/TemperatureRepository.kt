/*
 * Keeps one lazily built TemperatureRepository whose TemperatureApi comes from ServiceFactory, and
 * forwards coordinate-based temperature lookups to that API.
 */
package de.mimelix.yubee.evapi.repository.temperature

import de.mimelix.yubee.core.network.ServiceFactory

class TemperatureRepository(private val temperatureApi: TemperatureApi) {


    companion object {
        private var instance: TemperatureRepository? = null

        fun getInstance(): TemperatureRepository {
            // Only the first call creates the instance, so every caller shares the same API
            // object.
            if (instance == null) {
                val api = ServiceFactory.INSTANCE.create(TemperatureApi::class.java)
                instance = TemperatureRepository(api)
            }
            return instance as TemperatureRepository
        }
    }

    fun getTemperature(latitude: Double, longitude: Double) = temperatureApi.getTemperature(longitude, latitude)
}
