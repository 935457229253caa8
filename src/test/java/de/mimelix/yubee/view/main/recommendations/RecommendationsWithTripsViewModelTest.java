/*
 * Exercises the with-trips recommendations view model and fragment in Robolectric, both depending
 * on a trip uploaded before recommendations are computed. The first test builds the view model
 * from its factory with a main and a bottom nav controller. It then checks the rank, the costs,
 * the header subtitle, the CO2 dialog of the shown rank and the navigation to the vehicle detail.
 * The second shows the fragment in a FragmentHost. Its carousel must then have one page for each
 * recommendation the price calculator returns, starting on the first.
 */
package de.mimelix.yubee.view.main.recommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2ModalDialogFragment;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFactory;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFragment;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsViewModel;

import io.alterac.blurkit.BlurLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The recommendations tab ranks the vehicles for the recorded trips, compares the CO2 of the shown
 * rank and opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationsWithTripsViewModelTest {

    @Test
    public void recordedTripsGiveRankedVehiclesWithTheirFigures() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ScreenTestSupport.uploadTrip();
        NavController main = ScreenTestSupport.navController(R.xml.main_nav_xml);
        NavController bottom = ScreenTestSupport.navController(R.xml.bottom_nav);
        // The bottom controller must already stand on the recommendations screen, since the later
        // detail navigation starts from it.
        bottom.navigate(R.id.recommendationsFragment);
        RecommendationsWithTripsViewModel viewModel = new RecommendationsWithTripsFactory().create(activity.getLifecycle(),
                activity.getSupportFragmentManager(), main, bottom);

        viewModel.showRecommendations(null);
        // Called with null; the data arrives asynchronously, so the test waits until the list is
        // filled.
        ScreenTestSupport.awaitOnMainThread(() -> !viewModel.getData().getValue().getRecommendations().isEmpty());

        RecommendationsWithTripsViewData data = viewModel.getData().getValue();
        Rank rank = viewModel.getRank().getValue();
        // A freshly shown list starts at rank 1 out of all its entries.
        assertEquals(new Rank(1, data.getRecommendations().size()), rank);
        assertNotNull(data.getCostsForRecommendation(rank).formatPrecision(1));
        // the header names the recorded trips
        int trips = viewModel.buildResource().extractRecommendations().getNumberOfTrips();
        // One uploaded trip gives a subtitle starting with "1 trip"; the prefix match accepts both
        // the singular and plural wording.
        assertTrue(viewModel.getHeaderState().getValue().getSubtitle().toString().startsWith(trips + " trip"));

        // the CO2 comparison of the shown rank opens over the screen, which the main activity blurs
        BlurLayout blur = new BlurLayout(activity);
        blur.setId(R.id.mainBlurLayout);
        // A plain FragmentActivity has no blur layout, so one with the mainBlurLayout id is made
        // the content for the dialog to find.
        activity.setContentView(blur);
        data.onRankClicked(rank);
        // Idling runs the pending transaction so the dialog exists before it is looked up by tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Co2ModalDialogFragment co2Modal = (Co2ModalDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Co2ModalTag");
        // Rank 1 matches list index 0.
        Quantity<MassUnit> emission = viewModel.buildResource().extractRecommendations().getRecommendations().get(0).getEmission();
        TextView electricityMix = co2Modal.getView().findViewById(R.id.co2Bar2).findViewById(R.id.titleView);
        // Expected text is the emission rounded to one decimal, formatted in kilograms with one
        // decimal and followed by " kg".
        assertEquals(emission.round(1).format(MassUnit.KILOGRAM, 1) + " kg", electricityMix.getText().toString());

        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        viewModel.scrollToTop();
        // The detail opens in the bottom controller, not the main one.
        assertEquals(R.id.recommendationsVehicleDetailFragment, bottom.getCurrentDestination().getId());
    }

    @Test
    public void carouselShowsAPagePerRecommendation() throws Exception {
        ScreenTestSupport.useApplication();
        ScreenTestSupport.uploadTrip();
        FragmentHost host = new FragmentHost();
        host.bottom.navigate(R.id.recommendationsFragment);
        // STARTED is enough for the fragment to create its view and begin loading.
        RecommendationsWithTripsFragment fragment = host.showInBottomTab(new RecommendationsWithTripsFragment(), Lifecycle.State.STARTED);

        ViewPager carousel = fragment.getView().findViewById(ViewIds.recommendationsTileViewPager);
        // The carousel's adapter is filled asynchronously, so the count is awaited before
        // comparing.
        ScreenTestSupport.awaitOnMainThread(() -> carousel.getAdapter().getCount() > 0);
        // Recomputes the recommendations on its own to get the expected page count.
        int count = ServiceModule.companion.createPriceCalculator()
                .getRecommendations(ServiceModule.companion.createPreferencesStore().loadPreferences()).blockingFirst().getRecommendations().size();
        assertEquals(count, carousel.getAdapter().getCount());
        assertEquals(0, carousel.getCurrentItem());
    }
}
