/*
 * Tracking event that carries the filter preferences a user selected. getType always returns
 * FILTER_USED, so listeners can pick it out by type and then read the selected filters.
 */
package de.mimelix.yubee.analytics.event;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FilterUsedEvent implements TrackingEvent {

    private final UserPreferences selectedFiltersData;

    public FilterUsedEvent(UserPreferences selectedFiltersData) {
        Intrinsics.checkNotNullParameter(selectedFiltersData, "selectedFiltersData");

        this.selectedFiltersData = selectedFiltersData;
    }

    public final UserPreferences getSelectedFiltersData() {
        return this.selectedFiltersData;
    }

    @Override
    public EventType getType() {
        return EventType.FILTER_USED;
    }
}
