/*
 * Requests GPS fixes from the LocationManager on the main looper, maps each fix to a
 * LocationSample, and publishes the samples the steady-movement detector accepts on a subject that
 * getLocations exposes. Every fix, accepted or not, is reported to the GPS timeout manager, whose
 * timeout stream is passed through unchanged. start resets the detector and the timer before
 * requesting updates. stop removes the updates and disables the timeout.
 */
package de.mimelix.yubee.service.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.service.LocationMapper;
import de.mimelix.yubee.trip.tracking.LocationSample;
import de.mimelix.yubee.trip.tracking.LocationTracker;
import de.mimelix.yubee.trip.tracking.SteadyMovementDetector;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Location tracker on the platform's GPS provider, for devices without Google Play services: the
 * same fix rate, steady-movement check and GPS timeout as FusedLocationTracker, but no settings
 * check, so it reports no GPS issues.
 */
public final class PlatformLocationTracker implements LocationTracker, LocationListener {

    private final LocationManager locationManager;
    private final GpsTimeoutManager gpsTimeoutManager;
    private final SteadyMovementDetector verifier;
    private final LocationMapper mapper;
    /**
     * A PublishSubject replays nothing, so subscribers see only samples that arrive after they
     * subscribe.
     */
    private final PublishSubject<LocationSample> locationSubject;

    public PlatformLocationTracker(
        LocationManager locationManager,
        GpsTimeoutManager gpsTimeoutManager,
        SteadyMovementDetector verifier,
        LocationMapper mapper
    ) {
        this.locationManager = locationManager;
        this.gpsTimeoutManager = gpsTimeoutManager;
        this.verifier = verifier;
        this.mapper = mapper;
        this.locationSubject = PublishSubject.create();
    }

    @Override
    public void start() {
        // The detector is reset before updates begin, so a restart does not count samples from the
        // previous run.
        verifier.resetSampleCount();
        gpsTimeoutManager.restartTimer();
        gpsTimeoutManager.setEnabled(true);
        try {
            // Asks for a fix about every 850 ms, with no minimum distance between fixes, delivered
            // on the main thread.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 850L, 0f, this, Looper.getMainLooper());
        } catch (SecurityException unlikely) {
            timber.log.Timber.e(unlikely);
        }
    }

    @Override
    public void stop() {
        locationManager.removeUpdates(this);
        gpsTimeoutManager.setEnabled(false);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationSample sample = mapper.toTripLocation(location);
        // Fixes the verifier rejects are not forwarded, but still count as GPS being alive.
        if (verifier.onNewLocation(sample)) {
            locationSubject.onNext(sample);
        }
        gpsTimeoutManager.markUpdate();
    }

    // Abstract before API 29.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public Observable<PendingIntentGpsIssue> getGpsIssues() {
        // This stream never emits and never completes, so subscribers simply wait.
        return Observable.never();
    }

    @Override
    public Observable<Boolean> getTimeouts() {
        return gpsTimeoutManager.getTimeouts();
    }

    @Override
    public Observable<LocationSample> getLocations() {
        return locationSubject;
    }
}
