/*
 * Builds the filter screen's ActionBanner header in two variants. Both share the vehicle filter
 * title and the left-arrow icon, whose primary action runs the back callback. The full variant
 * also adds a reset subtitle whose secondary action runs the reset callback. Each callback is
 * wrapped in its own handler object before it is handed to the builder.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterHeaderBarDataFactory {

    public final ActionBanner createHeaderBar(Function0<Unit> onResetClick, Function0<Unit> onBackCLick) {
        // Both callbacks are checked for null up front, so a missing one fails before any builder
        // is created.
        Intrinsics.checkParameterIsNotNull(onResetClick, "onResetClick");
        Intrinsics.checkParameterIsNotNull(onBackCLick, "onBackCLick");

        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.vehicle_filter_title);
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(new BackClickHandler(onBackCLick));
        builder.setSubtitleRes(R.string.vehicle_filter_action_reset);
        builder.setSecondaryAction(new ResetClickHandler(onResetClick));

        return builder.build();
    }

    public final ActionBanner createBackHeaderBar(Function0<Unit> onBackCLick) {
        Intrinsics.checkParameterIsNotNull(onBackCLick, "onBackCLick");

        ActionBanner.Builder builder = new ActionBanner.Builder(R.string.vehicle_filter_title);
        builder.setIconRes(R.drawable.ic_arrow_left);
        builder.setPrimaryAction(new BackOnlyClickHandler(onBackCLick));

        return builder.build();
    }


}
