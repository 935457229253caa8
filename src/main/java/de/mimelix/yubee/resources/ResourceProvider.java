/*
 * Reads strings, plurals, colors, dimensions and fonts through the application context that
 * ContextProvider supplies, looking it up again on each call. The class holds no state, so the new
 * instance that Companion.getInstance creates on every call behaves like any other.
 */
package de.mimelix.yubee.resources;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceProvider {
    public final String getString(int stringResId) {
        return ContextProvider.Companion.getInstance().getApplicationContext().getString(stringResId);
    }

    public final String getQuantityString(int pluralStringResId, int quantity) {
        // The quantity only selects the plural form under the current locale's rules. It is not
        // inserted as a format argument.
        return ContextProvider.Companion.getInstance().getApplicationContext().getResources()
                .getQuantityString(pluralStringResId, quantity);
    }

    public final int getColor(int colorId) {
        // With a null theme, the color resolves without theme attributes.
        return ContextProvider.Companion.getInstance().getApplicationContext().getResources().getColor(colorId, null);
    }

    public final int getDimensionPixelSize(int resId) {
        // The float dimension is truncated toward zero, so 10.8 px becomes 10.
        return (int) ContextProvider.Companion.getInstance().getApplicationContext().getResources().getDimension(resId);
    }

    public final Typeface getTypeface(int typefaceResId) {
        return ResourcesCompat.getFont(ContextProvider.Companion.getInstance().getApplicationContext(), typefaceResId);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ResourceProvider create() {
            return new ResourceProvider();
        }

        public final ResourceProvider getInstance() {
            return this.create();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
