/*
 * Builds the header banners for the vehicle detail screen. There is one plain banner whose arrow
 * action calls the router with no resource, and there are per-recommendation banners whose
 * subtitle shows battery percentage and recharge count and whose action opens the detail for a
 * given resource. The subtitle is a string resource filled with the formatted values and then
 * passed through the HTML formatter, so markup in the resource becomes styled text. Both kinds of
 * banner share the same title and left-arrow icon; only the subtitle and the router argument
 * differ. The router is only called when a banner action is invoked, never while a banner is being
 * built.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata;

import android.text.Spanned;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.common.HtmlFormatter;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationSource;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailRouter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class HeaderBarDataFactory implements RecommendationSource {
    private final ResourceProvider resourceProvider;
    private final HtmlFormatter htmlTagFormatter;
    private final VehicleDetailRouter router;

    public HeaderBarDataFactory(ResourceProvider resourceProvider, HtmlFormatter htmlTagFormatter,
                                VehicleDetailRouter router) {
        // Each collaborator is checked here, so a null one fails at construction rather than later
        // when a banner action runs.
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(htmlTagFormatter, "htmlTagFormatter");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.resourceProvider = resourceProvider;
        this.htmlTagFormatter = htmlTagFormatter;
        this.router = router;
    }

    private final Spanned formatSubtitle(Quantity<PercentUnit> quantity, int recharges) {
        // The resource string must take two format arguments in this order: the percentage text
        // with its symbol and zero decimals, then the recharge count as an integer; for example,
        // 80 percent and 2 recharges pass the rounded percentage text and Integer 2. Arrays.copyOf
        // with length 2 just copies that two-element array unchanged.
        String format = String.format(this.resourceProvider.getString(R.string.recommendations_vehicle_detail_subtitle),
                Arrays.copyOf(
                        new Object[] { quantity.formatWithSymbol(PercentUnit.PERCENT, 0),
                                Integer.valueOf(recharges) },
                        2));
        // String.format never returns null, so this check only asserts that before the text goes
        // to the HTML formatter.
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
        return this.htmlTagFormatter.formatHtml(format);
    }

    @Override
    public ActionBanner getItem() {
        // RecommendationsViewDataFactory uses this banner as the fallback header when a rank has
        // no matching recommendation banner, and it has no subtitle.
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.recommendations_vehicle_detail);
        builder.setIconRes(R.drawable.ic_arrow_left);

        // The local class captures the enclosing factory so that invoking the action reaches its
        // router; returning Unit.INSTANCE satisfies the Function0 contract.
        class CloseAction extends Lambda<Unit> implements Function0<Unit> {
            CloseAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigate();
                return Unit.INSTANCE;
            }

            public final void navigate() {
                // The router gets null here, unlike createSubtitledHeader, which passes a concrete
                // recommendations resource.
                HeaderBarDataFactory.this.router.openDetail(null);
            }
        }
        builder.setPrimaryAction(new CloseAction());
        return builder.build();
    }

    public final ActionBanner createSubtitledHeader(Quantity<PercentUnit> quantity, int recharges,
                                                    RecommendationsResource recommendationsResource) {
        // recharges is a primitive and needs no check; the labels in the messages are the ones
        // reported if a null is passed.
        Intrinsics.checkParameterIsNotNull(quantity, "batteryPercentage");
        Intrinsics.checkParameterIsNotNull(recommendationsResource, "resource");
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.recommendations_vehicle_detail);
        builder.setSubtitle(formatSubtitle(quantity, recharges));
        builder.setIconRes(R.drawable.ic_arrow_left);

        // Captures recommendationsResource, so each banner built by this method opens the detail
        // for its own resource.
        class OpenDetailAction extends Lambda<Unit> implements Function0<Unit> {
            OpenDetailAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigate();
                return Unit.INSTANCE;
            }

            public final void navigate() {
                HeaderBarDataFactory.this.router
                        .openDetail(recommendationsResource);
            }
        }
        builder.setPrimaryAction(new OpenDetailAction());
        return builder.build();
    }
}
