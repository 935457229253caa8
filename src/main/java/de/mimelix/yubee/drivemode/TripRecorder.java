/*
 * Drives trip recording by coordinating a TripController, a DurationSource, a LocationTracker and
 * several listeners. The public lifecycle calls forward to the controller, and most send a
 * matching TripListener notification. Once subscribed, each GPS sample is paired with the latest
 * temperature and handed to recordLocation, which records it in the controller and forwards the
 * resulting TripStatus, the raw sample and a temperature request. Tracker timeouts and GPS issues
 * go to the LocationListener. The isRecording flag blocks double starts of tracking, and the
 * CompositeDisposable gathers subscriptions until dispose clears them.
 */
package de.mimelix.yubee.drivemode;

import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.userprefs.TripRecord;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.trip.tracking.LocationListener;
import de.mimelix.yubee.trip.tracking.LocationSample;
import de.mimelix.yubee.trip.tracking.LocationTracker;
import de.mimelix.yubee.trip.cache.DurationSource;
import de.mimelix.yubee.trip.cache.TripController;
import de.mimelix.yubee.trip.cache.TripListener;
import de.mimelix.yubee.trip.cache.TripSnapshot;
import de.mimelix.yubee.trip.cache.TripStatusListener;
import de.mimelix.yubee.temperature.TemperatureUpdater;
import de.mimelix.yubee.trip.model.TripStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.Date;

public final class TripRecorder {
    private final TripController drivemodeManager;
    private final TripListener drivemodeStatusSender;
    private final DurationSource durationService;
    /**
     * Set only in startTracking and cleared by stopRecording, release and dispose; while true,
     * startTracking does nothing, so the duration source and tracker are not started twice.
     */
    private boolean isRecording;
    private final LocationListener locationUpdateSender;
    private final LocationTracker locationManager;
    private final DateHelper dateHelper;
    private final TemperatureUpdater temperatureFetcher;
    private final TripStatusListener simulationUpdateSender;
    private final UserPreferences settingsService;
    /**
     * Collects the three subscriptions made in startSubscriptions: paired locations, timeouts and
     * GPS issues.
     */
    private CompositeDisposable subscriptions;

    public TripRecorder(TripController drivemodeManager, TripStatusListener simulationUpdateSender, DurationSource durationService, LocationListener locationUpdateSender, TemperatureUpdater temperatureFetcher, TripListener drivemodeStatusSender, LocationTracker locationManager, UserPreferences settingsService, DateHelper dateHelper) {
        Intrinsics.checkNotNullParameter(drivemodeManager, "drivemodeManager");
        Intrinsics.checkNotNullParameter(simulationUpdateSender, "simulationUpdateSender");
        Intrinsics.checkNotNullParameter(durationService, "durationService");
        Intrinsics.checkNotNullParameter(locationUpdateSender, "locationUpdateSender");
        Intrinsics.checkNotNullParameter(temperatureFetcher, "temperatureFetcher");
        Intrinsics.checkNotNullParameter(drivemodeStatusSender, "drivemodeStatusSender");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(dateHelper, "dateHelper");
        this.drivemodeManager = drivemodeManager;
        this.simulationUpdateSender = simulationUpdateSender;
        this.durationService = durationService;
        this.locationUpdateSender = locationUpdateSender;
        this.temperatureFetcher = temperatureFetcher;
        this.drivemodeStatusSender = drivemodeStatusSender;
        this.locationManager = locationManager;
        this.settingsService = settingsService;
        this.dateHelper = dateHelper;
        this.subscriptions = new CompositeDisposable();
    }

