/*
 * Forwards each trip list the observed data emits to the adapter's updateTrips, with no filtering.
 */
package de.mimelix.yubee.view.main.triphistory

import androidx.lifecycle.Observer
import de.mimelix.yubee.view.main.triphistory.adapter.TripHistoryAdapter

internal class HistoryListObserver(private val adapter: TripHistoryAdapter) : Observer<List<TripHistoryItem>> {

    override fun onChanged(list: List<TripHistoryItem>) {
        adapter.updateTrips(list)
    }

}
