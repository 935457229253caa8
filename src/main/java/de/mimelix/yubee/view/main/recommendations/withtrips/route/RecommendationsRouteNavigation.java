/*
 * Adds route-screen destinations to the recommendations and feedback routers: filter and vehicle
 * detail screens taking a RecommendationsResource, and the simulator start.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsRouter;

public interface RecommendationsRouteNavigation extends RecommendationsRouter, FeedbackRouter {
    void openRecommendationFilter(RecommendationsResource recommendationsResource);

    void openSimulatorStart();

    void openVehicleDetail(RecommendationsResource recommendationsResource);
}