    /**
     * Handles one GPS sample paired with a temperature: builds a SimulationUpdateData from the
     * clock time, the duration source's current value and the sample's speed, and records it in
     * the controller. It then forwards the resulting TripStatus and the raw sample to their
     * listeners and requests a temperature for the sample's location and the trip distance.
     */
    private final void recordLocation(LocationSample it, Quantity<TemperatureUnit> temperature) {
        long now = this.dateHelper.getCurrentTimeMs();
        GeoLocation location = it.getLocation();
        Quantity<SpeedUnit> speed;
        // A sample without speed counts as standing still
        SimulationUpdateData updateData = new SimulationUpdateData(temperature, location, now, this.durationService.getDuration(), (speed = it.getSpeed()) == null ? Quantity.Companion.of(SpeedUnit.METERS_PER_SECOND) : speed);
        // recordData has to run first, because its TripStatus feeds both the status listener and
        // the distance passed to updateTemperature.
        TripStatus tripStatus = this.drivemodeManager.recordData(updateData);
        this.simulationUpdateSender.onStatusChanged(tripStatus);
        this.locationUpdateSender.onLocationUpdate(it);
        this.temperatureFetcher.updateTemperature(location, tripStatus.getDistance());
    }

    /**
     * Loads state from the controller's startTrip snapshot, and changes nothing when it returns
     * null. A snapshot without a duration makes the duration source fall back to
     * Quantity.of(TimeUnit2.SECONDS), the same value startTrip uses; the snapshot's trip status is
     * sent to the status listener.
     */
    private final void refreshDrivemodeState() {
        TripSnapshot snapshot = this.drivemodeManager.startTrip();
        if (snapshot != null) {
            DurationSource durationSource = this.durationService;
            Quantity<TimeUnit2> duration = snapshot.getDuration();
            if (duration == null) {
                duration = Quantity.Companion.of(TimeUnit2.SECONDS);
            }
            durationSource.setDuration(duration);
            this.simulationUpdateSender.onStatusChanged(snapshot.getTripStatus());
            Timber.d("|>>> Fetching Service info <<<| Seconds so far: %s", snapshot.getDuration());
        }
    }

    /**
     * withLatestFrom emits only when a location arrives and only after temperature has produced a
     * value; locations before that are dropped, and a temperature change by itself emits nothing.
     */
    private final Observable<Pair<LocationSample, Quantity<TemperatureUnit>>> combineLocationAndTemperature(Observable<LocationSample> gpsLocations, Observable<Quantity<TemperatureUnit>> temperature) {
        Observable observable = gpsLocations.withLatestFrom(temperature, LocationTemperaturePairer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "gpsLocations.withLatestF\u2026mperature)\n            })");
        return observable;
    }

    /**
     * Starts the duration source and tracker. If the controller already holds a duration, it is
     * then copied into the source, so elapsed time continues from the stored trip rather than from
     * whatever start left.
     */
    private final void startTracking() {
        if (!this.isRecording) {
            this.durationService.start();
            this.locationManager.start();
            Quantity<TimeUnit2> tripDuration = this.drivemodeManager.getDuration();
            if (tripDuration != null) {
                this.durationService.setDuration(tripDuration);
            }
            this.isRecording = true;
        }
    }

    private final void subscribeToLocations() {
        Observable<LocationSample> gpsLocations = this.locationManager.getLocations();
        // The 15.0 °C seed gives withLatestFrom a value at once, so GPS samples are recorded
        // before the first real reading arrives; each later reading replaces it.
        Observable<Quantity<TemperatureUnit>> temperature = this.temperatureFetcher.observeTemperatures().startWith(new Quantity(15.0, TemperatureUnit.CELSIUS));
        Intrinsics.checkNotNullExpressionValue(temperature, "temperature");
        Disposable subscribe = combineLocationAndTemperature(gpsLocations, temperature).subscribe(new Consumer<Pair<LocationSample, Quantity<TemperatureUnit>>>() {
            @Override
            public void accept(Pair<LocationSample, Quantity<TemperatureUnit>> pair) {
                recordLocation(pair.getFirst(), pair.getSecond());
            }
        }, TripErrorLogger.INSTANCE);
        this.subscriptions.add(subscribe);
    }

    private final void startSubscriptions() {
        subscribeToLocations();
        subscribeToAlerts();
    }

