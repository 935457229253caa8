/*
 * Carries out navigation for the simulation recommendations screen by sending each request to one
 * of two TabNavigator instances or, for the CO2 modal, to a FragmentManager held through a weak
 * reference. The main navigator takes the bottomNavigation-level actions: filter, sign-up and
 * ranking explanation. The bottom navigator takes the actions inside the recommendations tab:
 * simulator start, vehicle detail and electricity tariff. Feedback display is passed straight to
 * the zenloop FeedbackRouter.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2ModalDialogFragment;
import de.mimelix.yubee.view.main.recommendations.co2modal.ParcelableCo2ModalViewData;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailFragmentArgs;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

public final class RecommendationsSimulationRouterImpl implements RecommendationsSimulationRouter,
    FeedbackRouter {

    /**
     * Weak so this router does not keep the FragmentManager alive; once it has been collected,
     * showCo2Modal does nothing.
     */
    private final WeakReference<FragmentManager> fragmentManagerRef;
    private final TabNavigator mainNavController;
    private final TabNavigator bottomNavController;
    private final FeedbackRouter zenloop;

    public RecommendationsSimulationRouterImpl(
        @NotNull FragmentManager fragmentManager,
        @NotNull TabNavigator mainNavController,
        @NotNull TabNavigator bottomNavController,
        @NotNull FeedbackRouter zenloop
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(mainNavController, "mainNavController");
        Intrinsics.checkNotNullParameter(bottomNavController, "bottomNavController");
        Intrinsics.checkNotNullParameter(zenloop, "zenloop");
        this.mainNavController = mainNavController;
        this.bottomNavController = bottomNavController;
        this.zenloop = zenloop;

        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
    }

    @Override
    public void openSimulator() {
        bottomNavController.navigateTo(R.id.simulatorStartFragment);
    }

    /**
     * The resource travels as a Bundle built by the vehicle detail args builder and is attached to
     * the navigation action.
     */
    @Override
    public void openVehicleDetail(RecommendationsResource dataForVehicleDetail) {
        Intrinsics.checkNotNullParameter(dataForVehicleDetail, "dataForVehicleDetail");

        VehicleDetailFragmentArgs args = new VehicleDetailFragmentArgs.Builder(
            dataForVehicleDetail).build();
        // Throws if the builder returned null, so navigation never proceeds without arguments.
        Intrinsics.checkNotNullExpressionValue(args, "RecommendationsVehicleDe\u2026ForVehicleDetail).build()");

        bottomNavController.navigateToWithArguments(
            R.id.action_recommendationsFragment_to_recommendationsVehicleDetailFragment,
            args.toBundle()
        );
    }

    @Override
    public void openRecommendationFilter() {
        mainNavController.navigateTo(R.id.action_bottomNavigation_to_recommendationFilterFragment);
    }

    @Override
    public void openSignUp() {
        mainNavController.navigateTo(R.id.action_bottomNavigation_to_signupFragment);
    }

    @Override
    public void show() {
        zenloop.show();
    }

    @Override
    public void openRankingExplanation() {
        mainNavController.navigateTo(R.id.action_bottomNavigation_to_rankingAndConsumptionExplantionFragment);
    }

    @Override
    public void openElectricityTariff() {
        bottomNavController.navigateTo(R.id.action_recommendationsFragment_to_electricityTariffFragment);
    }

    @Override
    public void showCo2Modal(@NotNull ParcelableCo2ModalViewData viewData) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");

        // Read once into a local, so the manager cannot be collected between the null check and
        // the show call.
        final FragmentManager fragmentManager = fragmentManagerRef.get();

        if (fragmentManager != null) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager.get() ?: return");
            // A new dialog is built for each call and added under the fixed tag.
            DialogFragment dialog = new Co2ModalDialogFragment(viewData);
            // DialogFragment.show commits a fragment transaction, which throws
            // IllegalStateException once the host's state has been saved. The exception goes to
            // Timber.w instead of propagating.
            try {
                dialog.show(fragmentManager, "Co2ModalTag");
            } catch (IllegalStateException e) {
                timber.log.Timber.w(e);
            }
        }
    }
}
