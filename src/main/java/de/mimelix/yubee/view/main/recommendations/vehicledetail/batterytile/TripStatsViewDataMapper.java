/*
 * Turns raw trip statistics into the display values of TripStatsViewData, taking a plural template
 * and a string template from the ResourceProvider and formatting quantities with their unit
 * symbols.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TripStatsViewDataMapper {

    private final ResourceProvider resourceProvider;

    public TripStatsViewDataMapper(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    public final TripStatsViewData createTripStats(int numberOfTrips, Quantity<PercentUnit> batteryState, int recharges, Quantity<DistanceUnit> distance) {
        Intrinsics.checkNotNullParameter(batteryState, "batteryState");
        Intrinsics.checkNotNullParameter(distance, "distance");
        // The plural form is picked by numberOfTrips, and the same count is then filled into the
        // chosen template.
        String tripsFormat = this.resourceProvider.getQuantityString(R.plurals.recommendations_number_of_trips, numberOfTrips);
        String rechargesFormat = this.resourceProvider.getString(R.string.recommendations_recharges);
        // Converts to percent, then the int cast truncates, so for example 57.9 percent gives
        // level 57 while the percentage text is formatted separately below.
        int batteryLevel = (int) batteryState.convertTo(PercentUnit.PERCENT).getValue();
        String tripsText = String.format(tripsFormat, Arrays.copyOf(new Object[]{Integer.valueOf(numberOfTrips)}, 1));
        Intrinsics.checkNotNullExpressionValue(tripsText, "java.lang.String.format(this, *args)");
        String rechargesText = String.format(rechargesFormat, Arrays.copyOf(new Object[]{Integer.valueOf(recharges)}, 1));
        Intrinsics.checkNotNullExpressionValue(rechargesText, "java.lang.String.format(this, *args)");
        // Distance is shown in kilometers and the battery state in percent, both with zero decimal
        // places.
        return new TripStatsViewData(batteryLevel, tripsText, rechargesText, distance.formatWithSymbol(DistanceUnit.KILOMETERS, 0), batteryState.formatWithSymbol(PercentUnit.PERCENT, 0));
    }
}
