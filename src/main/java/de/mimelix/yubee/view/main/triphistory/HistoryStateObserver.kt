/*
 * Passes each observed trip upload status straight to the adapter's updateStatus;
 * TripHistoryFragment registers it against the view lifecycle.
 */
package de.mimelix.yubee.view.main.triphistory

import androidx.lifecycle.Observer
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus
import de.mimelix.yubee.view.main.triphistory.adapter.TripHistoryAdapter

internal class HistoryStateObserver(private val adapter: TripHistoryAdapter) : Observer<TripUploadStatus> {

    override fun onChanged(status: TripUploadStatus) {
        adapter.updateStatus(status)
    }

}
