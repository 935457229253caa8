/*
 * Supplies rounding settings for image transformations. The radius comes from the shared corner
 * dimension, and the corner type is ALL when allCorners is set and TOP otherwise.
 */
package de.mimelix.yubee.view.common.viewelement;

import android.content.res.Resources;

import de.mimelix.beelectric.R;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class CornerConfig {

    private final boolean allCorners;
    private final Resources resources;

    public CornerConfig(boolean allCorners, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.allCorners = allCorners;
        this.resources = resources;
    }

    public final int getCornerRadius() {
        // getDimension returns a float already scaled to pixels for the current display, and the
        // cast truncates it, so 10.5 becomes 10.
        return (int) resources.getDimension(R.dimen.default_corner_radius);
    }

    public final RoundedCornersTransformation.CornerType getCornerMode() {
        if (allCorners) {
            return RoundedCornersTransformation.CornerType.ALL;
        } else {
            return RoundedCornersTransformation.CornerType.TOP;
        }
    }
}
