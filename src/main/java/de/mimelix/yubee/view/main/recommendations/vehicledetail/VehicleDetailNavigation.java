/*
 * Routes away from the vehicle detail screen to the recommendations screen and passes feedback
 * prompts through to a wrapped FeedbackRouter.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFragmentArgs;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailNavigation implements VehicleDetailRouter, FeedbackRouter {
    private final TabNavigator navigator;
    private final FeedbackRouter zenloop;

    public VehicleDetailNavigation(TabNavigator navigator, FeedbackRouter zenloop) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(zenloop, "zenloop");
        this.navigator = navigator;
        this.zenloop = zenloop;
    }

    @Override
    public void show() {
        zenloop.show();
    }

    @Override
    public void openDetail(RecommendationsResource safeResource) {
        // A non-null resource travels with the action as RecommendationsWithTripsFragmentArgs and
        // is followed by the feedback prompt. A null one triggers the same action with no
        // arguments and no prompt, so the target screen receives no data.
        if (safeResource != null) {
            RecommendationsWithTripsFragmentArgs args = new RecommendationsWithTripsFragmentArgs.Builder(safeResource).build();
            Intrinsics.checkExpressionValueIsNotNull(args, "RecommendationsWithTrips…der(safeResource).build()");
            navigator.navigateToWithArguments(R.id.action_recommendationsVehicleDetailFragment_to_recommendationsFragment, args.toBundle());
            // The prompt is shown only after navigation has been requested, so it follows the
            // move.
            zenloop.show();
        } else {
            navigator.navigateTo(R.id.action_recommendationsVehicleDetailFragment_to_recommendationsFragment);
        }
    }
}
