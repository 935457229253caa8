/*
 * Static helpers that read colours from the context's theme and apply them to drawables and views.
 * Every tint goes through getThemeColor, so a missing attribute gives colour 0, which is fully
 * transparent. Drawables loaded from resources are mutated before they are tinted.
 */
package com.helpshift.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * View helpers of the support screens: theme colours, tints, backgrounds and unit conversion.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Resolves a colour attribute against the context's theme; 0 when the theme lacks it.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // The array must be recycled after use, and the finally does that even when getColor
            // throws.
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static float dpToPx(Context context, float dp) {
        // Scales by screen density: at density 2.0, 8 dp becomes 16 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void tintDrawable(Context context, Drawable drawable, int attr) {
        if (drawable != null) {
            // SRC_ATOP paints the colour only over the drawable's opaque pixels, so its shape and
            // transparency stay.
            drawable.setColorFilter(getThemeColor(context, attr), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Sets the drawable as background, tinted with the colour attribute.
     */
    public static void applyBackground(Context context, View view, int drawableRes, int attr) {
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        Drawable background = ContextCompat.getDrawable(context, drawableRes).mutate();
        tintDrawable(context, background, attr);
        view.setBackground(background);
    }

    public static void setTintedImage(Context context, ImageView imageView, int drawableRes, int attr) {
        Drawable image = ContextCompat.getDrawable(context, drawableRes).mutate();
        tintDrawable(context, image, attr);
        imageView.setImageDrawable(image);
    }

    /**
     * A gradient from the colour to the end colour along the orientation, e.g. a shadow fading out.
     */
    public static void setGradientBackground(View view, int color, int endColor, GradientDrawable.Orientation orientation) {
        view.setBackground(new GradientDrawable(orientation, new int[]{color, endColor}));
    }
}
