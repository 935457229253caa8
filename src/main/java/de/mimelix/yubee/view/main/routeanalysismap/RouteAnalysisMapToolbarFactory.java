/*
 * Builds the route map's header banner with a back arrow that runs the given callback.
 */
package de.mimelix.yubee.view.main.routeanalysismap;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.banner.ActionBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The route map's header: its title and a back arrow. The header view reads the title as a string
 * resource.
 */
public final class RouteAnalysisMapToolbarFactory {

    public RouteAnalysisMapToolbarFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    }

    public final ActionBanner createHeader(Function0<Unit> back) {
        Intrinsics.checkNotNullParameter(back, "back");
        // The title is passed as a resource id and the arrow icon as a drawable id; each call
        // returns a new banner wired to the given back callback.
        return new ActionBanner.Builder(R.string.route_selection_headline)
                .setIconRes(R.drawable.ic_arrow_left)
                .setPrimaryAction(back)
                .build();
    }
}
