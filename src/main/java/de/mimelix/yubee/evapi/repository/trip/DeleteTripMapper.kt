/*
 * Turns a trip delete's HTTP response into a Completable, where status 200 completes and any other
 * status, such as 404, fails with a RuntimeException naming the trip id.
 */
package de.mimelix.yubee.evapi.repository.trip

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import retrofit2.Response

internal class DeleteTripMapper internal constructor(private val tripId: String) : Function<Response<Void>, CompletableSource> {

    override fun apply(response: Response<Void>): CompletableSource {
        if (response.code() == 200) {
            return Completable.complete()
        } else {
            return Completable.error(RuntimeException("Delete failed for id:$tripId"))
        }
    }
}
