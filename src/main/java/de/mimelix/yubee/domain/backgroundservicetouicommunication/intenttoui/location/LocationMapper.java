/*
 * Extracts the geographic position from each location sample. It is the shared map step, with no
 * state, that the monitor's location stream applies to every fix.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.trip.tracking.LocationSample;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class LocationMapper<T, R> implements Function<LocationSample, GeoLocation> {

    public static final LocationMapper INSTANCE = new LocationMapper();

    public final GeoLocation apply(LocationSample locationSample) {
        // Rejects a null sample with an exception.
        Intrinsics.checkNotNullParameter(locationSample, "gpsLocation");
        return locationSample.getLocation();
    }
}
