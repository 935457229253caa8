/*
 * Contract for streams of ranked Recommendations, built from overall statistics, from one trip's
 * statistics looked up by a string id, or from a given route, each shaped by user preferences;
 * RecommendationService implements it.
 */
package de.mimelix.yubee.recommendation;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.route.Route;

import io.reactivex.Observable;

public interface RecommendationProvider {
    Observable<Recommendations> getRecommendations(UserPreferences userPreferences);

    Observable<Recommendations> getRecommendationsByVehicleId(String id, UserPreferences userPreferences);

    Observable<Recommendations> getRecommendationsByRoute(Route route, UserPreferences userPreferences);

}
