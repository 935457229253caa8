/*
 * Builds a FusedLocationTracker with fresh dependencies for one context. The timeout manager
 * starts disabled and gets a Handler bound to the calling thread's Looper, so createTracker must
 * run on a thread that has a Looper.
 */
package de.mimelix.yubee.service.location;

import android.content.Context;
import android.os.Handler;

import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.service.LocationMapper;
import de.mimelix.yubee.trip.tracking.LocationTracker;
import de.mimelix.yubee.trip.tracking.SteadyMovementDetector;

public final class LocationTrackerFactory {

    public final LocationTracker createTracker(Context context) {
        return new FusedLocationTracker(
            new GpsTimeoutManager(new Handler(), false, new DateHelper()),
            new FusedLocationClientWrapper(context),
            new LocationServicesWrapper(context),
            new SteadyMovementDetector(),
            new LocationMapper()
        );
    }

}
