/*
 * Adapts TripStatisticWithRanking's companion fromResponse into an RxJava Function, so
 * createTripStatistic can map each TripHistoryEntry response. The single stateless INSTANCE is
 * shared.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.dto.TripHistoryEntry;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TripStatisticMapper implements Function<TripHistoryEntry, TripStatisticWithRanking> {
    public static final TripStatisticMapper INSTANCE = new TripStatisticMapper();

    @Override
    public TripStatisticWithRanking apply(final TripHistoryEntry it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return TripStatisticWithRanking.Companion.fromResponse(it);
    }
}
