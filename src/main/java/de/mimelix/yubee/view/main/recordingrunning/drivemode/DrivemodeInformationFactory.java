/*
 * Turns trip measurements into display strings for the drive-mode screen. create reads distance,
 * speed and duration from a TripInformation and converts the speed with
 * SpeedFormatter.toSpeedQuantity. createEmpty passes zero quantities instead. Both go through
 * buildInformation, which formats distance in kilometres and speed in km/h, splits the duration
 * into separate hours and minutes strings, and adds labels read from the ResourceProvider, so both
 * screens get the same formatting and labels.
 */
package de.mimelix.yubee.view.main.recordingrunning.drivemode;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.DurationFormatter;
import de.mimelix.yubee.core.measures.SpeedFormatter;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.trip.TripInformation;

import kotlin.jvm.internal.Intrinsics;

public final class DrivemodeInformationFactory {

  private final ResourceProvider resourceProvider;

  public DrivemodeInformationFactory(ResourceProvider resourceProvider) {
    Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
    this.resourceProvider = resourceProvider;
  }

  /**
   * speed is the only argument allowed to be null. The same tripDuration is read twice, once for
   * the hours text and once for the minutes text.
   */
  private final DrivemodeInformationViewData buildInformation(Quantity<DistanceUnit> traveledDistance, Quantity<SpeedUnit> speed, Quantity<TimeUnit2> tripDuration) {
    String distance = traveledDistance.format(DistanceUnit.KILOMETERS, 1);

    // Without a formatted speed, a dash is shown.
    String currentSpeed;
    if (speed == null || (currentSpeed = speed.format(SpeedUnit.KILOMETERS_PER_HOUR, 1)) == null) {
      currentSpeed = "-";
    }

    String hours = DurationFormatter.formatHours(tripDuration);
    String minutes = DurationFormatter.formatMinutes(tripDuration);
    // Only the speed label joins a localized word and a unit symbol, separated by a space. The
    // distance label is just the symbol, and the duration label has no unit because hours and
    // minutes are shown apart.
    String speedLabel = resourceProvider.getString(R.string.running_speed) + " " + SpeedUnit.KILOMETERS_PER_HOUR.getUnitSymbol();
    String distanceLabel = DistanceUnit.KILOMETERS.getUnitSymbol();
    String durationLabel = resourceProvider.getString(R.string.running_duration);
    return new DrivemodeInformationViewData(distance, currentSpeed, hours, minutes, speedLabel, distanceLabel, durationLabel);
  }

  public final DrivemodeInformationViewData create(TripInformation tripInformation) {
    Intrinsics.checkParameterIsNotNull(tripInformation, "tripInformation");
    return this.buildInformation(tripInformation.getTraveledDistance(), SpeedFormatter.toSpeedQuantity(tripInformation.getSpeed()), tripInformation.getTripDuration());
  }

  public final DrivemodeInformationViewData createEmpty() {
    // The zero speed here is non-null, so the empty view shows a formatted zero speed rather than
    // the dash.
    return this.buildInformation(Quantity.Companion.zero(DistanceUnit.KILOMETERS), Quantity.Companion.zero(SpeedUnit.KILOMETERS_PER_HOUR), Quantity.Companion.zero(TimeUnit2.SECONDS));
  }
}
