/*
 * Drives the real MainActivity under Robolectric against the local backend and checks which
 * destination the bottom tab graph shows and that the route and recording pages are visible. Input
 * goes through ScreenTestSupport, which advances the shadow clock and idles the main looper around
 * each click or touch. setUp registers the context provider and starts the backend, and it moves
 * the clock on so that even the first tap is accepted. Tests that need the statistics or
 * recommendations upload a trip first.
 */
package de.mimelix.yubee.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.ActionItemBaseBinding;
import de.mimelix.yubee.databinding.SimulatorStartBinding;
import de.mimelix.yubee.databinding.VehicleElementBinding;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

/** The main screen's tabs, shown again after the user has been elsewhere, and the tab it opens on. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /**
     * Reaches the controller of the bottom tab graph through its host view.
     */
    private static NavController bottom(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
    }

    /** The route page shows its start field and its analyse button; the recording page is there beside it. */
    private static void assertPagesWhole(MainActivity activity) {
        // isShown also needs every ancestor to be visible, so this catches a page that its
        // container hides.
        assertTrue(activity.findViewById(R.id.autocomplete_fragment_start).isShown());
        // Looking within the parent of the headline ties buttonTextView to the route section and
        // not to the first view with that id in the window.
        TextView analyse = ((View) activity.findViewById(R.id.routeSelectionHeadline).getParent()).findViewById(R.id.buttonTextView);
        assertTrue(analyse.isShown());
        // The label confirms that the view found is the analyse button.
        assertEquals(activity.getString(R.string.button_analyse_route), analyse.getText().toString());
        assertTrue(activity.findViewById(R.id.title_recording_start).isShown());
    }

    @Test
    public void routePageShowsItsStartFieldAndButton() {
        // A new Intent has no initialTab extra, so the activity opens on its default tab.
        assertPagesWhole(ScreenTestSupport.startMainActivity(new Intent()));
    }

    @Test
    public void backFromTheTripHistoryShowsTheTripsTabAgain() throws InterruptedException {
        // A trip on the backend lets the recording page show its statistics tile.
        ScreenTestSupport.uploadTrip();
        MainActivity activity = ScreenTestSupport.startMainActivity(new Intent());
        ScreenTestSupport.tap(activity.findViewById(R.id.rightSegment));

        // getBinding returns the binding already attached to the tile's root view; it is null for
        // a view not inflated through data binding.
        SimulatorStartBinding tile = DataBindingUtil.getBinding(activity.findViewById(R.id.recordingStartTripTile));
        // the statistics tile shows once the recorded trips are read
        ScreenTestSupport.awaitOnMainThread(() -> tile.chartContainer.isShown());
        ScreenTestSupport.tap(tile.chartContainer);
        // Tapping the chart moves the bottom graph to the history screen.
        assertEquals(R.id.historyFragment, bottom(activity).getCurrentDestination().getId());
        ActionItemBaseBinding header = DataBindingUtil.getBinding(activity.findViewById(R.id.headerBlack));
        // The header's left container takes the user back.
        ScreenTestSupport.tap(header.leftContainer);

        // Back returns to the tab's start screen, and both pages must then be fully visible again.
        assertEquals(R.id.simulatorStartFragment, bottom(activity).getCurrentDestination().getId());
        assertPagesWhole(activity);
    }

    @Test
    public void recommendationInitialTabShowsItsContent() throws InterruptedException {
        ScreenTestSupport.uploadTrip();
        // The cast selects putExtra(String, Parcelable), which compiles only because the enum
        // implements Parcelable.
        Intent intent = new Intent().putExtra("initialTab", (android.os.Parcelable) BottomNavigationInitialTab.RECOMMENDATION);
        MainActivity activity = ScreenTestSupport.startMainActivity(intent);

        // The tab switch follows work that finishes later, so the test polls the looper.
        ScreenTestSupport.awaitOnMainThread(() -> bottom(activity).getCurrentDestination().getId() == R.id.recommendationsFragment);
        // awaitOnMainThread returns quietly on timeout, so this assert is what fails if the switch
        // never happens.
        assertEquals(R.id.recommendationsFragment, bottom(activity).getCurrentDestination().getId());
    }

    @Test
    public void backFromTheFilterShowsTheEmptyRecommendationsAgain() {
        MainActivity activity = ScreenTestSupport.startMainActivity(new Intent());
        // where the tab's switch leads a user without trips (other tests leave trips on the server)
        bottom(activity).navigate(R.id.recommendationsEmptyFragment);
        // Idling first makes the fragment's header exist before it is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        VehicleElementBinding header = DataBindingUtil.getBinding(activity.findViewById(R.id.headerRecommendations));
        // A real touch and not performClick, so the view that actually lies over the badge
        // receives the touch.
        ScreenTestSupport.touch(header.badgeView);
        // The filter opens in the main graph over the tabs, not in the bottom graph.
        assertEquals(R.id.recommendationFilterFragment, Navigation.findNavController(activity, R.id.fragmentHost).getCurrentDestination().getId());

        // Back pops the filter from the main graph, and the bottom graph should stay where it was.
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.recommendationsEmptyFragment, bottom(activity).getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.headerRecommendations).isShown());
    }

    @Test
    public void analyseWithoutAGoalSendsNoRouteRequest() {
        MainActivity activity = ScreenTestSupport.startMainActivity(new Intent());
        // The inner search input of the start field. Text plus the done action enters a start but
        // no goal.
        EditText start = activity.findViewById(R.id.autocomplete_fragment_start).findViewById(R.id.places_autocomplete_search_input);
        start.setText("berlin-mitte");
        start.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The clickable button is the parent of its text view.
        View analyse = (View) ((View) activity.findViewById(R.id.routeSelectionHeadline).getParent()).findViewById(R.id.buttonTextView).getParent();
        // Keeps the click clear of the 800 ms repeat window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The looper is not idled after this click, so the check below sees only what the click
        // itself did.
        analyse.performClick();
        // an analysis blurs the screen at once and then sends its route request
        assertFalse(activity.findViewById(R.id.mainBlurLayout).isShown());
    }
}
