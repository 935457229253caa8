/*
 * The score is the consumption value times (recharges + 1). For example, 12.5 with 2 recharges
 * gives 37.5.
 */
package de.mimelix.yubee.recommendation.scoring;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceScorer implements PerformanceScoring{
    @Override
    public double score(PerformanceData rankingData) {
            Intrinsics.checkParameterIsNotNull(rankingData, "rankingData");
        int chargeStops = (rankingData.getNumberOfRecharges() + 1);
        double consumption = rankingData.getConsumption().getValue();
        return consumption * chargeStops;
    }
}
