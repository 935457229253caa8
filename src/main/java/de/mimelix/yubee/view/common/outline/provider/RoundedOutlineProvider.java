/*
 * Supplies a rounded-rectangle outline whose corner radius is given in dp and converted to pixels
 * each time the outline is requested.
 */
package de.mimelix.yubee.view.common.outline.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import de.mimelix.yubee.format.DensityConverter;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * Corner radius in dp, handed to dpToPxFloat on every getOutline call.
     */
    private final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // A null view or null outline leaves the outline untouched, so nothing is set in those
        // cases.
        if (view != null) {
            float radiusPx = DensityConverter.Companion.dpToPxFloat(this.radius);
            if (outline != null) {
                // The top edge lies above the view, so only the bottom corners show as rounded.
                outline.setRoundRect(0, -90, view.getWidth(), view.getHeight(), radiusPx);
            }
        }
    }
}
