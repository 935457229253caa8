/*
 * Adds opening a recommendation detail to the feedback-prompt contract; implementations may be
 * handed a null resource.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

public interface VehicleDetailRouter extends FeedbackRouter {
    void openDetail(RecommendationsResource resource);
}
