/*
 * Reports which recommendation is on screen to a TrackingDispatcher. It picks a list, preferring
 * cars over vans, and looks up the entry at the rank's 0-based index. It then dispatches a
 * RecommendationShownEvent with manufacturer, model, item id and the 1-based rank value. Nothing
 * is sent when no list or entry is found.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.RecommendationShownEvent;
import de.mimelix.yubee.analytics.event.VehicleTrackingDataWithRank;

import java.util.List;

public final class RecommendationTracker {
  private final TrackingDispatcher tracker;

  public RecommendationTracker(TrackingDispatcher tracker) {
    this.tracker = tracker;
  }

  public final void trackRecommendation(Rank rank, RecommendationList newCars,
      RecommendationList newVans) {
    // Vans are used only when the car list is null. A non-null but empty car list still wins, and
    // vans are then not consulted.
    List<? extends DeviceRecommendation> carsItem;
    if (newCars != null) {
      carsItem = newCars.getRecommendations();
    } else {
      carsItem = null;
    }
    if (carsItem == null) {
      carsItem = newVans != null ? newVans.getRecommendations() : null;
    }

    if (carsItem != null) {
      // getOrNull returns null for an index outside the list, so a rank past the end sends no
      // event instead of throwing.
      DeviceRecommendation recommendation = kotlin.collections.CollectionsKt.getOrNull(carsItem, rank.getIndex());

      if (recommendation != null) {
        // The event carries the 1-based value, not the index: the first rank is reported as 1.
        VehicleTrackingDataWithRank vehicleTrackingData = new VehicleTrackingDataWithRank(
            recommendation.getManufacturer(), recommendation.getModel(),
            recommendation.getItemId(), rank.getValue());
        this.tracker.dispatchEvent(new RecommendationShownEvent(vehicleTrackingData));
      }
    }
  }

  // Default-argument variant: bit 2 drops newCars, bit 4 drops newVans
  public static void trackRecommendation$default(
      RecommendationTracker recommendationTracker, Rank rank, RecommendationList newCars,
      RecommendationList newVans, int mask, Object marker) {
    if ((mask & 2) != 0) {
      newCars = null;
    }

    if ((mask & 4) != 0) {
      newVans = null;
    }

    // Arguments whose mask bit is clear pass through unchanged.
    recommendationTracker.trackRecommendation(rank, newCars, newVans);
  }
}
