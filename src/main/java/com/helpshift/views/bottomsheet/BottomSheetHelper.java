/*
 * The constructor does all the layout work: it finds the window's content frame, wraps the
 * inflated sheet in a new CoordinatorLayout with a BottomSheetBehavior, and centres it. show
 * attaches the overlay to the content frame and remove detaches it, so a sheet can be shown and
 * removed repeatedly. Callbacks added through addCallback are kept in a list, so removeCallbacks
 * can detach exactly those.
 */
package com.helpshift.views.bottomsheet;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet laid over a window's content: the sheet layout sits in a coordinator layout added
 * on show and taken away on remove; its width is a share of the reference view's width.
 */
public class BottomSheetHelper {

    private final ViewGroup content;
    private final CoordinatorLayout overlay;
    private final View sheetView;
    private final BottomSheetBehavior<View> behavior;
    private final List<BottomSheetBehavior.BottomSheetCallback> callbacks = new ArrayList<>();

    private BottomSheetHelper(Builder builder) {
        content = builder.window.getDecorView().findViewById(android.R.id.content);
        overlay = new CoordinatorLayout(content.getContext());
        // Inflated with the overlay as parent but not attached, so the layout's root gets
        // coordinator layout params. addView below attaches it with the params built here.
        sheetView = LayoutInflater.from(content.getContext()).inflate(builder.layout, overlay, false);
        // The reference width is read once, at build time. A 1080 px wide reference with ratio 0.5
        // gives 540 px; a missing reference, or one not yet laid out (width 0), gives full width.
        int width = builder.referenceView != null && builder.referenceView.getWidth() > 0
                ? (int) (builder.referenceView.getWidth() * builder.widthRatio) : ViewGroup.LayoutParams.MATCH_PARENT;
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        behavior = new BottomSheetBehavior<>();
        params.setBehavior(behavior);
        overlay.addView(sheetView, params);
        // Without animation the overlay has no layout transition, so changes to its children
        // happen at once.
        if (!builder.animated) {
            overlay.setLayoutTransition(null);
        }
    }

    public BottomSheetBehavior<View> getBehavior() {
        return behavior;
    }

    public View getSheetView() {
        return sheetView;
    }

    public void show() {
        // Guards against adding the overlay twice, which would throw because a view can have only
        // one parent.
        if (overlay.getParent() == null) {
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void remove() {
        content.removeView(overlay);
    }

    public void setDraggable(boolean draggable) {
        behavior.setDraggable(draggable);
    }

    public void addCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        callbacks.add(callback);
        behavior.addBottomSheetCallback(callback);
    }

    /**
     * Only callbacks added through addCallback are removed; any added directly on the behavior
     * stay.
     */
    public void removeCallbacks() {
        for (BottomSheetBehavior.BottomSheetCallback callback : callbacks) {
            behavior.removeBottomSheetCallback(callback);
        }
        callbacks.clear();
    }

    public static class Builder {
        private final Window window;
        private int layout;
        private View referenceView;
        private boolean animated;
        /**
         * The default of 1 uses the full reference width. setLayout must be called before build,
         * because the layout id is inflated as given.
         */
        private float widthRatio = 1f;

        public Builder(Window window) {
            this.window = window;
        }

        public Builder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder setReferenceView(View referenceView) {
            this.referenceView = referenceView;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public BottomSheetHelper build() {
            return new BottomSheetHelper(this);
        }
    }
}
