/*
 * Listens for a finished location-settings check. When the check failed with RESOLUTION_REQUIRED,
 * it gives errorCallback an issue holding the resolution PendingIntent. The result is read from
 * the task passed to the constructor, not from the one handed to onComplete. A successful check,
 * or any other status code, produces no callback.
 */
package de.mimelix.yubee.service.location

import android.content.IntentSender

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue
import de.mimelix.yubee.service.SettingsPendingIntentGpsIssue

class LocationSettingsResolver(
    private val task: Task<LocationSettingsResponse>,
    private val errorCallback: (PendingIntentGpsIssue) -> Unit
    ) :
    OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(completedTask: Task<LocationSettingsResponse>) {
        try {
            // On success the response is discarded. An ApiException failure is rethrown as that
            // type, and other failures propagate out of onComplete.
            task.getResult(ApiException::class.java)
        } catch (ex: ApiException) {
            handleApiException(ex)
        }
    }

    private fun handleApiException(exception: ApiException) {
        when {
            // Only the resolution-required status reaches the callback; other status codes are
            // ignored.
            isResolutionRequired(exception) -> runSafely { startResolution(exception as ResolvableApiException) }
        }
    }

    private fun isResolutionRequired(e: ApiException) = e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED

    private fun runSafely(action: () -> Unit) {
        try {
            // IntentSender.SendIntentException is swallowed; any other exception propagates to the
            // caller.
            action()
        } catch (e: IntentSender.SendIntentException) {
        }
    }

    private fun startResolution(e: ResolvableApiException) {
        // The resolution is the PendingIntent that opens the location-settings prompt; it is
        // wrapped so it can be sent later through startIntentSender.
        val issue = SettingsPendingIntentGpsIssue(e.resolution)
        errorCallback(issue)
    }
}
