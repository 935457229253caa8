/*
 * Builds a rectangular bounds from two fixed corner points, for use as a location bias with the
 * Places API; each call to build returns a new bounds over the same two corners.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.bounds;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.RectangularBounds;

import kotlin.jvm.internal.Intrinsics;

public final class LocationBiasBuilder {

    // Corners of a box around Germany
    private final LatLng southwestGermany = new LatLng(47.582403, 7.604684);
    private final LatLng northeastGermany = new LatLng(54.682900, 13.432097);

    public final RectangularBounds build() {
        // newInstance takes the southwest corner first and the northeast corner second, so
        // swapping the fields would describe a different rectangle.
        RectangularBounds bounds = RectangularBounds.newInstance(southwestGermany, northeastGermany);
        Intrinsics.checkExpressionValueIsNotNull(bounds, "RectangularBounds.newIns…ermany, northeastGermany)");
        return bounds;
    }
}
