/*
 * Carries the result of one recommendation run: the ranked Recommendation list plus trip figures
 * taken from the statistics, namely number of trips, distance, duration, an id string and a price
 * per energy. RecommendationService builds one each time its combined streams emit. The accessors
 * return the stored references, except getVehicles, which derives a new list. Equality and hashing
 * cover all six fields.
 */
package de.mimelix.yubee.recommendation;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.vehicle.Vehicle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Recommendations {
    private final List<Recommendation> recommendations;
    private final int numberOfTrips;
    private final Quantity<DistanceUnit> distance;
    private final Quantity<TimeUnit2> duration;
    private final String id;
    /**
     * RecommendationService fills this from the statistics' getConsumptionCosts value.
     */
    private final Quantity<ConsumptionUnit> pricePerEnergy;

    /**
     * A null reference argument throws here. numberOfTrips is not range-checked. The list is
     * stored as given, not copied, so later changes by whoever holds it show through
     * getRecommendations.
     */
    public Recommendations(List<Recommendation> recommendations, int numberOfTrips, Quantity<DistanceUnit> distance, Quantity<TimeUnit2> duration, String id, Quantity<ConsumptionUnit> pricePerEnergy) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pricePerEnergy, "pricePerEnergy");

        this.recommendations = recommendations;
        this.numberOfTrips = numberOfTrips;
        this.distance = distance;
        this.duration = duration;
        this.id = id;
        this.pricePerEnergy = pricePerEnergy;
    }

    public final List<Recommendation> getRecommendations() {
        return recommendations;
    }

    /**
     * Maps each recommendation to its vehicle, in list order, into a new ArrayList sized from the
     * list (collectionSizeOrDefault uses 10 only for a non-Collection iterable). Duplicate
     * vehicles are kept, and an empty list gives an empty result.
     */
    public final List<Vehicle> getVehicles() {
        Iterable<Recommendation> recommendations = this.recommendations;
        ArrayList<Vehicle> vehicles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));

        for (Recommendation recommendation : recommendations) {
            vehicles.add(recommendation.getVehicle());
        }
        return vehicles;
    }

    public final int getNumberOfTrips() {
        return this.numberOfTrips;
    }

    public final Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final Quantity<ConsumptionUnit> getPricePerEnergy() {
        return this.pricePerEnergy;
    }

    /**
     * Equal only when the recommendation lists match element by element in order, per List.equals,
     * and all five other fields match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Recommendations) {
            Recommendations that = (Recommendations) other;
            if (Intrinsics.areEqual(recommendations, that.recommendations) && numberOfTrips == that.numberOfTrips
                    && Intrinsics.areEqual(distance, that.distance) && Intrinsics.areEqual(duration, that.duration)
                    && Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(pricePerEnergy, that.pricePerEnergy)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same scheme as Recommendation.hashCode with wrapping int arithmetic. The weights
     * are 31^5 for the list hash, 31^4 for numberOfTrips, then 31^3, 31^2 and 31 for distance,
     * duration and id, and 1 for pricePerEnergy.
     */
    public int hashCode() {
        List<Recommendation> recommendations = this.recommendations;
        int result = recommendations != null ? recommendations.hashCode() : 0;
        result = result * 31 + numberOfTrips;
        result *= 31;
        Quantity<DistanceUnit> distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        Quantity<TimeUnit2> duration = this.duration;
        result = (result + (duration != null ? duration.hashCode() : 0)) * 31;
        String id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Quantity<ConsumptionUnit> pricePerEnergy = this.pricePerEnergy;
        return result + (pricePerEnergy != null ? pricePerEnergy.hashCode() : 0);
    }

    public String toString() {
        return "Recommendations(recommendations=" + recommendations + ", numberOfTrips=" + numberOfTrips + ", di" +
                "stance=" + distance + ", duration=" + duration + ", id=" + id + ", pricePerEnergy=" + pricePerEnergy
                + ')';
    }
}
