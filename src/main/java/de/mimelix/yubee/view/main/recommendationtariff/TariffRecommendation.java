/*
 * Declares what a tariff recommendation exposes: an observable Integer flag and an int from
 * getTariffPrice.
 */
package de.mimelix.yubee.view.main.recommendationtariff;

import androidx.lifecycle.LiveData;

public interface TariffRecommendation {
    LiveData<Integer> getTariffFlag();

    int getTariffPrice();
}
