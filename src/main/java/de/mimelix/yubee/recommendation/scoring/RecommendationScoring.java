/*
 * Contract mapping a recommendation to a double. RecommendationRanker sorts by this value in
 * ascending order.
 */
package de.mimelix.yubee.recommendation.scoring;

import de.mimelix.yubee.recommendation.Recommendation;

public interface RecommendationScoring {
    double score(Recommendation recommendation);
}
