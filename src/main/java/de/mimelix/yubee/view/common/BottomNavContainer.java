/*
 * Wraps a given view in the bottom-navigation container layout, reached through the static
 * factory. OutlineClipHelper sets the outline on the container's inner FrameLayout before the
 * given view is added to it. The method returns the outer inflated view, not the frame.
 */
package de.mimelix.yubee.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import de.mimelix.beelectric.R;

import de.mimelix.yubee.view.common.outline.OutlineClipHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavContainer {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final View inflateContainer(LayoutInflater layoutInflater, View rootViewOfLayout) {
            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
            Intrinsics.checkNotNullParameter(rootViewOfLayout, "rootViewOfLayout");
            // Inflated with no parent, so the result is detached and the caller must attach it to
            // a hierarchy.
            View inflate = layoutInflater.inflate(R.layout.bottom_nav_fragment_container, null);
            FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.fragmentContainer);
            OutlineClipHelper outlineClipHelper = new OutlineClipHelper();
            Intrinsics.checkNotNullExpressionValue(frameLayout, "bottomNavFragmentContainer");
            outlineClipHelper.applyRoundedOutline(frameLayout);
            // If rootViewOfLayout already has a parent, addView throws IllegalStateException, so
            // the view must be detached first.
            frameLayout.addView(rootViewOfLayout);
            Intrinsics.checkNotNullExpressionValue(inflate, "containerView");
            return inflate;
        }
    }
}
