package de.mimelix.yubee.view.main.vehicledetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A scroll listener reporting changes of the snapped item position.
 *
 * @see HorizontalZoomLayoutManager
 */
public final class VehicleSnapScrollListener extends RecyclerView.OnScrollListener {
    private final HorizontalZoomLayoutManager layoutManager;
    private final SnapHelper snapHelper;
    private final Function1<Integer, Unit> positionChangedCallback;
    private int lastSnappedPosition;

    /**
     * @param layoutManager           the layoutmanager the current scroll is performed on.
     * @param snapHelper              the snap helper implementation managing snap positions.
     * @param positionChangedCallback a callback informing about actual item snap changes.
     */
    @SuppressWarnings("unchecked")
    public VehicleSnapScrollListener(final HorizontalZoomLayoutManager layoutManager, final SnapHelper snapHelper, final Function1<? super Integer, Unit> positionChangedCallback) {
        this.layoutManager = layoutManager;
        this.snapHelper = snapHelper;
        this.positionChangedCallback = (Function1<Integer, Unit>) positionChangedCallback;
        // Starts at -1, which is never a real position, so the first snapped item is always
        // reported.
        this.lastSnappedPosition = -1;
    }

    /**
     * Reports the snapped position if selected item position has changed since last position.
     *
     * @param recyclerView the scrolled recyclerview.
     * @param dx           horizontal delta scroll amount.
     * @param dy           vertical delta scroll amount.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Returns null while no child is laid out; in that case nothing is reported and the last
        // position is kept.
        View view = this.snapHelper.findSnapView(this.layoutManager);
        if (view != null) {
            int position = this.layoutManager.getPosition(view);
            if (position != this.lastSnappedPosition) {
                this.positionChangedCallback.invoke(position);
                // Updated after the callback runs, so a callback that throws will cause the same
                // position to be reported again.
                this.lastSnappedPosition = position;
            }
        }
    }
}
