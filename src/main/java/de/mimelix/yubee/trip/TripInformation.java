/*
 * Holds one snapshot of a trip: speed, traveled distance and duration as quantities with units. A
 * caller that passes nothing gets a default quantity for each field from Quantity.Companion.of, in
 * km/h, kilometers and hours.
 */
package de.mimelix.yubee.trip;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TripInformation {
  private final Quantity<SpeedUnit> speed;
  private final Quantity<DistanceUnit> traveledDistance;
  private Quantity<TimeUnit2> tripDuration;

  public TripInformation() {
    // Mask 7 sets bits 1, 2 and 4, so all three fields take their defaults and the null arguments
    // are discarded.
    this(null, null, null, 7, null);
  }

  public TripInformation(Quantity<SpeedUnit> speed, Quantity<DistanceUnit> traveledDistance, Quantity<TimeUnit2> tripDuration) {
    this.speed = speed;
    this.traveledDistance = traveledDistance;
    this.tripDuration = tripDuration;
  }

  public TripInformation(Quantity speed, Quantity traveledDistance, Quantity tripDuration, int mask, DefaultConstructorMarker marker) {
    // Each set bit replaces one argument: 1 speed, 2 distance, 4 duration. For example, mask 5
    // defaults speed and duration but keeps the given distance. The marker is ignored.
    this((mask & 1) != 0 ? Quantity.Companion.of(SpeedUnit.KILOMETERS_PER_HOUR) : speed,
        (mask & 2) != 0 ? Quantity.Companion.of(DistanceUnit.KILOMETERS) : traveledDistance,
        (mask & 4) != 0 ? Quantity.Companion.of(TimeUnit2.HOUR) : tripDuration);
  }

  public final Quantity<SpeedUnit> getSpeed() {
    return this.speed;
  }

  public final Quantity<DistanceUnit> getTraveledDistance() {
    return this.traveledDistance;
  }

  public final Quantity<TimeUnit2> getTripDuration() {
    return this.tripDuration;
  }
}
