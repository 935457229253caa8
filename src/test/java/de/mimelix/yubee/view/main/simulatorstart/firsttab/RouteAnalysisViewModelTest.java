/*
 * Tests the route-selection form of the start screen, with two place search fields held by a small
 * Host fragment. setUp builds the view model from its factory, connects it to the fields through
 * RouteSelectionController.bindViews and keeps the RouteStore to read what the form writes.
 * Picking a start and a goal enables the analysis button and stores both as place-id queries.
 * Starting the analysis sets the running flag until the main controller reaches the map with the
 * goal as argument and the route stored. A current location used as start is stored as a "lat,lng"
 * query, and clearing the goal disables the button again.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.routeanalysismap.RouteAnalysisMapFragmentArgs;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.routeselection.RouteSelectionController;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlacesAutoCompleteSupportFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The route form of the start screen: places picked in the two search fields are analysed on the local backend, then the map opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteAnalysisViewModelTest {
    /**
     * Created with the test instance so setUp can place them into Host's containers; JUnit builds
     * a new instance for each test.
     */
    private final PlacesAutoCompleteSupportFragment startField = new PlacesAutoCompleteSupportFragment();
    private final PlacesAutoCompleteSupportFragment goalField = new PlacesAutoCompleteSupportFragment();
    private NavController mainNav;
    private RouteStore routeStore;
    private RouteAnalysisViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // commitNow creates Host's view, with the two container ids, before the fields are added
        // to it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        host.getChildFragmentManager().beginTransaction()
                .add(R.id.autocomplete_fragment_start, startField).add(R.id.autocomplete_fragment_goal, goalField).commitNow();
        mainNav = ScreenTestSupport.navController(R.xml.main_nav_xml);
        routeStore = ServiceModule.companion.createRouteStore();
        viewModel = new RouteAnalysisViewModelFactory().create(mainNav, activity, host.getLifecycle(), host.getChildFragmentManager());
        // bindViews runs only after both fields are attached, so their views exist when they are
        // connected to the view model.
        new RouteSelectionController(host.getChildFragmentManager(), viewModel, host).bindViews();
        // taps come later than the debounce window after the start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    // The places field reports the typed place once the search is confirmed.
    private static void pick(PlacesAutoCompleteSupportFragment field, String placeId) {
        EditText input = field.getView().findViewById(R.id.places_autocomplete_search_input);
        input.setText(placeId);
        // The DONE editor action confirms the typed text as the picked place id.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void pickedPlacesAreAnalysedAndShownOnTheMap() throws InterruptedException {
        assertFalse(viewModel.getButtonState().getValue().isEnabled());
        pick(startField, "berlin-mitte");
        // A start alone does not enable the analysis; both ends are needed.
        assertFalse(viewModel.getButtonState().getValue().isEnabled());
        pick(goalField, "potsdam");
        assertTrue(viewModel.getButtonState().getValue().isEnabled());
        // The picked id is stored with a "place_id:" prefix, e.g. "berlin-mitte" becomes
        // "place_id:berlin-mitte", while getEndText keeps the goal as typed.
        assertEquals("place_id:berlin-mitte", routeStore.getStartAndEnd().getStartQueryString());
        assertEquals("potsdam", viewModel.getEndText());

        viewModel.startAnalysis();
        // The running flag is TRUE right after the start, before the result arrives.
        assertEquals(Boolean.TRUE, viewModel.getRecordingRunning().getValue());
        ScreenTestSupport.awaitOnMainThread(() -> mainNav.getCurrentDestination().getId() == R.id.routeAnalysisMapFragment);

        assertEquals(R.id.routeAnalysisMapFragment, mainNav.getCurrentDestination().getId());
        // The map's arguments are read back from its back-stack entry through the generated args
        // class.
        RouteDefinitionForGoogle shown = RouteAnalysisMapFragmentArgs.fromBundle(mainNav.getBackStackEntry(R.id.routeAnalysisMapFragment).getArguments())
                .getRouteDefinition();
        assertEquals("place_id:potsdam", shown.getEndData());
        // Once the map is reached, the running flag is FALSE again.
        assertEquals(Boolean.FALSE, viewModel.getRecordingRunning().getValue());
        // the map screen reads the analysed route from the store
        assertTrue(routeStore.getCurrentRoute().blockingFirst().getDistance().getValue() > 0);
    }

    @Test
    public void currentLocationReadsAsSuchAndClearingTheGoalDisablesTheAnalysis() {
        Location here = new Location("gps");
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        // Latitude 52.52 and longitude 13.405 become the query "52.52,13.405", while the start
        // text reads as the current-location string.
        viewModel.setStartLocation(here);
        pick(goalField, "potsdam");
        ResourceProvider resources = new ResourceProvider();
        assertEquals(resources.getString(R.string.route_selection_current_location), viewModel.getStartText());
        assertEquals("52.52,13.405", routeStore.getStartAndEnd().getStartQueryString());
        assertTrue(viewModel.getButtonState().getValue().isEnabled());

        goalField.getView().findViewById(R.id.places_autocomplete_clear_button).performClick();
        // The clear handling runs on the main looper, so it is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(viewModel.getButtonState().getValue().isEnabled());
        assertEquals("", routeStore.getStartAndEnd().getEndDisplayAddress());
        EditText goalInput = goalField.getView().findViewById(R.id.places_autocomplete_search_input);
        // A cleared goal leaves an empty display address, and the field shows the empty-selection
        // text.
        assertEquals(resources.getString(R.string.route_selection_empty), goalInput.getText().toString());
    }

    public static final class Host extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Two FrameLayouts with the autocomplete container ids give the test somewhere to add
            // the search fields by id.
            LinearLayout root = new LinearLayout(inflater.getContext());
            FrameLayout start = new FrameLayout(inflater.getContext());
            start.setId(R.id.autocomplete_fragment_start);
            FrameLayout goal = new FrameLayout(inflater.getContext());
            goal.setId(R.id.autocomplete_fragment_goal);
            root.addView(start);
            root.addView(goal);
            return root;
        }
    }
}
