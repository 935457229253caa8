/*
 * Drives a blur overlay that it fetches from a provider on every call. Each call works on whatever
 * layout the provider returns at that moment and does nothing when it returns null. show
 * invalidates the overlay, starts the blur, makes the overlay visible and makes it consume taps.
 * refresh starts the blur and shows the overlay, with the invalidate optional. hide pauses the
 * blur and takes the overlay out of layout.
 */
package de.mimelix.yubee.view.common.blur;

import android.view.View;

import io.alterac.blurkit.BlurLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BlurController {
    /**
     * The layout is not cached, so the controller can be built before the overlay view exists.
     */
    private final Function0<BlurLayout> layoutProvider;

    public BlurController(Function0<? extends BlurLayout> blurLayoutFactory) {
        Intrinsics.checkNotNullParameter(blurLayoutFactory, "blurLayoutFactory");
        this.layoutProvider = (Function0<BlurLayout>) blurLayoutFactory;
    }

    public final void show() {
        BlurLayout blurLayout = (BlurLayout) this.layoutProvider.invoke();
        if (blurLayout != null) {
            blurLayout.invalidate();
            blurLayout.startBlur();
            blurLayout.setVisibility(View.VISIBLE);
            blurLayout.setOnClickListener(NoOpClickListener.INSTANCE);
        }
    }

    /**
     * Only show installs the click listener; refresh leaves whatever listener is already set on
     * the overlay.
     */
    public final void refresh(boolean invalidateFirst) {
        BlurLayout blurLayout = (BlurLayout) this.layoutProvider.invoke();
        if (blurLayout != null) {
            if (invalidateFirst) {
                blurLayout.invalidate();
            }
            blurLayout.startBlur();
            blurLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void hide() {
        BlurLayout blurLayout = (BlurLayout) this.layoutProvider.invoke();
        if (blurLayout != null) {
            blurLayout.pauseBlur();
            // With GONE the hidden overlay takes no layout space.
            blurLayout.setVisibility(View.GONE);
        }
    }
}
