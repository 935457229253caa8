/*
 * Decides when a new temperature fetch is due: when the driven distance has grown by more than 10
 * km, when more than 15 minutes have passed, or when a refresh was forced, but never while a fetch
 * is running. Callers check shouldRefresh and call recordRefresh when they start, then
 * completeRequest on success or invalidate on failure.
 */
package de.mimelix.yubee.temperature;

import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

public final class RefreshPolicy {
  private final DateHelper dateHelper;
  private final float distanceThresholdMeters;
  private Quantity<DistanceUnit> lastDistance;
  private long lastRefreshMillis;
  private boolean needsRefresh;
  private boolean requestInFlight;
  private final long refreshIntervalMillis;

  public RefreshPolicy(DateHelper dateHelper) {
    this.dateHelper = dateHelper;
    // 15 minutes
    this.refreshIntervalMillis = 900000;
    // 10 km
    this.distanceThresholdMeters = 10_000.0f;
    this.lastDistance = new Quantity<>(0.0, DistanceUnit.METERS);
    // Starts true, so the first shouldRefresh call asks for a fetch.
    this.needsRefresh = true;
  }

  private final boolean isDistanceExceeded(Quantity<DistanceUnit> distance) {
    // Example: a last value of 5 km and a current 16 km give 11,000 m, above 10,000 m. A
    // difference of 10,000 m or less, negative included, does not trigger.
    double d = distance.minus(this.lastDistance).convertTo(DistanceUnit.METERS).getValue();
    return d > ((double) this.distanceThresholdMeters);
  }

  private final boolean isIntervalExpired() {
    return this.dateHelper.now() - this.lastRefreshMillis > this.refreshIntervalMillis;
  }

  private final boolean isIdle() {
    return !this.requestInFlight;
  }

  public final void invalidate() {
    this.needsRefresh = true;
    // Clears the in-flight flag too, so the forced retry is not blocked by the failed request.
    this.requestInFlight = false;
  }

  public final void completeRequest() {
    this.requestInFlight = false;
  }

  public final boolean shouldRefresh(Quantity<DistanceUnit> totalDrivenDistance) {
    // The non-short-circuit operators evaluate every check, but the result matches || and &&: any
    // trigger plus no running request.
    return (isDistanceExceeded(totalDrivenDistance)
            | isIntervalExpired()
            | this.needsRefresh) & isIdle();
  }

  public final void recordRefresh(Quantity<DistanceUnit> totalDrivenDistance) {
    // Blocks further refreshes until completeRequest or invalidate is called.
    this.requestInFlight = true;
    this.needsRefresh = false;
    this.lastDistance = totalDrivenDistance;
    this.lastRefreshMillis = this.dateHelper.now();
  }
}
