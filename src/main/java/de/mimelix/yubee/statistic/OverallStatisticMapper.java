/*
 * Adapts the factory's fromResponse into an RxJava Function, so StatisticsServiceImpl can map each
 * remote EnergyStatistics response. The single stateless INSTANCE is shared.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.dto.EnergyStatistics;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class OverallStatisticMapper implements Function<EnergyStatistics, OverallStatistic> {
    public static final OverallStatisticMapper INSTANCE = new OverallStatisticMapper();

    @Override
    public OverallStatistic apply(final EnergyStatistics it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return OverallStatistic.FACTORY.fromResponse(it);
    }
}
