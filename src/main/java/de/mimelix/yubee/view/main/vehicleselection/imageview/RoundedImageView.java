/*
 * Shows a picture from a URL with rounded corners by handing ImageLoader the view, the URL, a
 * rounded fallback drawable and the corner radius in a single call.
 */
package de.mimelix.yubee.view.main.vehicleselection.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.format.DensityConverter;
import de.mimelix.yubee.view.common.image.ImageLoader;
import de.mimelix.yubee.view.common.image.RoundedBitmaps;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image view that loads a picture from a URL with rounded corners, showing the rounded fallback
 * picture while it loads or when it cannot be loaded.
 */
public final class RoundedImageView extends AppCompatImageView {
    /**
     * Radius in dp; it is converted to pixels for the fallback drawable, but ImageLoader receives
     * the dp value itself.
     */
    private static final float CORNER_RADIUS_DP = 10f;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setImageUrl(String url) {
        // A new ImageLoader and a new fallback drawable are built on every call, and the fallback
        // is rounded with this view's context.
        new ImageLoader().load(this, url, RoundedBitmaps.factory.createRoundedDrawable(R.drawable.ic_fallback,
                DensityConverter.Companion.dpToPxFloat(CORNER_RADIUS_DP), getContext()), CORNER_RADIUS_DP);
    }
}
