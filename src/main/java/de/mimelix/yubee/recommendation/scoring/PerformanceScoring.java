/*
 * Contract that turns one PerformanceData into a numeric score.
 */
package de.mimelix.yubee.recommendation.scoring;

public interface PerformanceScoring {
    double score(PerformanceData rankingData);
}
