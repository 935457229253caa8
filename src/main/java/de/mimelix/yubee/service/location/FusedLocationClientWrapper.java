/*
 * Wraps the fused location provider client and remembers the last callback passed to startUpdates,
 * so that stopUpdates can remove exactly that callback later.
 */
package de.mimelix.yubee.service.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class FusedLocationClientWrapper {

    private MappingLocationCallback lastCallback;
    private final FusedLocationProviderClient client;

    public FusedLocationClientWrapper(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    public final void stopUpdates() {
        MappingLocationCallback callback = lastCallback;
        if (callback != null) {
            client.removeLocationUpdates(callback);
        }
    }

    public final void startUpdates(
        LocationRequest locationRequest,
        MappingLocationCallback locationCallback
    ) {
        // The callback is stored before the request is made, so stopUpdates still targets it even
        // if the request below throws.
        lastCallback = locationCallback;
        try {
            client.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            );
        } catch (SecurityException unlikely) {
            // A missing location permission surfaces here as a SecurityException; it is logged and
            // swallowed, so startUpdates returns normally with no updates running.
            timber.log.Timber.e(unlikely);
        }
    }

}
