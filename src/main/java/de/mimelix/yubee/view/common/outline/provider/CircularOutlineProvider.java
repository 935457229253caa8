/*
 * Gives a view an outline that is a rectangle of its full size with rounded corners, the radius
 * set once in dp.
 */
package de.mimelix.yubee.view.common.outline.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import de.mimelix.yubee.format.DensityConverter;

/**
 * Rounds all four corners of the view with a radius in dp that is converted to pixels each time
 * the outline is queried.
 */
public final class CircularOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public CircularOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (view != null && outline != null) {
            // A 48 dp square view with a 24 dp radius gets a circular outline; a null view or
            // outline leaves the outline unchanged.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityConverter.Companion.dpToPxFloat(this.radius));
        }
    }
}
