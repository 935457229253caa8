/*
 * Turns a VehicleRange marker into drawable and string resource ids for its icon, title and
 * explanation. Each public method keeps the marker only if it is a VehicleRange, passing null
 * otherwise, and hands it to a private switch that returns the id for SMALL, MEDIUM or LARGE.
 * Null, or any constant outside these three, falls past the switch into an
 * IllegalArgumentException, so callers must pass only those range constants.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.vehicle.VehicleMarker;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;

import kotlin.jvm.internal.Intrinsics;

public final class RangeFilterViewInformationMapper implements FilterViewInformationMapper {
   /**
    * Shared message for every rejected input in the three private lookups.
    */
   private final String unknownMessage = "Unknown should not be used";

   // Any filterable that is not a known vehicle range is rejected.
   private final int iconResFor(VehicleRange range) {
      int resId;
      if (range != null) {
         switch (range) {
         case SMALL:
            resId = R.drawable.ic_battery_single;
            return resId;
         case MEDIUM:
            resId = R.drawable.ic_battery_double;
            return resId;
         case LARGE:
            resId = R.drawable.ic_battery_triple;
            return resId;
         }
      }

      throw new IllegalArgumentException(this.unknownMessage);
   }

   private final int titleResFor(VehicleRange range) {
      int resId;
      if (range != null) {
         switch (range) {
         case SMALL:
            resId = R.string.range_classification_name_small;
            return resId;
         case MEDIUM:
            resId = R.string.range_classification_name_medium;
            return resId;
         case LARGE:
            resId = R.string.range_classification_name_big;
            return resId;
         }
      }

      throw new IllegalArgumentException(this.unknownMessage);
   }

   private final int explanationResFor(VehicleRange range) {
      int resId;
      if (range != null) {
         switch (range) {
         case SMALL:
            resId = R.string.range_classification_text_small;
            return resId;
         case MEDIUM:
            resId = R.string.range_classification_text_medium;
            return resId;
         case LARGE:
            resId = R.string.range_classification_text_big;
            return resId;
         }
      }

      throw new IllegalArgumentException(this.unknownMessage);
   }

   @Override
   public int getIconResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      Object range = !(filterable instanceof VehicleRange) ? null : filterable;
      // For example MEDIUM passes the type check and resolves to ic_battery_double, while a
      // VehicleClassification becomes null and ends in the exception.
      return this.iconResFor((VehicleRange)range);
   }

   @Override
   public int getTitleResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      Object range = !(filterable instanceof VehicleRange) ? null : filterable;
      return this.titleResFor((VehicleRange)range);
   }

   /**
    * Not declared in FilterViewInformationMapper, so it is reachable only through this concrete
    * type and not through the mapper field of VehicleFilterableViewData.
    */
   public int getExplanationResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      Object range = !(filterable instanceof VehicleRange) ? null : filterable;
      return this.explanationResFor((VehicleRange)range);
   }
}
