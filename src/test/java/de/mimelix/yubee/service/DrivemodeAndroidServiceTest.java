/*
 * Runs DrivemodeAndroidService under Robolectric as the app starts it. Simulated GPS fixes go in
 * through the shadow LocationManager, and local broadcasts pause, finish or abort the trip. setUp
 * points the app's context singleton at the test application, grants fine location, enables the
 * GPS provider, registers a TripIntentHandler whose listener records the announced states, and
 * only then creates and starts the service with a start-new command. tearDown destroys the service
 * and unregisters the receiver. The tests read the stored trip through the trip interactor and the
 * last position through the settings repository.
 */
package de.mimelix.yubee.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.trip.model.Trip;
import de.mimelix.yubee.trip.model.TripLocalStore;
import de.mimelix.yubee.trip.tracking.LocationSample;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The recording service as the app starts it: its notification gives the start time, fixes from the platform's GPS provider become a stored trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrivemodeAndroidServiceTest {
    private Application app;
    /**
     * Filled by RecordingListener in announcement order. One test reads the first and last
     * entries, the other the whole sequence.
     */
    private final List<String> announced = new ArrayList<>();
    private TripIntentHandler handler;
    private ServiceController<DrivemodeAndroidService> service;

    /** The app's context singleton is kept per class loader; point it at this test's application. */
    public static void useApplication(Application app) throws Exception {
        de.mimelix.yubee.testing.ContextProviderReset.reset();
        ContextProvider.Companion.init(app);
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        de.mimelix.yubee.testing.PlayServicesCache.clear();
        app = RuntimeEnvironment.getApplication();
        useApplication(app);
        // Permission and an enabled GPS provider are set before the service is created at the end
        // of setUp, so the simulated fixes have a provider to arrive on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        handler = new TripIntentHandler(new RecordingListener(announced));
        // Registered before the service starts, so the STARTED announcement is caught; the tests
        // expect it as the first entry.
        LocalBroadcastManager.getInstance(app).registerReceiver(handler.getActionReceiver(), handler.buildIntentFilter());
        // Created and started with start id 1; the resume command later uses start id 2.
        service = Robolectric.buildService(DrivemodeAndroidService.class, command("extr_start_new")).create().startCommand(0, 1);
    }

    /** The broadcast manager outlives the test's application; leave nothing registered on it. */
    @After
    public void tearDown() {
        service.destroy();
        LocalBroadcastManager.getInstance(app).unregisterReceiver(handler.getActionReceiver());
    }

    private Intent command(String extra) {
        // Every command is one boolean extra plus the main activity's class name under
        // extr_call_act.
        return new Intent(app, DrivemodeAndroidService.class).putExtra(extra, true).putExtra("extr_call_act", "de.mimelix.yubee.view.main.MainActivity");
    }

    /** One fix a second, 0.001° further north each time, at a steady 15 m/s. */
    private void feedFixes(int count) {
        for (int i = 0; i < count; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Latitude goes from 52.0 up to 52.0 + (count − 1) × 0.001, which is 52.010 for 11
            // fixes.
            fix.setLatitude(52.0 + i * 0.001);
            fix.setLongitude(13.4);
            fix.setAltitude(34.0);
            fix.setSpeed(15f);
            fix.setAccuracy(5f);
            // Fix time advances 1000 ms per fix while the looper below advances one second,
            // keeping fix time and clock in step. Elapsed-realtime is stamped from the Robolectric
            // clock.
            fix.setTime(1_000_000L + i * 1000L);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            // Advancing the main looper one second delivers the fix and lets one second of
            // recording pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private void send(String action) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(action));
        // idle runs the broadcast's work on the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fedFixesBecomeAFinishedTripWithPointsDistanceAndDuration() {
        // the recording notification tells when the recording started
        String info = shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_INFO_TEXT).toString();
        // The foreground notification's info text must read Started followed by a time in HH:MM.
        assertTrue(info, info.matches("Started \\d\\d:\\d\\d"));
        feedFixes(11);
        // 11 fixes already advanced the clock by 11 s; 49 more make the 60 s of duration asserted
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49));
        send("ACTION_SERVICE_FINISH_TRIP");

        TripLocalStore store = ServiceModule.companion.createTripInteractor();
        Trip trip = store.getCurrentTrip();
        assertTrue(trip.isSynced());
        // the first fix is never taken as steady and the next one only starts the segment: 9 steps of 0.001°
        assertEquals(1000.0, trip.getDistance().getValue(), 0.0);
        assertEquals(60.0, trip.getDuration().getValue(), 0.0);
        // Ten points for eleven fed fixes.
        assertEquals(10, store.countTripPoints(trip.getTripId()));
        // The last fix's latitude, 52.0 + 10 × 0.001, is kept as the last known position.
        assertEquals(52.010, ServiceModule.companion.createSettingsRepository().getLastLatLng().getLatitude(), 1e-9);
        assertEquals("STARTED", announced.get(0));
        assertEquals("FINISHED", announced.get(announced.size() - 1));
    }

    @Test
    public void resumingCountsAStopAndAbortingDeletesTheTrip() {
        feedFixes(3);
        send("ACTION_SERVICE_PAUSE_TRIP");
        // withIntent swaps in the resume command and startCommand delivers it with start id 2.
        // Pause followed by resume is expected to count as one stop.
        service.withIntent(command("extr_resume_trip")).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        TripLocalStore store = ServiceModule.companion.createTripInteractor();
        assertEquals(1, store.getCurrentTrip().getStopCount());

        send("ACTION_SERVICE_ABORT_TRIP");

        // no unfinished trip is left, only finished ones other tests may have kept in the app's store
        Trip left = store.getCurrentTrip();
        assertTrue(left == null || left.isSynced());
        // The whole sequence is compared, so any extra state announced between these would fail
        // the test.
        assertEquals(Arrays.asList("STARTED", "PAUSED", "RESUMED", "ABORTED"), announced);
    }

    /** Keeps the states the service announces. */
    private static final class RecordingListener implements TripEventListener {
        private final List<String> states;

        RecordingListener(List<String> states) {
            this.states = states;
        }

        @Override
        public void onStateChanged(TripState state) {
            // The enum name is stored, so the tests compare against plain strings such as STARTED.
            states.add(state.name());
        }

        /**
         * The remaining callbacks are ignored; only state changes are recorded.
         */
        @Override
        public void onGpsIssue(PendingIntentGpsIssue pendingIntentGpsIssue) {
        }

        @Override
        public void onLocationUpdate(LocationSample location) {
        }

        @Override
        public void onDurationUpdate(Quantity<TimeUnit2> tripDuration) {
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void onSimulationUpdate(int pKph, float pAverageTimeDiffSec, float pAverageDistanceDiffMeters) {
        }

        @Override
        public void setRecording(boolean pRecording) {
        }
    }
}
