/*
 * Builds a RangeViewData for the vehicle filter from the configured minimum range, falling back to
 * the companion's 90 km default when none is set. It looks up a label resource as the title and
 * fills a pattern resource with the range formatted in kilometres to make the text. It then passes
 * both strings, the caller's callback and the range to the constructor.
 */
package de.mimelix.yubee.view.main.vehiclefilter.range;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Optional;

public final class RangeViewDataFactory {
    private final ResourceProvider resourceProvider;

    public RangeViewDataFactory(final ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public final RangeViewData createRangeViewData(
            final VehicleFilterConfiguration vehicleFilterConfiguration,
            final Function1<? super Quantity<DistanceUnit>, Unit> onProgressChanged
    ) {
        // vehicleFilterConfiguration must not be null; only a null minimum range triggers the
        // default.
        final var range = Optional.ofNullable(vehicleFilterConfiguration.getMinimumRange())
                .orElseGet(() -> RangeViewData.Companion.defaultRange());

        final var titleText = resourceProvider.getString(R.string.vehicle_filter_range_label);
        // The text is built once here, so it shows the starting range and not later slider moves.
        final var text = String.format(resourceProvider.getString(R.string.vehicle_filter_range_text_pattern),
                range.formatWithSymbol(DistanceUnit.KILOMETERS, 0));

        return new RangeViewData(titleText, text, onProgressChanged, range);
    }
}
