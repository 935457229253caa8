/*
 * Exposes consumption and emissions label texts as LiveData for a view to observe.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common;

import androidx.lifecycle.LiveData;

public interface RecommendationLabels {
    LiveData<String> getConsumptionText();

    LiveData<String> getEmissionsText();
}
