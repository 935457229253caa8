/*
 * Rx completion action used by deleteEntries: once one trip deletion completes, it passes that
 * trip's id to the view model's presenter through deleteTrip.
 */
package de.mimelix.yubee.view.main.triphistory;

import io.reactivex.functions.Action;

final class DeleteTripAction implements Action {
    final String tripId;
    final TripHistoryViewModel viewModel;

    DeleteTripAction(String str, TripHistoryViewModel tripHistoryViewModel) {
        this.tripId = str;
        this.viewModel = tripHistoryViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.presenter.deleteTrip(this.tripId);
    }
}
