/*
 * Clips a view to a shape. Each helper installs a ViewOutlineProvider on the view and turns on
 * outline clipping. The rounded and circular helpers both pass 30.0f to their provider.
 */
package de.mimelix.yubee.view.common.outline;

import android.view.View;
import android.view.ViewOutlineProvider;

import de.mimelix.yubee.view.common.outline.provider.CircularOutlineProvider;
import de.mimelix.yubee.view.common.outline.provider.RoundedOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class OutlineClipHelper {
    public final void applyRoundedOutline(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyOutline(view, new RoundedOutlineProvider(30.0f));
    }

    public final void applyCircularOutline(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyOutline(view, new CircularOutlineProvider(30.0f));
    }

    public final void applyOutline(View view, ViewOutlineProvider viewOutlineProvider) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewOutlineProvider, "outlineProvider");
        view.setOutlineProvider(viewOutlineProvider);
        // The provider alone only defines the outline used for shadows. Turning on clipToOutline
        // is what also clips the view's drawn content to that outline.
        view.setClipToOutline(true);
    }
}
