/*
 * Lets the application's real start run, since no application is overridden here, and inspects
 * what it left behind. The first test compares the installation id in ApiConfig with the stored
 * uuid. The second registers a listener on the shared TrackingDispatcher and drives a bare
 * Activity to resumed and then paused. It then checks the ContextProvider's current activity and
 * the exact sequence of states the listener saw.
 */
package de.mimelix.yubee.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.TrackingListener;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.core.network.ApiConfig;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.userprefs.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the real App's start leaves behind: the API set up for this installation, activities reported to tracking. */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {

    @Test
    public void apiIsSetUpForThisInstallation() {
        // A fresh UserPreferences over the test's Application reads the stored uuid, which must
        // equal the id ApiConfig holds after startup.
        UserPreferences settings = new UserPreferences(new SharedPreferencesStore(RuntimeEnvironment.getApplication()));

        assertEquals(settings.getUuid(), ApiConfig.holder.getInstance().getInstallationId());
    }

    @Test
    public void activitiesAreReportedToContextAndTracking() {
        final List<ActivityState> states = new ArrayList<>();
        // Registered before the activity is built, so the RESUMED state caused by setup() is not
        // missed.
        TrackingDispatcher.INSTANCE.addListener(new TrackingListener() {
            @Override
            public void onStateChanged(ActivityState newState) {
                states.add(newState);
            }

            @Override
            public void onEvent(TrackingEvent event) {
            }
        });

        // setup() drives the activity through create, start and resume. The expected list shows
        // that RESUMED is the only one of these reported to the listener.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), ContextProvider.Companion.getInstance().getCurrentActivity());
        controller.pause();

        assertEquals(Arrays.asList(ActivityState.RESUMED, ActivityState.PAUSED), states);
    }
}
