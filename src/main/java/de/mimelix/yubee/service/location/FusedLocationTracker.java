/*
 * Implements the trip LocationTracker on the fused provider: start requests high-accuracy updates
 * through the client wrapper, and each mapped sample that the movement detector accepts is pushed
 * onto a subject exposed by getLocations. Every delivered result, accepted or not, marks an update
 * time in the timeout manager, whose timeout stream is re-exposed unchanged together with the
 * settings wrapper's GPS issue stream. The started flag records whether the timeout manager has
 * been enabled, and stop clears it, so the next start enables the manager again.
 */
package de.mimelix.yubee.service.location;

import com.google.android.gms.location.LocationRequest;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.service.LocationMapper;
import de.mimelix.yubee.trip.tracking.LocationSample;
import de.mimelix.yubee.trip.tracking.LocationTracker;
import de.mimelix.yubee.trip.tracking.SteadyMovementDetector;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class FusedLocationTracker implements LocationTracker {

    private boolean started;
    private final GpsTimeoutManager gpsTimeoutManager;
    private final FusedLocationClientWrapper fusedLocationClientWrapper;
    private final LocationServicesWrapper locationServicesWrapper;
    private final SteadyMovementDetector verifier;
    private final LocationMapper mapper;
    /**
     * A PublishSubject keeps no history, so a subscriber receives only the samples emitted after
     * it subscribes.
     */
    private final PublishSubject<LocationSample> locationSubject;
    private final Observable<Boolean> timeouts;
    private final Observable<PendingIntentGpsIssue> gpsIssues;

    public FusedLocationTracker(
        GpsTimeoutManager gpsTimeoutManager,
        FusedLocationClientWrapper fusedLocationClientWrapper,
        LocationServicesWrapper locationServicesWrapper,
        SteadyMovementDetector verifier,
        LocationMapper mapper
    ) {
        this.gpsTimeoutManager = gpsTimeoutManager;
        this.fusedLocationClientWrapper = fusedLocationClientWrapper;
        this.locationServicesWrapper = locationServicesWrapper;
        this.verifier = verifier;
        this.mapper = mapper;
        this.locationSubject = PublishSubject.create();
        // Both streams are fetched once here and handed out as the same instances on every getter
        // call.
        this.timeouts = gpsTimeoutManager.getTimeouts();
        this.gpsIssues = locationServicesWrapper.getGpsIssueSubject();
    }

    /**
     * Resets the detector count and restarts the timeout timer before asking for updates, so a new
     * request does not carry over samples or timer state from an earlier run.
     */
    private void requestLocation() {
        verifier.resetSampleCount();
        gpsTimeoutManager.restartTimer();
        LocationRequest request = new LocationRequest();
        // Asks for a fix about every 850 ms, but accepts fixes as often as every 650 ms when they
        // come sooner.
        request.setInterval(850);
        request.setFastestInterval(650);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // A new callback is built on each request, and the wrapper stores it, so a later
        // stopUpdates removes this callback and not an older one.
        MappingLocationCallback locationCallback = new MappingLocationCallback(
            mapper,
            verifier,
            location -> {
                locationSubject.onNext(location);
                return Unit.INSTANCE;
            },
            () -> {
                gpsTimeoutManager.markUpdate();
                return Unit.INSTANCE;
            });
        fusedLocationClientWrapper.startUpdates(request, locationCallback);
        // The settings check runs after updates are requested; any problem it finds reaches
        // subscribers through getGpsIssues, not through this method.
        locationServicesWrapper.requestGpsSettings(request);
    }

    @Override
    public void start() {
        // Repeated start calls keep the enabled flag but stop the previous updates and re-request
        // them with a new callback.
        if (!started) {
            started = true;
            gpsTimeoutManager.setEnabled(true);
        } else {
            fusedLocationClientWrapper.stopUpdates();
        }
        requestLocation();
    }

    @Override
    public void stop() {
        fusedLocationClientWrapper.stopUpdates();
        started = false;
        // Disabling only changes the value that later timeouts carry; the manager's periodic check
        // keeps running on its handler.
        gpsTimeoutManager.setEnabled(false);
    }

    @Override
    public Observable<PendingIntentGpsIssue> getGpsIssues() {
        return gpsIssues;
    }

    @Override
    public Observable<Boolean> getTimeouts() {
        return timeouts;
    }

    @Override
    public Observable<LocationSample> getLocations() {
        return locationSubject;
    }
}
