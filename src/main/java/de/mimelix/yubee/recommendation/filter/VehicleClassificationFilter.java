/*
 * Keeps only recommendations whose vehicle has the classification fixed at construction, in input
 * order, returning a new list and leaving the input untouched.
 */
package de.mimelix.yubee.recommendation.filter;

import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.vehicle.VehicleClassification;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VehicleClassificationFilter implements RecommendationFilter {
    private final VehicleClassification vehicleClassification;

    public VehicleClassificationFilter(VehicleClassification vehicleClassification) {
        // A null classification throws here, so every filter call has a value to test against.
        Intrinsics.checkNotNullParameter(vehicleClassification, "vehicleClassification");
        this.vehicleClassification = vehicleClassification;
    }

    @Override
    public List<Recommendation> filter(List<Recommendation> recommendations) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");

        List<Recommendation> filteredElements = new ArrayList<>();
        for (Recommendation recommendation : recommendations) {
            // Empty input, or input where no vehicle matches, yields an empty list.
            if (recommendation.matchesClassification(vehicleClassification)) {
                filteredElements.add(recommendation);
            }
        }

        return filteredElements;
    }
}
