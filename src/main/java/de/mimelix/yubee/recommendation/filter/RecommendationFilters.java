/*
 * Builds the ordered list of filters for a given set of user preferences.
 */
package de.mimelix.yubee.recommendation.filter;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RecommendationFilters {
    public final List<RecommendationFilter> createFilters(UserPreferences userPreferences) {
        // With preferences the order is classification, then range, then duplicates, so when
        // applied in order a vehicle key is claimed only by a recommendation that passed both
        // checks. With null preferences the result is a single-element read-only list holding only
        // the duplicate filter.
        if (userPreferences != null) {
            ArrayList<RecommendationFilter> filters = new ArrayList<>();
            filters.add(new VehicleClassificationFilter(userPreferences.getVehicleClassification()));
            filters.add(new VehicleRangeFilter(userPreferences.getVehicleRange()));
            filters.add(new DuplicateVehicleFilter());
            return filters;
        } else {
            return CollectionsKt.listOf(new DuplicateVehicleFilter());
        }
    }
}
