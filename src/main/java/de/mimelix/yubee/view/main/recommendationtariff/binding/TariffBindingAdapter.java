/*
 * Sets a view's layout height to a given pixel value, through a static helper that the layout
 * binding calls.
 */
package de.mimelix.yubee.view.main.recommendationtariff.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the part of the recommendations screen below the tiles: taller while the electricity
 * tariff offer is shown (see ElectricityTariffRecommendation.getTariffPrice, a pixel height).
 */
public final class TariffBindingAdapter {
    private TariffBindingAdapter() {
    }

    public static void setTariffVisibility(View view, int heightPx) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has not been given layout params yet has none to change, so the call then
        // does nothing.
        if (params != null) {
            params.height = heightPx;
            view.setLayoutParams(params);
        }
    }
}
