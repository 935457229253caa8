package de.mimelix.yubee.view.main.triphistory.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.view.common.adapter.DataBindingAdapter;

/**
 * Responsible for handling swiping actions and drawing a background and trash icon for swiping gestures of items in a {@link TripHistoryAdapter}.
 */
public final class TripSwipeCallback extends ItemTouchHelper.SimpleCallback {
    private final TripHistoryAdapter historyAdapter;
    private Drawable backgroundDrawable;
    private Drawable trashIcon;

    /**
     * Creates a swipe callback for a RecyclerView to display a background with a trash icon for swiping items and forwards finished swipes to the adapter.
     *
     * @param adapter an trip history adapter to extract item view model data.
     */
    public TripSwipeCallback(final TripHistoryAdapter adapter) {
        // Value 4 is ItemTouchHelper.LEFT, so only left swipes are enabled and drag directions are
        // also given as 4.
        super(4, 4);
        historyAdapter = adapter;

        // Without a context both drawables stay null and drawing skips them, so swipes still work
        // but show no background or icon.
        Context context = ContextProvider.Companion.getInstance().getApplicationContext();
        if (context != null) {
            backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_roundrect_10_degree_orange);
            trashIcon = ContextCompat.getDrawable(context, R.drawable.ic_trash);
        }
    }

    /**
     * Calculates the bounding rect of the colored background considering the current item's view and swiping dX.
     *
     * @param viewHolder view holder of the currently swiped item.
     * @param dX         horizontal delta of swiping translation.
     * @return the rectangle of the colored swiping background.
     */
    private Rect getBackgroundBounds(final RecyclerView.ViewHolder viewHolder, final float dX) {
        // The extra 40 pixels push the background past the item's trailing edge, so no gap is
        // visible behind its rounded corners.
        int addPadding = 40;
        View itemView = viewHolder.itemView;
        if (isSwipingRight(dX))
            return new Rect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + addPadding, itemView.getBottom());
        else if (isSwipingLeft(dX))
            return new Rect(itemView.getRight() + (int) dX - addPadding, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        else
            return new Rect();
    }

    /**
     * Calculates the bounding rect of the trash icon drawn on the colored background upon swiping gesture.
     *
     * @param viewHolder view holder of the currently swiped item.
     * @param dX         horizontal delta of swiping translation.
     * @return the rectangle of the trash icon, empty if there is no icon or no swiping.
     */
    private Rect getTrashIconBounds(final RecyclerView.ViewHolder viewHolder, final float dX) {
        if (trashIcon != null) {
            View itemView = viewHolder.itemView;
            // Centres the icon vertically; with an item 120 high and an icon 48 high the margin is
            // 36, and the same margin is applied horizontally from the item edge.
            int iconMargin = (itemView.getHeight() - trashIcon.getIntrinsicHeight()) / 2;
            int iconTop = itemView.getTop() + (itemView.getHeight() - trashIcon.getIntrinsicHeight()) / 2;
            int iconBottom = iconTop + trashIcon.getIntrinsicHeight();

            if (isSwipingRight(dX))
                return new Rect(itemView.getLeft() + iconMargin + trashIcon.getIntrinsicWidth(), iconTop, itemView.getLeft() + iconMargin, iconBottom);
            else if (isSwipingLeft(dX))
                return new Rect(itemView.getRight() - iconMargin - trashIcon.getIntrinsicWidth(), iconTop, itemView.getRight() - iconMargin, iconBottom);
            else
                return new Rect();
        } else
            return new Rect();
    }

    /**
     * Returns if the swiping translation target is left of the origin point.
     *
     * @param dX horizontal delta of the translation.
     * @return {@code true} for swiping left, {@code false} otherwise.
     */
    private boolean isSwipingLeft(final float dX) {
        return dX < 0;
    }

    /**
     * Returns if the swiping translation target is right of the origin point.
     *
     * @param dX horizontal delta of the translation.
     * @return {@code true} for swiping right, {@code false} otherwise.
     */
    private boolean isSwipingRight(final float dX) {
        return dX > 0;
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION)
            return;
        historyAdapter.openTrip(adapterPosition);
    }

    @Override
    public int getSwipeDirs(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        DataBindingAdapter.BindingViewHolder a1 = viewHolder instanceof DataBindingAdapter.BindingViewHolder ? (DataBindingAdapter.BindingViewHolder) viewHolder : null;
        // The status row (view type 2) and the whole list while swiping is disabled get no
        // swipe directions, so they cannot be swiped.
        if (a1 != null && a1.getViewType() == 2 || historyAdapter.isSwipeDisabled()) {
            return 0;
        } else
            return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
        // Drag-to-reorder is not supported, so moves are always refused.
        return false;
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        // The superclass call runs first so the item translation is applied before the background
        // and icon are drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // All bounds are set before anything is drawn; a zero dX gives empty rectangles, so
        // nothing shows while the item is at rest.
        if (backgroundDrawable != null)
            backgroundDrawable.setBounds(getBackgroundBounds(viewHolder, dX));
        if (trashIcon != null)
            trashIcon.setBounds(getTrashIconBounds(viewHolder, dX));
        if (backgroundDrawable != null)
            backgroundDrawable.draw(c);
        if (trashIcon != null)
            trashIcon.draw(c);
    }
}
