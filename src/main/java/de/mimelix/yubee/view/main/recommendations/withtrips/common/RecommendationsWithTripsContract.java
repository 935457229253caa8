/*
 * Combined interface for a recommendations-with-trips screen: ranked data, labels, header and
 * footnote, plus access to the current recommendations. There are two entry points: loadResource
 * takes a packaged resource, and showRecommendations takes results already in hand.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;

public interface RecommendationsWithTripsContract extends RankedDataHolder<RecommendationsWithTripsViewData>, RecommendationLabels, RecommendationsHeader, RecommendationsFootnoteSource {
    Recommendations getRecommendations();

    void loadResource(RecommendationsResource recommendationsResource, ScreenName screenName);

    void showRecommendations(Recommendations recommendations, UserPreferences userPreferences, ScreenName screenName);
}
