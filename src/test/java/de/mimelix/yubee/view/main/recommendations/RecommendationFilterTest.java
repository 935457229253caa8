/*
 * Exercises two filter view models on the main navigation controller: the plain recommendation
 * filter, and the route filter that receives recommendations from the route screen. Both get the
 * same choice of small class and small range through their filter LiveData. Applying must store
 * that choice in the preferences store built by the service module. The route test then checks
 * that the route screen receives a resource marked for refresh and that its presenter loads the
 * recommendations again.
 */
package de.mimelix.yubee.view.main.recommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.filter.RecommendationFilterModule;
import de.mimelix.yubee.view.main.recommendations.filter.RecommendationFilterViewModel;
import de.mimelix.yubee.view.main.recommendations.filter.route.RouteFilterFactory;
import de.mimelix.yubee.view.main.recommendations.filter.route.RouteFilterViewModel;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.route.RecommendationsRouteFactory;
import de.mimelix.yubee.view.main.recommendations.withtrips.route.RecommendationsRoutePresenter2;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFragmentArgs;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The recommendation filters keep the chosen size and range for the rankings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationFilterTest {
    /**
     * The choice that choose makes, in the form the preferences store is expected to hold after
     * applying.
     */
    private static final UserPreferences SMALL_SHORT = new UserPreferences(VehicleClassification.SMALL, VehicleRange.SMALL);
    /**
     * Provides the lifecycle and fragment manager for the route presenter in the second test.
     */
    private FragmentActivity activity;
    private NavController main;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        activity = Robolectric.setupActivity(FragmentActivity.class);
        main = ScreenTestSupport.navController(R.xml.main_nav_xml);
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /**
     * Both filter view models are driven through the shared RecommendationFilters type, so one
     * helper clicks the same class and range in each. It relies on both filter LiveData already
     * holding a value; otherwise getValue returns null.
     */
    private static void choose(de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilters filter) {
        filter.getClassFilterData().getValue().click(VehicleClassification.SMALL);
        filter.getRangeFilterData().getValue().click(VehicleRange.SMALL);
    }

    @Test
    public void appliedChoiceIsKeptAndTheRecommendationsTabOpens() {
        // The controller is moved to the filter first, so applying navigates from the filter to
        // the bottom navigation.
        main.navigate(R.id.recommendationFilterFragment);
        RecommendationFilterViewModel filter = RecommendationFilterModule.companion.createViewModel(main);
        choose(filter);
        // getSelection already reflects the clicks before anything is saved. The store is checked
        // only after applying.
        assertEquals(SMALL_SHORT, filter.getSelection());

        filter.onApplyClicked();
        // Reading through a newly built store shows that the choice was persisted.
        assertEquals(SMALL_SHORT, ServiceModule.companion.createPreferencesStore().loadPreferences());
        assertEquals(R.id.bottomNavigation, main.getCurrentDestination().getId());
    }

    @Test
    public void routeFilterRecomputesTheRouteRecommendations() throws InterruptedException {
        // recommendations for an analysed route, as the route map hands them over
        Route route = ServiceModule.companion.createRouteStore().getRoute("place_id:berlin-mitte", "place_id:potsdam").blockingFirst();
        Recommendations recommendations = ServiceModule.companion.createPriceCalculator()
                .getRecommendationsByRoute(route, ServiceModule.companion.createPreferencesStore().loadPreferences()).blockingFirst();
        main.navigate(R.id.recommendationRouteFilterFragment);
        // The route filter receives the recommendations as a resource together with a Rank built
        // from 1 and the number of recommendations.
        RouteFilterViewModel filter = RouteFilterFactory.companion.create(main,
                RecommendationsResource.Companion.fromRecommendationsAndRank(recommendations, new Rank(1, recommendations.getRecommendations().size())));
        choose(filter);

        filter.onApplyClicked();
        assertEquals(SMALL_SHORT, ServiceModule.companion.createPreferencesStore().loadPreferences());
        // Applying the route filter returns to the route recommendations instead of the bottom
        // navigation.
        assertEquals(R.id.recommendationsRouteFragment, main.getCurrentDestination().getId());

        // the route screen reads the handed-over resource, now without recommendations, and loads them again
        RecommendationsResource cleared = RecommendationsWithTripsFragmentArgs.fromBundle(
                main.getBackStackEntry(R.id.recommendationsRouteFragment).getArguments()).getData();
        // The handed-over resource is flagged for refresh, so the route screen knows to compute
        // the recommendations again for the new preferences.
        assertTrue(cleared.shouldRefreshRecommendations());
        // Built the way the factory builds it for the route screen: from the activity's lifecycle,
        // its fragment manager and the main controller.
        RecommendationsRoutePresenter2 presenter = new RecommendationsRouteFactory().create(activity.getLifecycle(), activity.getSupportFragmentManager(), main);
        presenter.onResourceLoaded(cleared);
        // The recomputation is asynchronous. Wait until the presenter's data holds a non-empty
        // list before asserting.
        ScreenTestSupport.awaitOnMainThread(() -> !presenter.getData().getValue().getRecommendations().isEmpty());
        assertFalse(presenter.getData().getValue().getRecommendations().isEmpty());
    }
}
