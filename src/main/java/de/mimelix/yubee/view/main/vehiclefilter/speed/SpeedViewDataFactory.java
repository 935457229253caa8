/*
 * Builds a SpeedViewData for the vehicle filter from the configured minimum speed, using the
 * companion's 90 km/h default when none is set. It reads a label resource as the title and fills a
 * pattern resource with the speed formatted in km/h to make the text. It then passes both strings,
 * the caller's callback and the speed to the constructor.
 */
package de.mimelix.yubee.view.main.vehiclefilter.speed;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Optional;

public final class SpeedViewDataFactory {
    private final ResourceProvider resourceProvider;

    public SpeedViewDataFactory(final ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public final SpeedViewData createSpeedViewData(
            final VehicleFilterConfiguration vehicleFilterConfiguration,
            final Function1<? super Quantity<SpeedUnit>, Unit> onProgressChanged
    ) {
        // vehicleFilterConfiguration must not be null; only a null minimum speed falls back to the
        // default.
        final var speed = Optional.ofNullable(vehicleFilterConfiguration.getMinimumSpeed())
                .orElseGet(() -> SpeedViewData.Companion.defaultSpeed());

        final var titleText = resourceProvider.getString(R.string.vehicle_filter_speed_label);
        // The text is fixed at creation, so it shows the starting speed and not later slider
        // positions.
        final var text = String.format(resourceProvider.getString(R.string.vehicle_filter_speed_text_pattern),
                speed.formatWithSymbol(SpeedUnit.KILOMETERS_PER_HOUR, 0));

        return new SpeedViewData(titleText, text, onProgressChanged, speed);
    }
}
