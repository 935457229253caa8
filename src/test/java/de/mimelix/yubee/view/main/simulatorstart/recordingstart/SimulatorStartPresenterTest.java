/*
 * Drives the recording page's presenter end to end: a trip is uploaded through the test support,
 * the presenter built by its factory observes the trip data, and the test waits on the main thread
 * until the tile's latest-trip distance is filled in. It then checks that the tile is visible,
 * shows the measured distance and counts at least one trip. Finally it checks that the tile's
 * click moves the bottom navigation controller to the history destination. The presenter gets both
 * the main and the bottom controller, and only the bottom one is read after the click.
 */
package de.mimelix.yubee.view.main.simulatorstart.recordingstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.LatestTripViewData;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The trip tile of the recording page shows the latest uploaded trip and the totals; tapping it opens the trip history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SimulatorStartPresenterTest {

    @Test
    public void tileShowsTheLatestTripAndOpensTheHistory() throws Exception {
        ScreenTestSupport.useApplication();
        ScreenTestSupport.uploadTrip();
        // A bare FragmentActivity set up through Robolectric supplies the lifecycle and the
        // fragment manager that the factory takes.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController bottomNav = ScreenTestSupport.navController(R.xml.bottom_nav);
        SimulatorStartPresenter presenter = new SimulatorStartPresenterFactory().create(ScreenTestSupport.navController(R.xml.main_nav_xml), bottomNav,
                activity, activity.getLifecycle(), activity.getSupportFragmentManager());

        presenter.observeTrip();
        // An empty distance means the trip has not arrived yet; the condition reads the tile, its
        // latest-trip data and the distance on every poll.
        ScreenTestSupport.awaitOnMainThread(() -> !presenter.getTripTile().getValue().getLatestTripViewData().getDistance().isEmpty());

        TripTileViewData tile = presenter.getTripTile().getValue();
        LatestTripViewData latest = tile.getLatestTripViewData();
        assertNotNull(latest);
        assertEquals(View.VISIBLE, tile.getVisibility());
        // the backend measures the uploaded points: 3 steps of 0.01°, shown with the app's number format
        assertEquals("3,3", latest.getDistance());
        // The count is parsed from the tile's text and only required to be at least one, since
        // other tests of the run upload trips to the same backend.
        assertTrue(Integer.parseInt(tile.getAllTripsViewData().getTripCount()) >= 1);

        // The clock is moved a second on before the click, as in the showroom tests where
        // navigation ignores early taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tile.getAllTripsViewData().getOnClick().invoke();
        assertEquals(R.id.historyFragment, bottomNav.getCurrentDestination().getId());
    }
}
