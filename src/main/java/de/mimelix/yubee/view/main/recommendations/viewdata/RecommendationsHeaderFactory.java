/*
 * Assembles ActionBanner headers for the recommendation screens from three steps that each mutate
 * and return the same builder. filterBuilder always starts a banner with the title and the filter
 * action. withBack adds the back icon and primary action, and withTrips adds the
 * trips-and-distance subtitle. Each public method creates a fresh builder through filterBuilder,
 * chains the steps it needs and builds, so no builder is shared between banners.
 */
package de.mimelix.yubee.view.main.recommendations.viewdata;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.common.HtmlFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the header banners of the recommendation screens: the left icon goes back (primary
 * action), the filter icon on the right opens the filter (secondary action), and once
 * recommendations are known the subtitle names the trips and the distance they cover.
 */
public final class RecommendationsHeaderFactory {
    private final ResourceProvider resourceProvider;
    private final HtmlFormatter htmlFormatter;

    public RecommendationsHeaderFactory(ResourceProvider resourceProvider, HtmlFormatter htmlFormatter) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(htmlFormatter, "htmlFormatter");
        this.resourceProvider = resourceProvider;
        this.htmlFormatter = htmlFormatter;
    }

    // Bit 2 of the mask leaves the formatter at its default.
    public RecommendationsHeaderFactory(ResourceProvider resourceProvider, HtmlFormatter htmlFormatter, int mask, DefaultConstructorMarker marker) {
        // With mask 2 and a null formatter, as the tab factory calls it, a new HtmlFormatter is
        // used. Without bit 2 the given formatter is passed on as is, and a null one then fails
        // the primary constructor's check.
        this(resourceProvider, (mask & 2) != 0 ? new HtmlFormatter() : htmlFormatter);
    }

    private ActionBanner.Builder filterBuilder(Function0<Unit> filterAction) {
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.recommendations_header_title);
        // The filter icon is handed over as the badge drawable, as in the other headers.
        builder.setIconTint(R.drawable.ic_filter);
        builder.setSecondaryAction(filterAction);
        return builder;
    }

    private ActionBanner.Builder withBack(ActionBanner.Builder builder, Function0<Unit> backAction) {
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(backAction);
        return builder;
    }

    // "12 trips | 340 km"
    private ActionBanner.Builder withTrips(ActionBanner.Builder builder, int numberOfTrips, Quantity<DistanceUnit> distance) {
        // getQuantityString picks the plural form for the count, and String.format then fills the
        // count in using the default locale. The wording therefore follows the count's plural
        // category in the device language.
        String trips = String.format(this.resourceProvider.getQuantityString(R.plurals.recommendations_number_of_trips, numberOfTrips), numberOfTrips);
        // The whole joined text, not just the trips part, goes through formatHtml. The distance is
        // always shown in kilometres, whatever unit it was given in.
        builder.setSubtitle(this.htmlFormatter.formatHtml(trips + " | " + distance.formatWithSymbol(DistanceUnit.KILOMETERS, 0)));
        return builder;
    }

    /**
     * Used while no trip figures are available: title and filter only, without a subtitle.
     */
    public final ActionBanner createFilterOnlyHeader(Function0<Unit> filterAction) {
        Intrinsics.checkNotNullParameter(filterAction, "filterAction");
        return filterBuilder(filterAction).build();
    }

    public final ActionBanner createFilterAndBackHeader(Function0<Unit> filterAction, Function0<Unit> backAction) {
        Intrinsics.checkNotNullParameter(filterAction, "filterAction");
        Intrinsics.checkNotNullParameter(backAction, "backAction");
        return withBack(filterBuilder(filterAction), backAction).build();
    }

    public final ActionBanner createFilterHeader(int numberOfTrips, Quantity<DistanceUnit> distance, UserPreferences userPreferences, Function0<Unit> filterAction) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(filterAction, "filterAction");
        return withTrips(filterBuilder(filterAction), numberOfTrips, distance).build();
    }

    public final ActionBanner createBackHeader(int numberOfTrips, Quantity<DistanceUnit> distance, UserPreferences userPreferences, Function0<Unit> filterAction, Function0<Unit> backAction) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(filterAction, "filterAction");
        Intrinsics.checkNotNullParameter(backAction, "backAction");
        // Same banner as createFilterAndBackHeader plus the subtitle. filterBuilder must come
        // first because it creates the builder the other two steps fill in.
        return withTrips(withBack(filterBuilder(filterAction), backAction), numberOfTrips, distance).build();
    }
}
