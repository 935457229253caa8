/*
 * Turns a drawable resource into a Google Maps marker icon by drawing it onto a bitmap of the
 * drawable's own size.
 */
package de.mimelix.yubee.view.main.routeanalysismap.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Map marker icons drawn from drawable resources (vector or bitmap).
 */
public final class MarkerIconFactory {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final BitmapDescriptor createIcon(Context context, int drawableRes) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            // The bitmap takes the drawable's intrinsic size; drawables without one report -1, and
            // createBitmap then throws for the non-positive size. ARGB_8888 keeps transparent
            // areas transparent on the map.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }
}
