/*
 * Narrows the generic RecommendationList to vehicle rows and adds a Rank lookup. When the
 * inherited isOutOfRange rejects the index, the lookup returns a freshly built empty
 * VehicleRecommendation instead of throwing.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata;

import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class VehicleRecommendationList extends RecommendationList {
    private final List<VehicleRecommendation> vehicleRecommendations;

    public VehicleRecommendationList(List<? extends VehicleRecommendation> recommendations) {
        super(recommendations);
        Intrinsics.checkParameterIsNotNull(recommendations, "recommendations");
        // Keeps the same list that was handed to super, typed by its vehicle elements, and
        // getRecommendations returns it.
        this.vehicleRecommendations = (List<VehicleRecommendation>) recommendations;
    }

    @Override
    public List<VehicleRecommendation> getRecommendations() {
        return this.vehicleRecommendations;
    }

    public final VehicleRecommendation getRecommendation(Rank rank) {
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        int index = rank.getIndex();
        return isOutOfRange(index) ? VehicleRecommendation.factory.createEmpty() : getRecommendations().get(index);
    }
}
