/*
 * Navigation actions for recommendations: tariff, ranking explanation, sign-up, and a CO2 modal
 * built from view data.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import de.mimelix.yubee.view.main.recommendations.co2modal.ParcelableCo2ModalViewData;

public interface RecommendationsRouter {
    void openElectricityTariff();

    void openRankingExplanation();

    void openSignUp();

    void showCo2Modal(ParcelableCo2ModalViewData parcelableCo2ModalViewData);
}
