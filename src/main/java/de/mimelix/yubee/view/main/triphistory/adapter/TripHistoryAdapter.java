package de.mimelix.yubee.view.main.triphistory.adapter;

import android.content.Context;

import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;
import de.mimelix.yubee.view.common.adapter.BindableItem;
import de.mimelix.yubee.view.common.adapter.DataBindingAdapter;
import de.mimelix.yubee.view.main.triphistory.TripHistoryItem;
import de.mimelix.yubee.view.main.triphistory.TripHistoryViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * An adapter implementation for binding trip's table cells into a RecyclerView collection view.
 */
public final class TripHistoryAdapter extends DataBindingAdapter {
    private final TripHistoryViewModel tripViewModel;
    private final TripHistoryItemSource dataSource;

    /**
     * Creates trip history adapter for binding data items as table cells into a trip history table.
     *
     * @param context        a Context this adapter is running within.
     * @param viewDataHolder a source providing the required item models for binding items.
     * @param bindingFactory a binding factory for creating table cell binders based on the view type.
     * @param viewModel      the trip history view model receiving item actions.
     */
    public TripHistoryAdapter(final Context context, final TripHistoryItemSource viewDataHolder, final TripBindingFactory bindingFactory, final TripHistoryViewModel viewModel) {
        super(context, viewDataHolder, bindingFactory);
        dataSource = viewDataHolder;
        tripViewModel = viewModel;
    }

    /**
     * Takes a new set of trips, forwards them to the data source and rebuilds the items.
     *
     * @param newViewModels a list of new trip history trip items.
     */
    public final void updateTrips(final List<TripHistoryItem> newViewModels) {
        dataSource.setTripItems(newViewModels);
        // The data source rebuilds synchronously, so the full refresh is issued only after the new
        // items exist.
        notifyDataSetChanged();
    }

    /**
     * Takes a new trip upload status, forwards it to the data source and rebuilds the items.
     *
     * @param status the new trip upload status.
     */
    public final void updateStatus(final TripUploadStatus status) {
        dataSource.setTripStatus(status);
        // Changing the status can add or remove the leading row, which shifts every position, so
        // the whole data set is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Forwards the trip at a specified index to the {@link TripHistoryViewModel}.
     *
     * @param adapterPosition the adapter position of the cell to forward
     */
    public final void openTrip(final int adapterPosition) {
        // The position comes straight from the swiped holder; getAdapterPosition can return -1,
        // and that case is not checked before the lookup.
        BindableItem item = dataSource.getItem(adapterPosition);
        TripHistoryItem tripData = null;
        TripRowItem a1 = item instanceof TripRowItem ? (TripRowItem) item : null;

        if (a1 != null)
            tripData = a1.getTripData();
        // The status row and trips without an id are ignored, so swiping them deletes nothing.
        if (tripData != null) {
            String id = tripData.getId();
            if (id != null)
                tripViewModel.deleteEntries(CollectionsKt.listOf(id));
        }
    }

    /**
     * @see TripHistoryViewModel#isInSelectionMode
     */
    public final boolean isSwipeDisabled() {
        return tripViewModel.isInSelectionMode();
    }
}
