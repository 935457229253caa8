package de.mimelix.yubee.vehicle;

import kotlin.jvm.internal.Intrinsics;

/**
 * This enum represents the different measuring methods of range measurements and helps to find the best
 * estimate for the range.
 */
public enum MeasuringMethod {

  /**
   * Matching compares the constant's name exactly, so case or spacing differences do not match.
   */
  WLTP {
    @Override public boolean matches(String measuringMethod) {
      // A null method name from a measurement throws here instead of returning false.
      Intrinsics.checkParameterIsNotNull(measuringMethod, "measuringMethod");
      return Intrinsics.areEqual(this.name(), measuringMethod);
    }
  },NEFZ {
    @Override public boolean matches(String measuringMethod) {
      Intrinsics.checkParameterIsNotNull(measuringMethod, "measuringMethod");
      return Intrinsics.areEqual(this.name(), measuringMethod);
    }
  };

  public abstract boolean matches(String measuringMethod) ;
}