    /**
     * Used by pauseTrip and finishTrip: the duration source is stopped before they read its
     * duration, the last location is saved, and the tracker stops. Subscriptions stay registered.
     */
    private final void stopRecording() {
        this.durationService.stop();
        saveTrip();
        this.locationManager.stop();
        this.isRecording = false;
        Timber.d("|> Stopped trip recording.");
    }

    /**
     * Stores the controller's latest location as a latitude/longitude TripRecord in preferences;
     * with no location, the previously saved value is kept.
     */
    private final void saveTrip() {
        GeoLocation location = this.drivemodeManager.getLocation();
        if (location != null) {
            TripRecord lastLatLng = new TripRecord(location.getLatitude(), location.getLongitude());
            this.settingsService.setLastLatLng(lastLatLng);
        }
    }

    private final void subscribeToAlerts() {
        this.subscriptions.add(this.locationManager.getTimeouts().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean trackingEnabled) {
                // Only a true value triggers onTimeout; false emissions are ignored.
                if (trackingEnabled) locationUpdateSender.onTimeout();
            }
        }, AlertErrorLogger.INSTANCE));
        this.subscriptions.add(this.locationManager.getGpsIssues().subscribe(new Consumer<PendingIntentGpsIssue>() {
            @Override
            public void accept(PendingIntentGpsIssue issue) {
                Intrinsics.checkNotNullExpressionValue(issue, "it");
                locationUpdateSender.onGpsIssue(issue);
            }
        }, GpsIssueErrorLogger.INSTANCE));
    }

    /**
     * Flushes pending points before cancelling subscriptions; clear() keeps the CompositeDisposable
     * usable, so a later startTrip can subscribe again.
     */
    public final void dispose() {
        this.drivemodeManager.flushPoints();
        this.isRecording = false;
        this.subscriptions.clear();
    }

    public final void finishTrip() {
        stopRecording();
        // stopRecording runs first, so the duration handed to the controller's pauseTrip is the
        // value after the source stopped.
        this.drivemodeManager.pauseTrip(this.durationService.getDuration());
        this.drivemodeStatusSender.onTripFinished();
        Timber.d("|> Finished the trip.");
    }

    public final Date getTripStartDate() {
        return this.drivemodeManager.getStartTime();
    }

    public final void pauseTrip() {
        stopRecording();
        // Same order as finishTrip, but the stopped duration goes to the controller's resumeTrip
        // and listeners receive onTripPaused.
        this.drivemodeManager.resumeTrip(this.durationService.getDuration());
        this.drivemodeStatusSender.onTripPaused();
        Timber.d("|> Paused the trip.");
    }

    /**
     * Stops the duration source and tracker and cancels the controller's trip without saving the
     * last location or notifying the TripListener; subscriptions remain.
     */
    public final void release() {
        this.durationService.stop();
        this.locationManager.stop();
        this.drivemodeManager.cancelTrip();
        this.isRecording = false;
    }

    public final void reset() {
        release();
        this.drivemodeStatusSender.onTripAborted();
    }

    public final void resumeTrip() {
        // Neither the duration source nor the tracker is restarted here; startTracking is reached
        // only through restoreTrip.
        this.drivemodeManager.finishTrip();
        this.drivemodeStatusSender.onTripUnpaused();
        Timber.d("|> Resumed the trip.");
    }

    public final void restoreTrip() {
        // The snapshot duration is applied first; if recording is not yet active, startTracking
        // may then replace it with the controller's non-null getDuration.
        refreshDrivemodeState();
        this.drivemodeManager.resetStatus();
        startTracking();
    }

    public final void startTrip() {
        // The duration source is reset before the controller's endTrip and the started
        // notification. Each call adds a fresh set of subscriptions to the composite, so without
        // dispose in between, two sets would feed recordLocation.
        this.durationService.setDuration(Quantity.Companion.of(TimeUnit2.SECONDS));
        this.drivemodeManager.endTrip();
        this.drivemodeStatusSender.onTripStarted();
        Timber.d("|> Started the trip.");
        startSubscriptions();
    }
}
