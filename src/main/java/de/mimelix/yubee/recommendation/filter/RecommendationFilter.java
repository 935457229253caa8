/*
 * Contract for one step that receives a recommendation list and returns the ones it keeps.
 */
package de.mimelix.yubee.recommendation.filter;

import de.mimelix.yubee.recommendation.Recommendation;

import java.util.List;

public interface RecommendationFilter {
    List<Recommendation> filter(List<Recommendation> recommendations);
}
