/*
 * Builds the recommendation screens' view models and actions directly against a main and a bottom
 * navigation controller, without showing any fragment, and checks where each leads. The switch
 * test uploads a trip and waits until the switch view model moves the bottom controller away from
 * itself. The empty-state test checks the arguments it gives the bottom navigation and the
 * header's filter action. The explanation test checks the way back.
 */
package de.mimelix.yubee.view.main.recommendations;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationFragmentArgs;
import de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyFactory;
import de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyViewModel;
import de.mimelix.yubee.view.main.recommendations.explanation.ExplanationActionsFactory;
import de.mimelix.yubee.view.main.recommendations.switching.RecommendationsSwitchViewModel;
import de.mimelix.yubee.view.main.recommendations.switching.SwitchViewModelFactory;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Where the recommendation screens lead: the tab's switch, the empty state and the explanation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationsNavigationTest {
    /**
     * The main controller holds the top-level screens and bottom holds the tabs. Both are created
     * afresh in setUp.
     */
    private NavController main;
    private NavController bottom;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        main = ScreenTestSupport.navController(R.xml.main_nav_xml);
        bottom = ScreenTestSupport.navController(R.xml.bottom_nav);
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @Test
    public void switchShowsTheRecommendationsOnceTripsAreRecorded() throws InterruptedException {
        // Uploads a trip first, so the switch finds recorded trips as soon as it subscribes.
        ScreenTestSupport.uploadTrip();
        bottom.navigate(R.id.recommendationsSwitchFragment);
        RecommendationsSwitchViewModel viewModel = new SwitchViewModelFactory().createViewModel(bottom);

        viewModel.subscribeToTrips();
        // The switch navigates asynchronously. Waiting for any other destination and then
        // asserting the exact one reports a wrong choice as a clear mismatch instead of a timeout.
        ScreenTestSupport.awaitOnMainThread(() -> bottom.getCurrentDestination().getId() != R.id.recommendationsSwitchFragment);
        assertEquals(R.id.recommendationsFragment, bottom.getCurrentDestination().getId());
    }

    @Test
    public void emptyStateGoesBackToTheSimulatorAndOpensTheFilter() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        bottom.navigate(R.id.recommendationsEmptyFragment);
        RecommendationsEmptyViewModel viewModel = new RecommendationsEmptyFactory().createViewModel(main, bottom, activity.getLifecycle());

        viewModel.openSimulator();
        // openSimulator is checked through the arguments of the bottom navigation entry on the
        // main controller: its initial tab must be the simulator start.
        assertEquals(BottomNavigationInitialTab.SIMULATOR_START,
                BottomNavigationFragmentArgs.fromBundle(main.getBackStackEntry(R.id.bottomNavigation).getArguments()).getInitialTab());

        // The clock is moved on again before the header action, as it is before each navigating
        // tap in these tests.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The header's secondary action opens the filter on the main controller.
        viewModel.getHeaderBarData().getValue().invokeSecondaryAction();
        assertEquals(R.id.recommendationFilterFragment, main.getCurrentDestination().getId());
    }

    @Test
    public void explanationGoesBack() {
        // Puts the explanation on top of the main back stack, so goBack has an entry to leave and
        // returns to the bottom navigation.
        main.navigate(R.id.rankingAndConsumptionExplanationFragment);
        new ExplanationActionsFactory().createExplanationActions(main).goBack();
        assertEquals(R.id.bottomNavigation, main.getCurrentDestination().getId());
    }
}
