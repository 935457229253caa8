/*
 * Receives fused location results, maps the newest fix to a LocationSample and passes it on only
 * if the movement detector accepts it. The update-time callback runs for every non-null result
 * whether or not the fix was accepted, so timeout tracking counts fixes that the filter rejects.
 * Only the last location of a batched result is used, and the earlier ones are dropped; a null
 * result triggers neither callback.
 */
package de.mimelix.yubee.service.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import de.mimelix.yubee.service.LocationMapper;
import de.mimelix.yubee.trip.tracking.LocationSample;
import de.mimelix.yubee.trip.tracking.SteadyMovementDetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MappingLocationCallback extends LocationCallback {

    private final LocationMapper mapper;
    private final SteadyMovementDetector verifier;
    private final Function1<? super LocationSample, Unit> locationCallback;
    private final Function0<Unit> updateTimeCallback;

    public MappingLocationCallback(
        LocationMapper mapper,
        SteadyMovementDetector verifier,
        Function1<? super LocationSample, Unit> locationCallback,
        Function0<Unit> updateTimeCallback
    ) {
        super();
        this.mapper = mapper;
        this.verifier = verifier;
        this.locationCallback = locationCallback;
        this.updateTimeCallback = updateTimeCallback;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult != null) {
            Location lastLocation = locationResult.getLastLocation();
            LocationSample location = mapper.toTripLocation(lastLocation);
            if (verifier.onNewLocation(location)) {
                locationCallback.invoke(location);
            }
            updateTimeCallback.invoke();
        }
    }
}
