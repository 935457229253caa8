/*
 * Checks the route recommendations flow in Robolectric. A recommendation set is computed from one
 * uploaded trip, packed into a RecommendationsResource at rank 2, sent through a Parcel and handed
 * to the route presenter. The presenter must publish every recommendation and keep rank 2.
 * Scrolling to the top then moves the main NavController to the route vehicle detail. The detail
 * view model, fed from the presenter's rebuilt resource, must show the same rank and the model of
 * the second recommendation. The trip upload has to come before the price calculation, and the
 * clock advance before the navigation.
 */
package de.mimelix.yubee.view.main.recommendations;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailViewModel;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.route.RecommendationsRouteFactory;
import de.mimelix.yubee.view.main.recommendations.withtrips.route.RecommendationsRoutePresenter2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The route recommendations show the recommendations handed to them at their rank, open the
 * vehicle detail of that rank, and the detail shows the same rank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationsRouteTest {

    @Test
    public void handedOverRecommendationsAreShownAndOpenTheirDetail() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ScreenTestSupport.uploadTrip();
        // blockingFirst takes the first emitted result synchronously, so the expected set is fixed
        // before any screen code runs; later assertions compare against it.
        Recommendations recommendations = ServiceModule.companion.createPriceCalculator()
                .getRecommendations(ServiceModule.companion.createPreferencesStore().loadPreferences()).blockingFirst();
        int count = recommendations.getRecommendations().size();
        // the resource as a saved state brings it back
        Parcel parcel = Parcel.obtain();
        RecommendationsResource.Companion.fromRecommendationsAndRank(recommendations, new Rank(2, count)).writeToParcel(parcel, 0);
        // Writing leaves the parcel's cursor at the end of the data, so it is rewound to 0 before
        // reading; without this, createFromParcel would read nothing useful.
        parcel.setDataPosition(0);
        RecommendationsResource resource = RecommendationsResource.CREATOR.createFromParcel(parcel);
        // (the resource keeps kilometres and minutes: compared as shown, not to the last bit)
        assertEquals(recommendations.toString(), resource.extractRecommendations().toString());

        NavController main = ScreenTestSupport.navController(R.xml.main_nav_xml);
        main.navigate(R.id.recommendationsRouteFragment);
        RecommendationsRoutePresenter2 presenter = new RecommendationsRouteFactory().create(activity.getLifecycle(),
                activity.getSupportFragmentManager(), main);
        presenter.onResourceLoaded(resource);
        // The presenter fills its data asynchronously, so the rank is checked only once the list
        // holds all count entries.
        ScreenTestSupport.awaitOnMainThread(() -> presenter.getData().getValue().getRecommendations().size() == count);
        assertEquals(new Rank(2, count), presenter.getRank().getValue());

        // Moves the Robolectric clock well past its start so the navigation triggered next is not
        // dropped as too early.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        presenter.scrollToTop();
        // scrollToTop is what opens the route vehicle detail in the main controller here.
        assertEquals(R.id.recommendationsRouteVehicleDetailFragment, main.getCurrentDestination().getId());

        VehicleDetailViewModel detail = new VehicleDetailFactory().createRouteVehicleDetail(main, activity.getSupportFragmentManager());
        detail.showResource(presenter.buildResource());
        ScreenTestSupport.awaitOnMainThread(() -> !detail.getData().getValue().getRecommendations().isEmpty());
        assertEquals(new Rank(2, count), detail.getRank().getValue());
        // Rank 2 counts from one, so it matches list index 1; the detail resolves its model
        // through getRecommendation with that same rank.
        assertEquals(recommendations.getRecommendations().get(1).getVehicle().getInformation().getModel(),
                detail.getData().getValue().getRecommendation(detail.getRank().getValue()).getModel());
    }
}
