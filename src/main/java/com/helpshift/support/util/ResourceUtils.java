/*
 * Static helpers that resolve theme attributes and tint drawables for the support screens. Tinting
 * goes through ViewUtils with the accent or admin-bubble colour. Each attribute read obtains a
 * one-entry TypedArray from the current theme and always recycles it.
 */
package com.helpshift.support.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.helpshift.util.ViewUtils;

import app.core.AttrIds;
import app.core.ColorIds;
import app.core.SdkCore;

/**
 * Theme and resource helpers of the support screens: accent tints, theme attribute values and
 * orientation.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Tints with the theme's accent colour.
     */
    public static void tintDrawable(Context context, Drawable drawable) {
        ViewUtils.tintDrawable(context, drawable, ColorIds.colorAccent);
    }

    /**
     * Applies exactly the accent tint of tintDrawable.
     */
    public static void tintProgressIndicator(Context context, Drawable drawable) {
        tintDrawable(context, drawable);
    }

    /**
     * Tints a bubble background with the admin bubble colour.
     */
    public static void tintBackground(Context context, Drawable drawable) {
        ViewUtils.tintDrawable(context, drawable, AttrIds.hs__chatBubbleAdminBackgroundColor);
    }

    /**
     * Accent when enabled, the secondary text colour when not.
     */
    public static void applyEnabledTint(Context context, Drawable drawable, boolean enabled) {
        // A null drawable is ignored. SRC_ATOP paints the colour only over the drawable's opaque
        // pixels, so its shape stays.
        if (drawable != null) {
            int attr = enabled ? ColorIds.colorAccent : android.R.attr.textColorSecondary;
            drawable.setColorFilter(ViewUtils.getThemeColor(context, attr), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static int getAttributeInt(Context context, int attr) {
        // The array has one attribute, so index 0 is that attribute; an attribute the theme does
        // not set yields the default 0.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getInt(0, 0);
        } finally {
            // Recycled in finally, so the array is returned even if the read throws.
            array.recycle();
        }
    }

    public static int getResourceIdFromAttribute(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // Returns 0 when the attribute is unset or is not a resource reference, so a caller
            // must treat 0 as no resource.
            return array.getResourceId(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static void setImageAlpha(ImageView imageView, int alpha) {
        imageView.setImageAlpha(alpha);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * True once the SDK is installed.
     */
    public static boolean isSupportEnabled(Context context) {
        // The context is ignored; the answer comes only from the SDK state.
        return SdkCore.isInstalled();
    }
}
