/*
 * Filter state a screen can observe: the button style, the class and range titles, and their view
 * data as LiveData, plus the current selection and a way to save it.
 */
package de.mimelix.yubee.view.main.recommendations.filter.viewmodel;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public interface RecommendationFilters {
    LiveData<ButtonStyle> getButtonState();

    LiveData<Integer> getClassTitle();

    LiveData<VehicleFilterableViewData> getClassFilterData();

    LiveData<Integer> getRangeTitle();

    UserPreferences getSelection();

    void applyFilters();

    LiveData<VehicleFilterableViewData> getRangeFilterData();
}
