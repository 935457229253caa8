/*
 * Builds the header banner for the vehicle selection screen. A VehicleSelectionIconStatus is
 * mapped to one of three filter drawables, and the given callback is attached as the banner's
 * secondary action.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSelectionHeaderBarDataFactory {
    /**
     * The null check runs before the switch, so a null status fails there. The default branch is
     * reached only if the enum gains a constant this switch does not handle. The callback is
     * attached whatever the status, so a blocked icon still has an action.
     */
    public final ActionBanner createHeaderBarData(VehicleSelectionIconStatus vehicleSelectionIconStatus, Function0<Unit> routeToFilter) {
        int iconRes;
        Intrinsics.checkNotNullParameter(vehicleSelectionIconStatus, "vehicleSelectionHeaderIconStatus");
        Intrinsics.checkNotNullParameter(routeToFilter, "routeToFilter");
        switch (vehicleSelectionIconStatus) {
            case VEHICLES_LOADING:
                iconRes = R.drawable.ic_filter_blocked;
                break;
            case FILTER_ACTIVE:
                iconRes = R.drawable.ic_filter_active;
                break;
            case FILTER_INACTIVE:
                iconRes = R.drawable.ic_filter;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.vehicleselection_header_title);
        builder.setIconTint(iconRes);
        builder.setSecondaryAction(routeToFilter);
        return builder.build();
    }
}
