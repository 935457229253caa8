/*
 * Combiner passed to withLatestFrom in TripRecorder, joining each GPS sample with the most recent
 * temperature into a Kotlin Pair. It holds no state, so the single INSTANCE serves every
 * subscription.
 */
package de.mimelix.yubee.drivemode;

import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.tracking.LocationSample;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class LocationTemperaturePairer<T1, T2, R> implements BiFunction<LocationSample, Quantity<TemperatureUnit>, Pair<? extends LocationSample, ? extends Quantity<TemperatureUnit>>> {
    public static final LocationTemperaturePairer INSTANCE = new LocationTemperaturePairer();

    LocationTemperaturePairer() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Pair<LocationSample, Quantity<TemperatureUnit>> apply(LocationSample location, Quantity<TemperatureUnit> latestTemperature) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(latestTemperature, "latestTemperature");
        // Location comes first and temperature second, matching the subscriber's reads of getFirst
        // and getSecond.
        return new Pair<>(location, latestTemperature);
    }
}
