/*
 * Keeps one lazily built TripRepository whose TripApi comes from ServiceFactory, and forwards trip
 * listing, posting and deleting to that API.
 */
package de.mimelix.yubee.evapi.repository.trip

import de.mimelix.yubee.core.network.ServiceFactory
import de.mimelix.yubee.trip2.TripBody

class TripRepository(private val tripApi: TripApi) {

    companion object {
        private var instance: TripRepository? = null

        fun getInstance(): TripRepository {
            if (instance == null) {
                val api = ServiceFactory.INSTANCE.create(TripApi::class.java)
                instance = TripRepository(api)
            }
            return instance as TripRepository
        }
    }

    /**
     * Each delete response goes through DeleteTripMapper, so a status other than 200 reaches
     * subscribers as an error carrying tripId.
     */
    fun deleteTrip(tripId: String) =
            tripApi.deleteTrip(tripId).flatMapCompletable(DeleteTripMapper(tripId))

    /**
     * Page and count go to the API unchanged.
     */
    fun getAllTrips(page: Int, count: Int) =
            tripApi.getAllTrips(page, count)

    fun postTrip(body: TripBody) =
            tripApi.postTrip(body)

}
