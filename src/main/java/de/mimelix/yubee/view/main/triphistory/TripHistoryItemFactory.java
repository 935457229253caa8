/*
 * Converts a domain TripListItem into a TripHistoryItem row by turning each value into text.
 * Cities and streets go through StringHelpers, and the start time is formatted with the pattern
 * dd.MM. The distance is formatted in kilometres and the duration through DurationFormatter, each
 * paired with its unit symbol. The click and select callbacks are passed to the row unchanged.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.format.DateFormatter;
import de.mimelix.yubee.format.StringHelpers;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.DurationFormatter;
import de.mimelix.yubee.core.measures.TimeUnit2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripHistoryItemFactory {

    private final ResourceProvider resourceProvider;

    public TripHistoryItemFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    public final TripHistoryItem create(TripListItem trip, Function1<? super String, Unit> onClick, Function1<? super String, Unit> onSelect) {
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        Intrinsics.checkParameterIsNotNull(onSelect, "onSelect");
        // dd.MM asks for a two-digit day and a two-digit month joined by a dot. The id hash is
        // computed here from the same id passed as the first argument, so equal ids always give
        // equal idHash values. The argument order must match the TripHistoryItem constructor,
        // because most of its parameters are plain Strings, and a swap would still compile but
        // show the wrong text.
        return new TripHistoryItem(
                trip.getId(),
                StringHelpers.Companion.getCityOrFallback(trip.getStartAddress().getCity(), this.resourceProvider),
                StringHelpers.Companion.getCityOrFallback(trip.getFinishAddress().getCity(), this.resourceProvider),
                StringHelpers.Companion.orEmpty(trip.getStartAddress().getStreet()),
                StringHelpers.Companion.orEmpty(trip.getFinishAddress().getStreet()),
                new DateFormatter(this.resourceProvider).formatDate(trip.getStartedAt(), "dd.MM"),
                trip.getDistance().format(DistanceUnit.KILOMETERS, 1),
                DistanceUnit.KILOMETERS.getUnitSymbol(),
                DurationFormatter.format(trip.getDuration()),
                TimeUnit2.HOUR.getUnitSymbol(),
                trip.getId().hashCode(),
                trip.isBasedOnRoute(),
                onClick,
                onSelect
        );
    }
}
