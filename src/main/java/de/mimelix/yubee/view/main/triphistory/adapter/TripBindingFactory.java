/*
 * Maps an adapter view type to a newly inflated data binding for a trip history list cell, and
 * rejects view types it does not know.
 */
package de.mimelix.yubee.view.main.triphistory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding;
import de.mimelix.yubee.databinding.TripHistoryItemBinding;
import de.mimelix.yubee.view.common.adapter.BindingException;
import de.mimelix.yubee.view.common.adapter.BindingFactory;

/**
 * A binding factory creating trip history row table cells from information provided by the {@link TripHistoryItemSource}.
 */
public final class TripBindingFactory implements BindingFactory {
    @Override
    public ViewDataBinding createBinding(final int viewType, final LayoutInflater inflater, final ViewGroup parent) {
        ViewDataBinding binding;
        // Type 1 matches TripRowItem.getViewType and type 2 matches
        // TripUploadStatusItem.getViewType, so a new item type needs its own branch here or it
        // throws BindingException.
        if (viewType == 1)
            binding = TripHistoryItemBinding.inflate(inflater, parent, false);
        else if (viewType == 2)
            binding = TripUploadStatusNotificationBinding.inflate(inflater, parent, false);
        else
            throw new BindingException();
        return binding;
    }
}
