/*
 * Routes away from the route vehicle detail screen and forwards feedback prompts to a wrapped
 * FeedbackRouter. openDetail navigates either with or without arguments, depending on whether it
 * was given a resource.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFragmentArgs;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RouteVehicleDetailNavigation implements VehicleDetailRouter, FeedbackRouter {
    private final TabNavigator navigator;
    private final FeedbackRouter zenloop;

    public RouteVehicleDetailNavigation(TabNavigator navigator, FeedbackRouter zenloop) {
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(zenloop, "zenloop");
        this.navigator = navigator;
        this.zenloop = zenloop;
    }

    @Override
    public void show() {
        // This is pure delegation and adds nothing to the feedback prompt.
        this.zenloop.show();
    }

    @Override
    public void openDetail(RecommendationsResource safeResource) {
        // A non-null resource is packed into RecommendationsWithTripsFragmentArgs and sent with
        // the action, and then the feedback prompt is shown. A null resource triggers the same
        // action with no arguments and shows no prompt.
        if (safeResource != null) {
            RecommendationsWithTripsFragmentArgs args = new RecommendationsWithTripsFragmentArgs.Builder(safeResource)
                    .build();
            Intrinsics.checkExpressionValueIsNotNull(args, "RecommendationsWithTrips…der(safeResource).build()");
            navigator.navigateToWithArguments(R.id.action_recommendationsRouteVehicleDetailFragment_to_recommendationsRouteFragment, args.toBundle());
            zenloop.show();
        } else {
            navigator.navigateTo(R.id.action_recommendationsRouteVehicleDetailFragment_to_recommendationsRouteFragment);
        }
    }
}
