/*
 * Turns a VehicleClassification marker into drawable and string resource ids for its icon, title
 * and explanation. Each public method keeps the marker only if it is a VehicleClassification,
 * passing null otherwise, and a private switch picks the id for SMALL, MEDIUM or BIG. Null, or a
 * constant outside these three, ends in an IllegalArgumentException, so callers must pass only the
 * classification constants.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.vehicle.VehicleMarker;

import kotlin.jvm.internal.Intrinsics;

public final class SizeFilterViewInformationMapper implements FilterViewInformationMapper {
   /**
    * Shared message for every rejected input in the three private lookups.
    */
   private final String unknownMessage = "Unknown should not be used";

   // Any filterable that is not a known vehicle classification is rejected.
   private final int iconResFor(VehicleClassification classification) {
      int resId;
      if (classification != null) {
         switch (classification) {
         case SMALL:
            resId = R.drawable.ic_car_filter_small;
            return resId;
         case MEDIUM:
            resId = R.drawable.ic_car_filter_medium;
            return resId;
         case BIG:
            resId = R.drawable.ic_car_filter_big;
            return resId;
         }
      }

      throw new IllegalArgumentException(this.unknownMessage);
   }

   private final int titleResFor(VehicleClassification classification) {
      int resId;
      if (classification != null) {
         switch (classification) {
         case SMALL:
            resId = R.string.vehicle_filter_vehicleclassification_small;
            return resId;
         case MEDIUM:
            resId = R.string.vehicle_filter_vehicleclassification_medium;
            return resId;
         case BIG:
            resId = R.string.vehicle_filter_vehicleclassification_big;
            return resId;
         }
      }

      throw new IllegalArgumentException(this.unknownMessage);
   }

   private final int explanationResFor(VehicleClassification classification) {
      int resId;
      if (classification != null) {
         switch (classification) {
         case SMALL:
            resId = R.string.quick_e_first_question_explanation_small_text;
            return resId;
         case MEDIUM:
            resId = R.string.quick_e_first_question_explanation_medium_text;
            return resId;
         case BIG:
            resId = R.string.quick_e_first_question_explanation_large_text;
            return resId;
         }
      }

      throw new IllegalArgumentException(this.unknownMessage);
   }

   @Override
   public int getIconResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      Object classification = !(filterable instanceof VehicleClassification) ? null : filterable;
      // For example BIG resolves to ic_car_filter_big, while a VehicleRange marker becomes null
      // here and throws.
      return this.iconResFor((VehicleClassification)classification);
   }

   @Override
   public int getTitleResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      // Titles come from the vehicle_filter_vehicleclassification strings, while the explanations
      // reuse the quick_e_first_question explanation texts.
      Object classification = !(filterable instanceof VehicleClassification) ? null : filterable;
      return this.titleResFor((VehicleClassification)classification);
   }

   /**
    * Not declared in FilterViewInformationMapper, so it is reachable only through this concrete
    * type and not through the mapper field of VehicleFilterableViewData.
    */
   public int getExplanationResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      Object classification = !(filterable instanceof VehicleClassification) ? null : filterable;
      return this.explanationResFor((VehicleClassification)classification);
   }
}
