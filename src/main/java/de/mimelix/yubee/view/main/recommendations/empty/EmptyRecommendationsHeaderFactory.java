/*
 * Builds the header banner for the empty recommendations screen. The banner has the header title,
 * a filter icon and a secondary action that calls the router's openFilter. The router passed to
 * the constructor is captured by that action, so every banner built here navigates through the
 * same router.
 */
package de.mimelix.yubee.view.main.recommendations.empty;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.common.HtmlFormatter;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyRecommendationsHeaderFactory implements RecommendationSource {
    private final EmptyRecommendationsRouter router;

    /**
     * Each argument must be non-null; Intrinsics throws NullPointerException for a null one.
     */
    public EmptyRecommendationsHeaderFactory(ResourceProvider resourceProvider, HtmlFormatter htmlTagFormatter, EmptyRecommendationsRouter router) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(htmlTagFormatter, "htmlTagFormatter");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public ActionBanner getItem() {
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.recommendations_header_title);
        builder.setIconTint(R.drawable.ic_filter);
        // Secondary header action: opens the recommendation filter.
        final class OpenFilterAction extends Lambda<Unit> implements Function0<Unit> {
            OpenFilterAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                router.openFilter();
                return Unit.INSTANCE;
            }
        }
        // The action instance is created per getItem call and closes over this factory's router.
        builder.setSecondaryAction(new OpenFilterAction());
        return builder.build();
    }
}
