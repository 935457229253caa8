/*
 * Navigation contract of the route map screen, implemented by RouteAnalysisMapRouter;
 * showWaitDialog and dismissDialog act on the same dialog.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

/**
 * Where the route map leads: back, to the recommendations for the route, and the wait dialog.
 */
public interface RouteAnalysisMapNavigator {
    void navigateBack();

    void showWaitDialog();

    void dismissDialog();

    void showRecommendations(RecommendationsResource resource);
}
