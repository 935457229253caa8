/*
 * Holds the seven display strings of the drive-mode screen, and the constructor requires each of
 * them to be non-null. currentSpeed is the only field that can change after construction, through
 * resetCurrentSpeed, which writes the same dash that DrivemodeInformationFactory uses when no
 * speed can be formatted. equals, hashCode and toString cover all seven fields. An instance whose
 * speed was reset therefore no longer equals or hashes like it did before.
 */
package de.mimelix.yubee.view.main.recordingrunning.drivemode;

import kotlin.jvm.internal.Intrinsics;

public final class DrivemodeInformationViewData {
  private final String traveledDistance;
  /**
   * Not final because resetCurrentSpeed overwrites it.
   */
  private String currentSpeed;
  private final String tripDurationHours;
  private final String tripDurationMinutes;
  private final String labelCurrentSpeed;
  private final String labelDistance;
  private final String labelDuration;

  public final String getCurrentSpeed() {
    return currentSpeed;
  }

  public final String getLabelCurrentSpeed() {
    return labelCurrentSpeed;
  }

  public final String getLabelDistance() {
    return labelDistance;
  }

  public final String getLabelDuration() {
    return labelDuration;
  }

  public final String getTraveledDistance() {
    return traveledDistance;
  }

  public final String getTripDurationHours() {
    return tripDurationHours;
  }

  public final String getTripDurationMinutes() {
    return tripDurationMinutes;
  }

  /**
   * The same reference is equal at once. Otherwise the other object must be this class, and all
   * seven fields must match pairwise with null-safe comparison. A single differing field makes the
   * result false.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DrivemodeInformationViewData) {
        DrivemodeInformationViewData otherData = (DrivemodeInformationViewData)other;
        if (Intrinsics.areEqual(this.traveledDistance, otherData.traveledDistance) && Intrinsics.areEqual(this.currentSpeed, otherData.currentSpeed) && Intrinsics.areEqual(this.tripDurationHours, otherData.tripDurationHours) && Intrinsics.areEqual(this.tripDurationMinutes, otherData.tripDurationMinutes) && Intrinsics.areEqual(this.labelCurrentSpeed, otherData.labelCurrentSpeed) && Intrinsics.areEqual(this.labelDistance, otherData.labelDistance) && Intrinsics.areEqual(this.labelDuration, otherData.labelDuration)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public final void resetCurrentSpeed() {
    currentSpeed = "-";
  }

  /**
   * Folds the fields in declaration order as result = (result + h) * 31, where a null field counts
   * as 0 and the last field is added without the final multiply. If every field hashed to 1, the
   * result would be 1 + 31 + 31^2 + ... + 31^6 = 917087137. Real string hashes can overflow, and
   * the int arithmetic then wraps.
   */
  @Override
  public int hashCode() {
    String value = this.traveledDistance;
    int defaultHash = 0;
    int result = ((value != null) ? value.hashCode() : 0) * 31;
    value = this.currentSpeed;
    result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
    value = this.tripDurationHours;
    result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
    value = this.tripDurationMinutes;
    result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
    value = this.labelCurrentSpeed;
    result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
    value = this.labelDistance;
    result = (result + ((value != null) ? value.hashCode() : 0)) * 31;
    value = this.labelDuration;
    return result + ((value != null) ? value.hashCode() : defaultHash);
  }

  @Override
  public String toString() {
    // The speed appears under the name "_currentSpeed", the same name the constructor's null check
    // reports.
    return "DrivemodeInformationViewData(traveledDistance=" + this.traveledDistance + ", _currentSpeed=" + this.currentSpeed + ", tripDurationHours=" + this.tripDurationHours + ", tripDurationMinutes=" + this.tripDurationMinutes + ", labelCurrentSpeed=" + this.labelCurrentSpeed + ", labelDistance=" + this.labelDistance + ", labelDuration=" + this.labelDuration + ")";
  }

  /**
   * Each argument is checked before any field is assigned, so a null in any position throws and no
   * instance is built.
   */
  public DrivemodeInformationViewData(String traveledDistance, String currentSpeed, String tripDurationHours, String tripDurationMinutes, String labelCurrentSpeed, String labelDistance, String labelDuration) {
    Intrinsics.checkParameterIsNotNull(traveledDistance, "traveledDistance");
    Intrinsics.checkParameterIsNotNull(currentSpeed, "_currentSpeed");
    Intrinsics.checkParameterIsNotNull(tripDurationHours, "tripDurationHours");
    Intrinsics.checkParameterIsNotNull(tripDurationMinutes, "tripDurationMinutes");
    Intrinsics.checkParameterIsNotNull(labelCurrentSpeed, "labelCurrentSpeed");
    Intrinsics.checkParameterIsNotNull(labelDistance, "labelDistance");
    Intrinsics.checkParameterIsNotNull(labelDuration, "labelDuration");
    this.traveledDistance = traveledDistance;
    this.currentSpeed = currentSpeed;
    this.tripDurationHours = tripDurationHours;
    this.tripDurationMinutes = tripDurationMinutes;
    this.labelCurrentSpeed = labelCurrentSpeed;
    this.labelDistance = labelDistance;
    this.labelDuration = labelDuration;
  }
}
