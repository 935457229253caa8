/*
 * Declares the navigation that the simulation recommendations screen needs, on top of the shared
 * RecommendationsRouter and FeedbackRouter contracts.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation;

import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsRouter;

import org.jetbrains.annotations.NotNull;

public interface RecommendationsSimulationRouter extends RecommendationsRouter, FeedbackRouter {
    void openSimulator();

    /**
     * The resource must be non-null; the shown implementation throws when given null.
     */
    void openVehicleDetail(@NotNull RecommendationsResource dataForVehicleDetail);

    void openRecommendationFilter();
}
