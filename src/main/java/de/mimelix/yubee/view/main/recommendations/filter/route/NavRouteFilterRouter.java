/*
 * Implements navigation for the route filter screen on top of a TabNavigator, whose null check in
 * the constructor makes it a required dependency. navigateToRoute packs the given resource into
 * route screen arguments and follows the filter-to-route action.
 */
package de.mimelix.yubee.view.main.recommendations.filter.route;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.route.RecommendationsRouteFragmentArgs;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class NavRouteFilterRouter implements RouteFilterRouter {
    private final TabNavigator navController;

    public NavRouteFilterRouter(TabNavigator navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    public void navigateBack() {
        this.navController.canNavigateBack();
    }

    public void navigateToRoute(RecommendationsResource resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Wraps the resource in the route screen's argument type, whose toBundle output becomes
        // the destination's arguments in the navigateToWithArguments call below.
        RecommendationsRouteFragmentArgs args = new RecommendationsRouteFragmentArgs.RecommendationsRouteFragmentArgsBuilder(resource).build();
        Intrinsics.checkNotNullExpressionValue(args, "RecommendationsRouteFrag\u2026Builder(resource).build()");

        this.navController.navigateToWithArguments(R.id.action_filterFragment_to_recommendationRouteFragment, args.toBundle());
    }
}
