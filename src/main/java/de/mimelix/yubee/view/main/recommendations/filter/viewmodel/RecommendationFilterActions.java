/*
 * Adds the apply action and header bar data to the filter state contract of a filter screen.
 */
package de.mimelix.yubee.view.main.recommendations.filter.viewmodel;

import de.mimelix.yubee.view.common.banner.ActionBanner;

public interface RecommendationFilterActions extends RecommendationFilters {
    void onApplyClicked();

    ActionBanner getHeaderData();
}
