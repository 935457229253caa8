package de.mimelix.yubee.view.main.vehicledetail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The linear layout manager scaling views on its horizontal axis dynamically.
 * The amount of scaling is determined by the deviance on screen center of each item view.
 */
public final class HorizontalZoomLayoutManager extends LinearLayoutManager {
    /**
     * Creates the layout manager.
     * See the {@link LinearLayoutManager} constructor for description.
     */
    public HorizontalZoomLayoutManager(final Context context, int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Applies scale amounts on each item of this layout manager.
     * The scaling is dependent on the items' distances to view center point.
     */
    private void applyZoomScale() {
        // Current view center point.
        float center = getWidth() / 2.0f;

        for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
            View child = getChildAt(i);
            if (child == null) continue;

            // Calculate scale by deviance from center point of screen.
            double divider = 0.15d;
            // The distance of the child's centre from the view's centre, as a fraction of the view
            // width.
            double diff = Math.abs(center - ((getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f)) / getWidth();
            // With divider 0.15 the scale drops from 1 at the centre to 0.925 at the edge when
            // diff is 0.5. The 0.85 floor is reached only when diff is 1 or more, meaning a full
            // width away.
            float scale = (float) Math.max(1 - divider * diff, 0.85);

            // Apply scale amount
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scales are reapplied after every layout and scroll, because both move the children
        // relative to the centre.
        applyZoomScale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolling is only implemented on horizontally oriented RecyclerViews
        if (getOrientation() != HORIZONTAL)
            return 0;

        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyZoomScale();
        return scrolled;
    }
}
