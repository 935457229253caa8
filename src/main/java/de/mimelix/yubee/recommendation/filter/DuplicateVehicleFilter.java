/*
 * Keeps the first recommendation for each vehicle key and drops later ones with the same key,
 * preserving input order.
 */
package de.mimelix.yubee.recommendation.filter;

import de.mimelix.yubee.recommendation.Recommendation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DuplicateVehicleFilter implements RecommendationFilter {
    /**
     * The set persists across filter calls, so a second call on the same instance also drops
     * vehicles seen in earlier calls. createFilters builds a new instance every time.
     */
    private final HashSet<String> seenVehicleKeys = new HashSet<>();

    // Records the key and returns true only the first time it is seen.
    private boolean markSeen(String vehicleKey) {
        boolean alreadySeen = seenVehicleKeys.contains(vehicleKey);
        seenVehicleKeys.add(vehicleKey);
        return !alreadySeen;
    }

    @Override
    public List<Recommendation> filter(List<Recommendation> recommendations) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");

        List<Recommendation> filteredElements = new ArrayList<>();
        for (Recommendation it : recommendations) {
            // For example, keys A, B, A yield the first A and B. The key comes from the vehicle's
            // information, so two distinct Vehicle objects with the same key count as duplicates.
            if (markSeen(it.getVehicle().getInformation().getKey())) {
                filteredElements.add(it);
            }
        }

        return filteredElements;
    }
}
