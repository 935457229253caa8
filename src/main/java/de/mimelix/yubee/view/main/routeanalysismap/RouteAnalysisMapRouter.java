/*
 * Implements RouteAnalysisMapNavigator with a TabNavigator for screen changes and a
 * FragmentDialogHelper for the wait dialog. The wait dialog is shown and dismissed under one fixed
 * tag, and the recommendations screen receives the route's RecommendationsResource packed into its
 * argument bundle.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.route.RecommendationsRouteFragmentArgs;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog.RouteAnalysisLoadingDialogFragment;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RouteAnalysisMapRouter implements RouteAnalysisMapNavigator {
    // One tag for show and dismiss, so dismissDialog finds the dialog showWaitDialog added.
    private static final String WAIT_DIALOG_TAG = "RouteAnalysisLoadingDialogFragment";

    private final TabNavigator navigator;
    private final FragmentDialogHelper dialogHelper;

    public RouteAnalysisMapRouter(TabNavigator navigator, FragmentDialogHelper dialogHelper) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(dialogHelper, "dialogHelper");
        this.navigator = navigator;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void navigateBack() {
        navigator.canNavigateBack();
    }

    @Override
    public void showWaitDialog() {
        // Creates a new dialog on every call; nothing here checks whether one is already showing
        // under the tag.
        dialogHelper.showDialog(new RouteAnalysisLoadingDialogFragment(), WAIT_DIALOG_TAG);
    }

    @Override
    public void dismissDialog() {
        dialogHelper.dismissByTag(WAIT_DIALOG_TAG);
    }

    @Override
    public void showRecommendations(RecommendationsResource resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // The resource is packed into a bundle through the target screen's args builder and sent
        // with the navigation action; a null resource is rejected before any navigation.
        navigator.navigateToWithArguments(R.id.action_route_analysis_map_to_recommendations,
                new RecommendationsRouteFragmentArgs.RecommendationsRouteFragmentArgsBuilder(resource).build().toBundle());
    }
}
