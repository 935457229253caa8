package de.mimelix.yubee.view.main.triphistory.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.TripHistoryItemBinding;
import de.mimelix.yubee.view.common.adapter.BindableItem;
import de.mimelix.yubee.view.main.triphistory.TripHistoryItem;

/**
 * A binding item wrapping a {@link TripHistoryItem} for binding to {@link ListItemTripHistoryBinding}.
 */
public final class TripRowItem implements BindableItem {
    private final TripHistoryItem tripData;

    /**
     * Creates a TripRowItem model for binding.
     *
     * @param tripData the trip history item.
     */
    public TripRowItem(final TripHistoryItem tripData) {
        this.tripData = tripData;
    }

    @Override
    public int getViewType() {
        // View type 1 must match the trip row branch in TripBindingFactory; the swipe callback
        // treats only type 2 as not swipeable.
        return 1;
    }

    @Override
    public void bind(final Context context, final ViewDataBinding viewDataBinding) {
        ((TripHistoryItemBinding) viewDataBinding).setViewModel(tripData);
    }

    @Override
    public long getItemId() {
        // The id is taken from the wrapped trip, so stable ids follow the trip rather than its
        // position in the list.
        return tripData.getIdHash();
    }

    public final TripHistoryItem getTripData() {
        return tripData;
    }
}
