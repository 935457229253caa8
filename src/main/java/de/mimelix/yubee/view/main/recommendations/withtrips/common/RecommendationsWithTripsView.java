/*
 * Combines the ranked data, label, header and footnote interfaces with trip upload and tariff
 * actions. It adds retry, scroll-to-top, skeleton display and getSliderPosition.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;
import de.mimelix.yubee.view.main.recommendationtariff.TariffRecommendation;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;

public interface RecommendationsWithTripsView extends RankedDataHolder, RecommendationLabels, RecommendationsHeader, RecommendationsFootnoteSource, TripUploadActions, TariffRecommendation {
    SignupButton getSliderPosition();

    void retry();

    void scrollToTop();

    void showSkeleton();
}
