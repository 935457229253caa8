/*
 * Supplies a header banner as LiveData and lets callers rebuild it from a recommendations result
 * and the user's preferences.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.banner.ActionBanner;

public interface RecommendationsHeader {
    LiveData<ActionBanner> getHeaderState();

    void bindHeader(Recommendations recommendations, UserPreferences userPreferences);
}
