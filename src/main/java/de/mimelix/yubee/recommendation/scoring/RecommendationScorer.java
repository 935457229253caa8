/*
 * Scores a recommendation by wrapping its consumption and recharge count in PerformanceData and
 * delegating to the PerformanceScorer this class creates. A null consumption fails in the
 * PerformanceData constructor.
 */
package de.mimelix.yubee.recommendation.scoring;

import de.mimelix.yubee.recommendation.Recommendation;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationScorer implements RecommendationScoring {

    private final PerformanceScoring scorer = new PerformanceScorer();

    @Override
    public double score(Recommendation recommendation) {
        Intrinsics.checkParameterIsNotNull(recommendation, "recommendation");
        PerformanceData rankingData = new PerformanceData(recommendation.getConsumption(), recommendation.getRecharges());
        return getScorer().score(rankingData);
    }

    public PerformanceScoring getScorer() {
        return this.scorer;
    }
}
