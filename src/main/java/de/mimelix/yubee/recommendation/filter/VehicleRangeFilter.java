/*
 * Keeps only recommendations whose vehicle fits the range fixed at construction, in input order,
 * returning a new list and leaving the input untouched.
 */
package de.mimelix.yubee.recommendation.filter;

import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VehicleRangeFilter implements RecommendationFilter {
    private final VehicleRange vehicleRange;

    public VehicleRangeFilter(VehicleRange vehicleRange) {
        // A null range throws here, so every filter call has a range to test against.
        Intrinsics.checkNotNullParameter(vehicleRange, "vehicleRange");
        this.vehicleRange = vehicleRange;
    }

    @Override
    public List<Recommendation> filter(List<Recommendation> recommendations) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");

        List<Recommendation> filteredElements = new ArrayList<>();
        for (Recommendation recommendation : recommendations) {
            // Empty input, or input where no vehicle fits, yields an empty list.
            if (recommendation.matchesRange(vehicleRange)) {
                filteredElements.add(recommendation);
            }
        }

        return filteredElements;
    }
}
