package de.mimelix.yubee.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.databinding.ActionItemBaseBinding;
import de.mimelix.yubee.databinding.SimulatorStartBinding;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The main screen's tabs, shown again after the user has been elsewhere, and the tab it opens on. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        new UserPreferences(new SharedPreferencesStore(RuntimeEnvironment.getApplication())).setPrivacyPolicyAcceptedNow();
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Starts the main screen as the start screen does, with the given launch intent's extras. */
    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NavController bottom(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
    }

    /** The route page shows its start field and its analyse button; the recording page is there beside it. */
    private static void assertPagesWhole(MainActivity activity) {
        assertTrue(activity.findViewById(R.id.autocomplete_fragment_start).isShown());
        TextView analyse = ((View) activity.findViewById(R.id.routeSelectionHeadline).getParent()).findViewById(R.id.buttonTextView);
        assertTrue(analyse.isShown());
        assertEquals(activity.getString(R.string.button_analyse_route), analyse.getText().toString());
        assertTrue(activity.findViewById(R.id.title_recording_start).isShown());
    }

    @Test
    public void routePageShowsItsStartFieldAndButton() {
        assertPagesWhole(start(new Intent()));
    }

    @Test
    public void backFromTheTripHistoryShowsTheTripsTabAgain() throws InterruptedException {
        ScreenTestSupport.uploadTrip();
        MainActivity activity = start(new Intent());
        tap(activity.findViewById(R.id.rightSegment));

        SimulatorStartBinding tile = DataBindingUtil.getBinding(activity.findViewById(R.id.recordingStartTripTile));
        // the statistics tile shows once the recorded trips are read
        ScreenTestSupport.awaitOnMainThread(() -> tile.chartContainer.isShown());
        tap(tile.chartContainer);
        assertEquals(R.id.historyFragment, bottom(activity).getCurrentDestination().getId());
        ActionItemBaseBinding header = DataBindingUtil.getBinding(activity.findViewById(R.id.headerBlack));
        tap(header.leftContainer);

        assertEquals(R.id.simulatorStartFragment, bottom(activity).getCurrentDestination().getId());
        assertPagesWhole(activity);
    }

    @Test
    public void recommendationInitialTabShowsItsContent() throws InterruptedException {
        ScreenTestSupport.uploadTrip();
        Intent intent = new Intent().putExtra("initialTab", (android.os.Parcelable) BottomNavigationInitialTab.RECOMMENDATION);
        MainActivity activity = start(intent);

        ScreenTestSupport.awaitOnMainThread(() -> bottom(activity).getCurrentDestination().getId() == R.id.recommendationsFragment);
        assertEquals(R.id.recommendationsFragment, bottom(activity).getCurrentDestination().getId());
    }
}
