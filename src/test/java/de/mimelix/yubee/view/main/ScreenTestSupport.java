/*
 * Tests call useApplication before starting screens, and uploadTrip and recordTrip write through
 * the app's own service module. tap and touch advance the shadow clock and idle the main looper
 * around each input, so its effect has settled by the time they return. awaitOnMainThread repeats
 * sleeping and idling for results that arrive from other threads.
 */
package de.mimelix.yubee.view.main;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavController;

import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.cache.TripController;
import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.testing.StackNavigator;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Test support for the screens: the app's context provider and the local backend as the app's
 * start sets them up, waiting for results that come back on the main thread, and a NavController
 * on one of the app's navigation graphs whose fragment destinations are kept on a plain back
 * stack (no fragment is created).
 */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    public static Application useApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears what an earlier test left in the provider before init registers it for this
        // test's application.
        de.mimelix.yubee.testing.ContextProviderReset.reset();
        // as the app's start: the provider follows the current activity
        app.registerActivityLifecycleCallbacks(ContextProvider.Companion.init(app));
        LocalBackend.start();
        return app;
    }

    /** Records a finished trip (four fixes a minute apart, 0.01° north each) and uploads it; returns its list row. */
    public static TripListItem uploadTrip() {
        // recordTrip() uses the same values, so both produce the same trip.
        return uploadTrip(52.0, 13.4, 0.01, 0.0);
    }

    /** As uploadTrip(), with the first fix and the step between fixes given. */
    public static TripListItem uploadTrip(double latitude, double longitude, double latitudeStep, double longitudeStep) {
        recordTrip(latitude, longitude, latitudeStep, longitudeStep);
        // Uploads the finished trips on the device, removes them there, and blocks only until the
        // first row is emitted.
        return ServiceModule.companion.createTripListUseCase().tryToUploadAndDeleteAllFinishedLocalTripsAndReturn().blockingFirst();
    }

    /** Records a finished trip as uploadTrip() does, and leaves it on the device. */
    public static void recordTrip() {
        recordTrip(52.0, 13.4, 0.01, 0.0);
    }

    private static void recordTrip(double latitude, double longitude, double latitudeStep, double longitudeStep) {
        TripController recorder = ServiceModule.companion.createPersistenceStore();
        recorder.startTrip();
        recorder.endTrip();
        // Fix i sits at latitude + i × latitudeStep and longitude + i × longitudeStep, at time
        // 1,000,000 + i × 60,000 ms and elapsed i × 60 s. With the defaults the last fix is at
        // 52.03, 13.4, 180 s in. Temperature, altitude and speed are the same for all four fixes.
        for (int i = 0; i < 4; i++) {
            recorder.recordData(new SimulationUpdateData(new Quantity<>(20.0, TemperatureUnit.CELSIUS), new GeoLocation(latitude + i * latitudeStep, longitude + i * longitudeStep, 34.0),
                    1_000_000L + i * 60_000L, new Quantity<>(i * 60.0, TimeUnit2.SECONDS), new Quantity<>(18.5, SpeedUnit.METERS_PER_SECOND)));
        }
        // A pause of 185 s, just past the last fix's 180 s.
        recorder.pauseTrip(new Quantity<>(185.0, TimeUnit2.SECONDS));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void awaitOnMainThread(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The condition is checked before each round, so
        // one that already holds costs no wait. On timeout the method simply returns.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Sleeping gives background threads time to post their results before the looper is
            // idled.
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static NavController navController(int graphRes) {
        // Built on the application context and not tied to any activity.
        NavController controller = new NavController(RuntimeEnvironment.getApplication());
        // Added before setGraph, which goes to the start destination at once and needs the
        // navigator for it then.
        controller.getNavigatorProvider().addNavigator(new StackNavigator());
        controller.setGraph(graphRes);
        return controller;
    }

    /** Starts the main screen as the start screen does (privacy policy accepted), with the launch intent's extras. */
    public static MainActivity startMainActivity(Intent intent) {
        new UserPreferences(new SharedPreferencesStore(RuntimeEnvironment.getApplication())).setPrivacyPolicyAcceptedNow();
        // setup() takes the activity through create, start, postCreate, resume and visible, and
        // the extras reach it through getIntent().
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs whatever the activity posted while it started.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view a second after the last tap (navigation drops repeats within 800 ms) and runs the main looper. */
    public static void tap(View view) {
        // A one-second step always clears the 800 ms window, however recent the last tap was.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** As tap, but as a finger does: a touch at the view's centre, taken by whichever view lies there. */
    public static void touch(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // scrolled into sight first, as a person would
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // Window coordinates, matching the events dispatched at the root view below.
        view.getLocationInWindow(at);
        // The centre of the view. A view at 100, 200 that is 80 by 40 is touched at 140, 220.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Both events share one down time, and the up event comes 50 ms later, which makes a short
        // press.
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root lets hit-testing choose the view under the point, which need
        // not be the view passed in.
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling the touch posted to the main thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
