/*
 * Holds the vehicle rows through the superclass, together with the per-recommendation trip-stats
 * tiles and header banners, and serves all of them by Rank index. Each lookup goes through the
 * inherited isOutOfRange check. An index it rejects yields a placeholder tile or the fallback
 * banner instead of an exception. Because one check guards every list, each list needs an entry
 * for every index the check accepts.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata;

import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.TripStatsViewData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VehicleDetailViewData extends VehicleRecommendationList {
    private final List<TripStatsViewData> batteryTiles;
    private final List<ActionBanner> headerBars;
    private final ActionBanner fallbackHeaderBar;
    private final RankBadgeFormatter rankBadge;

    public VehicleDetailViewData(List<? extends VehicleRecommendation> recommendations,
                                 List<TripStatsViewData> batteryViewData, List<ActionBanner> headerBarData,
                                 ActionBanner fallbackHeaderData, RankBadgeFormatter rankBadgeViewData) {
        super(recommendations);
        Intrinsics.checkParameterIsNotNull(recommendations, "recommendations");
        Intrinsics.checkParameterIsNotNull(batteryViewData, "batteryViewData");
        Intrinsics.checkParameterIsNotNull(headerBarData, "headerBarData");
        Intrinsics.checkParameterIsNotNull(fallbackHeaderData, "fallbackHeaderData");
        Intrinsics.checkParameterIsNotNull(rankBadgeViewData, "rankBadgeViewData");
        this.batteryTiles = batteryViewData;
        this.headerBars = headerBarData;
        this.fallbackHeaderBar = fallbackHeaderData;
        this.rankBadge = rankBadgeViewData;
    }

    public final TripStatsViewData getBatteryTile(Rank rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        int index = rank.getIndex();
        if (isOutOfRange(index)) {
            // A new placeholder tile is built on every out-of-range call rather than a shared one
            // being returned.
            return new TripStatsViewData(0, null, null, null, null, 31, null);
        }
        return this.batteryTiles.get(index);
    }

    public final ActionBanner getHeaderBar(Rank rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        int index = rank.getIndex();
        // The fallback is the plain banner from HeaderBarDataFactory.getItem, so a missed rank
        // shows a header without a subtitle.
        return isOutOfRange(index) ? this.fallbackHeaderBar : this.headerBars.get(index);
    }

    public final RankBadgeFormatter getRankBadge() {
        return this.rankBadge;
    }
}
