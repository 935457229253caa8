/*
 * Turns a trip list item into latest-trip display strings, or yields an all-empty placeholder. A
 * missing city gets a fallback text from the resource provider, and a missing street becomes an
 * empty string. The distance is formatted and labelled in kilometres.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import de.mimelix.yubee.format.StringHelpers;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.trip.model.TripListItem;

import kotlin.jvm.internal.Intrinsics;

public final class LatestTripViewDataFactory {
    private final ResourceProvider resourceProvider;

    public LatestTripViewDataFactory(final ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    public final LatestTripViewData create(final TripListItem tripListItem) {
        Intrinsics.checkNotNullParameter(tripListItem, "trip");
        // The unit symbol comes from the same KILOMETERS constant the distance is formatted in, so
        // the number and label cannot disagree; a null formatted distance becomes "".
        return new LatestTripViewData(StringHelpers.Companion.getCityOrFallback(tripListItem.getStartAddress().getCity(), this.resourceProvider), StringHelpers.Companion.orEmpty(tripListItem.getStartAddress().getStreet()), StringHelpers.Companion.getCityOrFallback(tripListItem.getFinishAddress().getCity(), this.resourceProvider), StringHelpers.Companion.orEmpty(tripListItem.getFinishAddress().getStreet()), NullSafeStrings.INSTANCE.orEmpty(tripListItem.getDistance().format(DistanceUnit.KILOMETERS, 1)), DistanceUnit.KILOMETERS.getUnitSymbol());
    }

    public final LatestTripViewData createEmpty() {
        // Even the unit symbol is empty here, so the placeholder shows no unit text.
        return new LatestTripViewData("", "", "", "", "", "");
    }
}
