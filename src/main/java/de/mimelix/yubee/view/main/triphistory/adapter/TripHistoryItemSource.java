package de.mimelix.yubee.view.main.triphistory.adapter;

import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;
import de.mimelix.yubee.view.common.adapter.BindableItem;
import de.mimelix.yubee.view.common.adapter.ViewDataHolder;
import de.mimelix.yubee.view.main.triphistory.TripHistoryItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A data carrier for user trip history items.
 */
public final class TripHistoryItemSource implements ViewDataHolder {
    private final TripUploadActions tripUploader;
    private final ArrayList<BindableItem> viewModels;
    private List<TripHistoryItem> tripItems;
    private TripUploadStatus tripStatus;

    /**
     * Creates a trip item source based on a {@link TripUploadActions} implementation.
     *
     * @param tripUploader a trip upload actions implementation to forward to binding view models.
     */
    public TripHistoryItemSource(TripUploadActions tripUploader) {
        this.tripUploader = tripUploader;
        viewModels = new ArrayList<>();
        tripItems = new ArrayList<>();
        // The initial status reports no cached trips, so the upload status row stays hidden until
        // a status with cached trips arrives.
        tripStatus = new TripUploadStatus(null, TripUploadStatus.UploadStatusKind.NO_TRIPS_CACHED);
    }

    /**
     * Rebuilds {@link BindableItem}s currently stored by this datasource. If a notification item does not apply any
     * longer it is removed.
     */
    private void rebuildItems() {
        // Every call rebuilds the whole list from the current trips and status, so a status row
        // that no longer applies drops out without any explicit removal.
        viewModels.clear();
        if (tripStatus.hasCachedTrips()) {
            // The status row is always placed first, so trip rows start at position 1 while it is
            // shown and at 0 otherwise.
            viewModels.add(0, new TripUploadStatusItem(tripUploader));
        }
        // Wrap every trip into a row item
        Collection<BindableItem> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tripItems, 10));
        for (TripHistoryItem item : tripItems) {
            rows.add(new TripRowItem(item));
        }
        viewModels.addAll(rows);
    }

    @Override
    public int getCount() {
        // The count includes the optional status row as well as one row per trip.
        return viewModels.size();
    }

    @Override
    public BindableItem getItem(final int position) {
        return viewModels.get(position);
    }

    /**
     * Refreshes the items stored in this datasource and automatically rebuilds the models accordingly.
     *
     * @param newViewModels the view models to attach.
     */
    public final void setTripItems(final List<TripHistoryItem> newViewModels) {
        // The list is held by reference rather than copied, so later changes to it show up only on
        // the next rebuild.
        tripItems = newViewModels;
        rebuildItems();
    }

    /**
     * Takes a new trip upload status and rebuilds the items accordingly.
     *
     * @param status the new trip upload status.
     */
    public final void setTripStatus(final TripUploadStatus status) {
        tripStatus = status;
        rebuildItems();
    }
}
