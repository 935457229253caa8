/*
 * Extends the inherited recommendation list with three value lists read by rank. Every lookup goes
 * through forRank, which returns null for a null rank or one the inherited isOutOfRange rejects,
 * so the view can bind any rank without checking it first. onRankClicked applies the same guard
 * before calling back.
 */
package de.mimelix.yubee.view.main.recommendations.viewdata;

import de.mimelix.yubee.view.common.quantity.PrecisionDisplay;
import de.mimelix.yubee.view.main.recommendations.common.DeviceRecommendation;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The recommended vehicles with their projected costs, consumption and emission, looked up by
 * rank like the vehicle list itself. A rank outside the list gives no figures.
 */
public final class RecommendationsWithTripsViewData extends RecommendationList {
    /**
     * Parallel to the recommendations list: entry i of each holds the figure for recommendation i.
     * Each must be at least as long as the range isOutOfRange accepts, or get throws.
     */
    private final List<PrecisionDisplay> costs;
    private final List<PrecisionDisplay> consumptions;
    private final List<PrecisionDisplay> emissions;
    private final RankBadgeFormatter rankBadge;
    private final Function1<Integer, Unit> onCo2Click;

    public RecommendationsWithTripsViewData(List<? extends DeviceRecommendation> recommendations, List<PrecisionDisplay> costs,
                                            List<PrecisionDisplay> consumptions, List<PrecisionDisplay> emissions,
                                            RankBadgeFormatter rankBadge, Function1<Integer, Unit> onCo2Click) {
        super(recommendations);
        Intrinsics.checkNotNullParameter(costs, "costs");
        Intrinsics.checkNotNullParameter(consumptions, "consumptions");
        Intrinsics.checkNotNullParameter(emissions, "emissions");
        Intrinsics.checkNotNullParameter(rankBadge, "rankBadge");
        Intrinsics.checkNotNullParameter(onCo2Click, "onCo2Click");
        this.costs = costs;
        this.consumptions = consumptions;
        this.emissions = emissions;
        this.rankBadge = rankBadge;
        this.onCo2Click = onCo2Click;
    }

    private PrecisionDisplay forRank(List<PrecisionDisplay> values, Rank rank) {
        // Example: with three entries and a rank whose index passes the range check, say 2, the
        // third value is returned. A null rank gives null without touching the list.
        return rank == null || isOutOfRange(rank.getIndex()) ? null : values.get(rank.getIndex());
    }

    public final PrecisionDisplay getCostsForRecommendation(Rank rank) {
        return forRank(this.costs, rank);
    }

    public final PrecisionDisplay getConsumptionForRecommendation(Rank rank) {
        return forRank(this.consumptions, rank);
    }

    public final PrecisionDisplay getEmissionForRecommendation(Rank rank) {
        return forRank(this.emissions, rank);
    }

    public final RankBadgeFormatter getRankBadge() {
        return this.rankBadge;
    }

    /**
     * Opens the CO2 comparison for the recommendation at this rank; the callback gets its index.
     */
    public final void onRankClicked(Rank rank) {
        // A null or rejected rank is ignored rather than passed on, so the callback only ever sees
        // an index the lookups above would also accept.
        if (rank != null && !isOutOfRange(rank.getIndex())) {
            this.onCo2Click.invoke(rank.getIndex());
        }
    }
}
