/*
 * A source of recommendations. It reports an id, a count, and a distance, consumption cost and
 * duration as unit-typed quantities, and it builds recommendations from a list of vehicles.
 */
package de.mimelix.yubee.recommendation.ranking;

import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import java.util.List;

public interface RecommendationProvider {

   String getId();

    int getCount();

    Quantity<DistanceUnit> getDistance();

    Quantity<ConsumptionUnit> getConsumptionCosts();

    Quantity<TimeUnit2> getDuration();

    List<Recommendation> buildRecommendations(List<Vehicle> vehicles);
}
