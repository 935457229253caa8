/*
 * Builds the filter result button from a hit count: the text comes from a string resource filled
 * with the count, and the style depends on whether the count is above zero.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.GreyButtonStyle;
import de.mimelix.yubee.view.common.button.OrangeButtonStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FilterButtonFactory {
    private final ResourceProvider resourceProvider;

    private final ButtonStyle styleFor(final int i) {
        // Zero or a negative count gives the grey style, anything above zero gives orange; 0 hits
        // is grey, 1 hit is orange.
        return i <= 0 ? new GreyButtonStyle() : new OrangeButtonStyle();
    }

    public final FilterButtonViewData create(final int i) {
        // The count is turned into a String and inserted into the resource's format; copyOf only
        // duplicates the one-element argument array.
        final String format = String
                .format(resourceProvider.getString(R.string.vehicle_filter_number_hits),
                        Arrays.copyOf(new Object[]{String.valueOf(i)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        return new FilterButtonViewData(format, styleFor(i));
    }

    public FilterButtonFactory(final ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }
}
