/*
 * onCreate builds the TripRecorder with its stopwatch, broadcasters, temperature updater and
 * location tracker, and registers the command receiver. onStartCommand restores the trip, starts
 * or resumes it, and then puts the service in the foreground. The service is the stopwatch's
 * listener, so each duration tick flows through onDurationChanged to the status broadcaster and
 * the notification. onStatusChanged keeps the latest distance for that notification. onDestroy
 * undoes the registration and disposes the recorder.
 */
package de.mimelix.yubee.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.drivemode.TripRecorder;
import de.mimelix.yubee.evapi.repository.temperature.TemperatureRepository;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.service.location.GpsTimeoutManager;
import de.mimelix.yubee.service.location.LocationTrackerFactory;
import de.mimelix.yubee.service.location.PlatformLocationTracker;
import de.mimelix.yubee.service.receiver.IntentReceiver;
import de.mimelix.yubee.service.sender.GpsBroadcaster;
import de.mimelix.yubee.service.sender.TripStateBroadcaster;
import de.mimelix.yubee.service.sender.TripStatusBroadcaster;
import de.mimelix.yubee.temperature.RefreshPolicy;
import de.mimelix.yubee.temperature.TemperatureProvider;
import de.mimelix.yubee.temperature.TemperatureUpdater;
import de.mimelix.yubee.trip.cache.TripStatusListener;
import de.mimelix.yubee.trip.model.TripStatus;
import de.mimelix.yubee.trip.tracking.LocationTracker;
import de.mimelix.yubee.trip.tracking.SteadyMovementDetector;

import kotlin.Unit;

/**
 * Foreground service that records one trip. TripServiceController starts it to start or resume
 * the trip and tells it by local broadcasts to pause, finish or abort; it announces states,
 * figures and GPS events back as local broadcasts and ends itself once the trip is finished or
 * aborted.
 */
public final class DrivemodeAndroidService extends Service implements TripStatusListener {
    /**
     * Receives the pause, finish and abort commands. It is registered in onCreate and unregistered
     * in onDestroy.
     */
    private final IntentReceiver commandReceiver = new IntentReceiver();
    private TripRecorder tripRecorder;
    private TripStatusBroadcaster statusBroadcaster;
    private NotificationHelper notificationHelper;
    /**
     * Holds the latest distance from a status update, so each duration tick can show it in the
     * notification. It stays at zero metres until the first status arrives.
     */
    private Quantity<DistanceUnit> distance = Quantity.Companion.zero(DistanceUnit.METERS);

    @Override
    public void onCreate() {
        super.onCreate();
        statusBroadcaster = new TripStatusBroadcaster(this);
        notificationHelper = new NotificationHelper(this);
        DateHelper dateHelper = new DateHelper();
        // The stopwatch posts its ticks on the main looper, so onDurationChanged runs on the main
        // thread. This service is the listener for both the recorder and the stopwatch.
        tripRecorder = new TripRecorder(
                ServiceModule.companion.createPersistenceStore(),
                this,
                new TripStopwatch(new Handler(Looper.getMainLooper()), this),
                new GpsBroadcaster(this),
                new TemperatureUpdater(new TemperatureProvider(TemperatureRepository.Companion.getInstance()), new RefreshPolicy(dateHelper)),
                new TripStateBroadcaster(this),
                createLocationTracker(dateHelper),
                ServiceModule.companion.createSettingsRepository(),
                dateHelper);
        // Each matching broadcast is reduced to its action string and handled by onCommand.
        commandReceiver.setCallback(intent -> {
            onCommand(intent.getAction());
            return Unit.INSTANCE;
        });
        // Only these three actions reach onCommand, and onCommand handles exactly these three.
        IntentFilter filter = new IntentFilter("ACTION_SERVICE_ABORT_TRIP");
        filter.addAction("ACTION_SERVICE_FINISH_TRIP");
        filter.addAction("ACTION_SERVICE_PAUSE_TRIP");
        LocalBroadcastManager.getInstance(this).registerReceiver(commandReceiver, filter);
    }

    /**
     * The fused location provider needs Google Play services; without them the platform's GPS
     * provider is used.
     */
    private LocationTracker createLocationTracker(DateHelper dateHelper) {
        // Any result other than SUCCESS selects the platform tracker, for example when Play
        // services are missing or outdated.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            return new LocationTrackerFactory().createTracker(this);
        }
        // The platform tracker is built here with its own main-looper handler for the GPS timeout
        // and a fresh steady-movement detector.
        return new PlatformLocationTracker(
                (LocationManager) getSystemService(Context.LOCATION_SERVICE),
                new GpsTimeoutManager(new Handler(Looper.getMainLooper()), false, dateHelper),
                new SteadyMovementDetector(),
                new LocationMapper());
    }

    /**
     * restoreTrip loads the unfinished trip or creates one and starts tracking; only then can the
     * trip be started or resumed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        tripRecorder.restoreTrip();
        // If extr_start_new is true, a new trip starts. If the extra is missing it defaults to
        // false, and the restored trip is resumed.
        if (intent.getBooleanExtra("extr_start_new", false)) {
            tripRecorder.startTrip();
        } else {
            tripRecorder.resumeTrip();
        }
        // The notification is built from the extr_call_act extra and the trip start date. Both
        // this method and the stopwatch ticks run on the main thread, so the first tick can only
        // arrive after this call returns.
        startForeground(NotificationHelper.NOTIFICATION_ID_SIMULATOR,
                notificationHelper.createNotification(intent.getStringExtra("extr_call_act"), tripRecorder.getTripStartDate()));
        // With START_NOT_STICKY the service is not recreated after the system kills it. The trip
        // is picked up again only by the next explicit start, through restoreTrip.
        return START_NOT_STICKY;
    }

    private void onCommand(String action) {
        if ("ACTION_SERVICE_PAUSE_TRIP".equals(action)) {
            tripRecorder.pauseTrip();
        } else if ("ACTION_SERVICE_FINISH_TRIP".equals(action)) {
            // finishTrip runs before stopSelf, so the recorder finishes while it is still
            // undisposed. onDestroy then disposes it.
            tripRecorder.finishTrip();
            stopSelf();
        } else if ("ACTION_SERVICE_ABORT_TRIP".equals(action)) {
            // reset drops the trip instead of finishing it. The service then ends the same way as
            // after a finish.
            tripRecorder.reset();
            stopSelf();
        }
    }

    @Override
    public void onStatusChanged(TripStatus tripStatus) {
        // The distance is stored before broadcasting, so the next duration tick shows this value.
        distance = tripStatus.getDistance();
        statusBroadcaster.onStatusChanged(tripStatus);
    }

    @Override
    public void onDurationChanged(Quantity<TimeUnit2> duration) {
        statusBroadcaster.onDurationChanged(duration);
        // If there is no current builder, only the broadcast goes out and the notification is left
        // untouched.
        if (notificationHelper.hasCurrentBuilder()) {
            // Both figures are truncated toward zero: 65.9 seconds shows as 65, and 1234.7 metres
            // shows as 1234.
            notificationHelper.updateNotification((long) duration.convertTo(TimeUnit2.SECONDS).getValue(),
                    (int) distance.convertTo(DistanceUnit.METERS).getValue());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps a late command from reaching the recorder after it has been
        // disposed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commandReceiver);
        tripRecorder.dispose();
        // Passing true also removes the foreground notification.
        stopForeground(true);
        notificationHelper.cancelNotifications();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }
}
