/*
 * Extracts the accuracy quantity from each location sample. One shared instance with no state
 * serves as the map step that turns a stream of fixes into a stream of accuracy readings.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.tracking.LocationSample;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AccuracyMapper<T, R> implements Function<LocationSample, Quantity<DistanceUnit>> {

    public static final AccuracyMapper INSTANCE = new AccuracyMapper();

    public final Quantity<DistanceUnit> apply(LocationSample locationSample) {
        // A null sample fails here with an exception instead of later inside the stream.
        Intrinsics.checkNotNullParameter(locationSample, "gpsLocation");
        return locationSample.getAccuracy();
    }
}
