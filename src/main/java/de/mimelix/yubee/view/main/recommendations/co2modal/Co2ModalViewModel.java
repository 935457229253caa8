/*
 * Supplies the CO2 modal's data binding with the image URL, the source and three bars: combustion,
 * electricity mix and green energy. Each bar pairs a kilogram quantity label with a progress. A
 * dismiss click tracks the previous screen and then hands off to the router.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.common.quantity.PlainViewDataKt;

import kotlin.jvm.internal.Intrinsics;

public final class Co2ModalViewModel {

    private final Co2ModalRouter router;
    private final ParcelableCo2ModalViewData viewData;
    private final TrackingDispatcher tracker;

    public Co2ModalViewModel(Co2ModalRouter router, ParcelableCo2ModalViewData data, TrackingDispatcher tracker) {
        Intrinsics.checkParameterIsNotNull(router, "router");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        this.router = router;
        viewData = data;
        this.tracker = tracker;
    }

    private int calculateCombustionPercent() {
        // Reference divided by emission, both after round(1), as a percent. Reference 2.0 and
        // emission 1.0 give a ratio of 2, which is 200 percent.
        return (int) viewData.getEmisssionCombustionReference().round(1).divide(viewData.getEmisssion().round(1)).convertTo(PercentUnit.PERCENT).getValue();
    }

    private int calculateElectricityPercent() {
        // Emission divided by reference, without rounding. 1.0 over 2.0 gives 50 percent, and the
        // result is not capped here.
        return (int) viewData.getEmisssion().divide(viewData.getEmisssionCombustionReference()).convertTo(PercentUnit.PERCENT).getValue();
    }

    private boolean hasNoEmissionData() {
        return viewData.getEmisssion().round(1).isZero() && viewData.getEmisssionCombustionReference().round(1).isZero();
    }

    private int calculateProgress() {
        // When both values are zero after round(1), the bar is empty and no division is made.
        if (hasNoEmissionData())
            return 0;
        // Capped at 100, so the 200 from the example above fills the bar.
        return Math.min(calculateCombustionPercent(), 100);
    }

    public final String getImageUrl() {
        return viewData.getImageUrl();
    }

    public final String getSource() {
        return viewData.getSource();
    }

    public final Co2BarViewData getCombustionData() {
        ListItemData data = PlainViewDataKt
            .toPlainViewData(
                viewData
                    .getEmisssionCombustionReference()
                    .round(1)
                    .convertTo(MassUnit.KILOGRAM),
                R.string.recommendations_co2_modal_combustion_engine_label);
        return new Co2BarViewData(data, calculateProgress());
    }

    public final Co2BarViewData getElectricityMixData() {
        return new Co2BarViewData(
            PlainViewDataKt.toPlainViewData(
                viewData.getEmisssion()
                    .round(1)
                    .convertTo(MassUnit.KILOGRAM),
                R.string.recommendations_co2_modal_electricity_mix_label),
            calculateElectricityPercent());
    }

    public final Co2BarViewData getGreenEnergyData() {
        return new Co2BarViewData(
            PlainViewDataKt.toPlainViewData(
                new Quantity<>(0, MassUnit.KILOGRAM)
                    .round(1),
                R.string.recommendations_co2_modal_green_energy_label
            ),
            0);
    }

    public final void onDismissClicked() {
        // The previous screen's tracking parameter is sent first; then the router closes the modal
        // and shows the feedback router.
        tracker.trackScreen(viewData.getPreviousScreenTrackingParameter());
        router.dismiss();
    }

    public final void trackScreenView() {
        tracker.trackScreen(ScreenName.RECOMMENDATIONS_CO2);
    }
}
