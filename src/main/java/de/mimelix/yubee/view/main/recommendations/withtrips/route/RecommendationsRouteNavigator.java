/*
 * Carries out navigation for the route recommendations screen. Screen changes go through a
 * TabNavigator using resource ids. Destinations that need data receive a Bundle built by the
 * matching argument class. The CO2 modal is instead shown as a dialog fragment on a
 * FragmentManager that is held only weakly. Feedback requests are handed on to a separate
 * FeedbackRouter.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationFragmentArgs;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationFragmentArgs.Builder;
import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2ModalDialogFragment;
import de.mimelix.yubee.view.main.recommendations.co2modal.ParcelableCo2ModalViewData;
import de.mimelix.yubee.view.main.recommendations.filter.route.RouteFilterArgs;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailFragmentArgs;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class RecommendationsRouteNavigator implements RecommendationsRouteNavigation, FeedbackRouter {
    private final TabNavigator navController;
    /**
     * Held weakly so that this navigator does not keep the fragment manager reachable. Once the
     * reference is cleared, showCo2Modal does nothing.
     */
    private final WeakReference<FragmentManager> fragmentManagerRef;
    /**
     * Receives show calls unchanged.
     */
    private final FeedbackRouter zenloop;

    /**
     * Only the fragment manager is wrapped weakly. The tab navigator and feedback router are held
     * strongly for the navigator's whole life.
     */
    public RecommendationsRouteNavigator(FragmentManager fragmentManager, TabNavigator tabNavigator, FeedbackRouter feedbackRouter) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(tabNavigator, "mainNavController");
        Intrinsics.checkNotNullParameter(feedbackRouter, "zenloop");
        this.navController = tabNavigator;
        this.zenloop = feedbackRouter;
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
    }

    /**
     * Sign-up, ranking explanation and tariff take no arguments and are opened by id alone.
     */
    @Override
    public void openSignUp() {
        this.navController.navigateTo(R.id.signUpEmailFragment);
    }

    @Override
    public void openVehicleDetail(RecommendationsResource recommendationsResource) {
        Intrinsics.checkNotNullParameter(recommendationsResource, "dataForVehicleDetail");
        // The resource is wrapped by the vehicle detail argument builder and then turned into a
        // Bundle for navigation.
        VehicleDetailFragmentArgs args = new VehicleDetailFragmentArgs.Builder(recommendationsResource).build();
        Intrinsics.checkNotNullExpressionValue(args, "RecommendationsVehicleDe…ForVehicleDetail).build()");
        TabNavigator tabNavigator = this.navController;
        Bundle bundle = args.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "args.toBundle()");
        // Navigates with an action id and passes the resource inside the bundle.
        tabNavigator.navigateToWithArguments(R.id.action_recommendationsRouteFragment_to_recommendationsRouteVehicleDetailFragment, bundle);
    }

    @Override
    public void openRecommendationFilter(RecommendationsResource recommendationsResource) {
        Intrinsics.checkNotNullParameter(recommendationsResource, "resource");
        RouteFilterArgs args = new RouteFilterArgs.Builder(recommendationsResource).build();
        Intrinsics.checkNotNullExpressionValue(args, "RecommendationRouteFilte…Builder(resource).build()");
        TabNavigator tabNavigator = this.navController;
        Bundle bundle = args.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "args.toBundle()");
        // Unlike the vehicle detail, this navigates to a destination id rather than an action id.
        tabNavigator.navigateToWithArguments(R.id.recommendationRouteFilterFragment, bundle);
    }

    @Override
    public void openRankingExplanation() {
        this.navController.navigateTo(R.id.action_recommendationsRouteFragment_to_rankingAndConsumptionExplantionFragment);
    }

    @Override
    public void openElectricityTariff() {
        this.navController.navigateTo(R.id.action_recommendationsRouteFragment_to_electricityTariffFragment);
    }

    @Override
    public void openSimulatorStart() {
        // The bottom navigation is opened with SIMULATOR_START as its initial tab, passed inside
        // the bundle.
        BottomNavigationFragmentArgs args = new Builder(BottomNavigationInitialTab.SIMULATOR_START).build();
        Intrinsics.checkNotNullExpressionValue(args, "BottomNavigationFragment…ilder(initialTab).build()");
        TabNavigator tabNavigator = this.navController;
        Bundle bundle = args.toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "args.toBundle()");
        tabNavigator.navigateToWithArguments(R.id.bottomNavigation, bundle);
    }

    @Override
    public void show() {
        // Feedback display is handed unchanged to the injected FeedbackRouter.
        this.zenloop.show();
    }

    @Override
    public void showCo2Modal(ParcelableCo2ModalViewData parcelableCo2ModalViewData) {
        Intrinsics.checkNotNullParameter(parcelableCo2ModalViewData, "viewData");
        // The weak reference may already be cleared. In that case the modal is silently skipped.
        FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager != null) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager.get() ?: return");
            // A new dialog fragment is created on each call, under the tag "Co2ModalTag".
            Co2ModalDialogFragment co2ModalDialogFragment = new Co2ModalDialogFragment(parcelableCo2ModalViewData);
            // show can throw IllegalStateException, for example after the fragment manager has
            // saved its state. The exception is logged as a warning with Timber, and no modal
            // appears.
            try {
                co2ModalDialogFragment.show(fragmentManager, "Co2ModalTag");
            } catch (IllegalStateException e) {
                timber.log.Timber.w(e);
            }
        }
    }
}
