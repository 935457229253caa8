package de.mimelix.yubee.view.main.triphistory.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding;
import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.adapter.BindableItem;

/**
 * A binding item wrapping a {@link TripUploadActions} implementation for binding to {@link ElementTripUploadStatusNotificationBinding}.
 */
public final class TripUploadStatusItem implements BindableItem {
    private final TripUploadActions tripUploader;

    /**
     * Creates a TripUploadStatusItem model for binding.
     *
     * @param tripUploader a TripUploadActions implementation supplying state for binding.
     */
    public TripUploadStatusItem(TripUploadActions tripUploader) {
        this.tripUploader = tripUploader;
    }

    @Override
    public int getViewType() {
        // View type 2 marks this row as not swipeable in TripSwipeCallback and selects the
        // notification layout in TripBindingFactory.
        return 2;
    }

    @Override
    public void bind(final Context context, final ViewDataBinding viewDataBinding) {
        ((TripUploadStatusNotificationBinding) viewDataBinding).setStatusModel(tripUploader);
    }

    @Override
    public long getItemId() {
        // A fixed id of -1 is used because at most one status row exists at a time.
        return -1;
    }
}
