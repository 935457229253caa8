/*
 * Holds what a filter view needs to draw and click a set of vehicle markers: a selection map, a
 * click callback and a mapper to resource ids. Selection queries read the map, icon and title
 * lookups go to the mapper, and clicks go straight to the callback. Equality and hashing cover all
 * three fields.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import android.view.View;

import de.mimelix.yubee.vehicle.VehicleMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class VehicleFilterableViewData {
   private final Map<VehicleMarker, Boolean> filterState;
   private final Function1<VehicleMarker, Unit> onClick;
   private final FilterViewInformationMapper mapper;

   private final boolean isChecked(VehicleMarker filterable) {
      // A marker missing from the map, or mapped to null, reads as not selected rather than
      // failing.
      Boolean checked = this.filterState.get(filterable);
      return checked != null ? checked.booleanValue() : false;
   }

   // Visible when checked, invisible otherwise
   public final int getVisibility(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      // INVISIBLE keeps the layout space, unlike GONE.
      return this.isChecked(filterable) ? View.VISIBLE : View.INVISIBLE;
   }

   public final int getIconResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      // The mappers built by the factory throw IllegalArgumentException for a marker of the wrong
      // kind, so markers must match the mapper passed in.
      return this.mapper.getIconResId(filterable);
   }

   public final int getTitleResId(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      return this.mapper.getTitleResId(filterable);
   }

   public final boolean isSelected(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      return this.isChecked(filterable);
   }

   public final void click(VehicleMarker filterable) {
      Intrinsics.checkNotNullParameter(filterable, "filterable");
      // No filtering happens here, and the adapters built by the factory decide which markers
      // reach the caller's callback.
      this.onClick.invoke(filterable);
   }

   public VehicleFilterableViewData(Map<VehicleMarker, Boolean> filterState, Function1<? super VehicleMarker, Unit> onClick, FilterViewInformationMapper vehicleClassificationToViewInformationMapper) {
      Intrinsics.checkNotNullParameter(filterState, "filterState");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(vehicleClassificationToViewInformationMapper, "vehicleClassificationToViewInformationMapper");
      // The map is stored as passed, not copied, so later changes made to it by its owner show up
      // in every selection query.
      this.filterState = filterState;
      // The cast only narrows the declared type, because a function accepting any supertype of
      // VehicleMarker also accepts VehicleMarker.
      this.onClick = (Function1<VehicleMarker, Unit>) onClick;
      this.mapper = vehicleClassificationToViewInformationMapper;
   }

   @Override
   public String toString() {
      return "VehicleFilterableViewData(filterState=" + this.filterState + ", onClick=" + this.onClick + ", vehicleClassificationToViewInformationMapper=" + this.mapper + ")";
   }

   @Override
   public int hashCode() {
      Map<VehicleMarker, Boolean> filterState = this.filterState;
      // Field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
      int result = (filterState != null ? filterState.hashCode() : 0) * 31;
      Function1<VehicleMarker, Unit> onClick = this.onClick;
      int onClickHash = onClick != null ? onClick.hashCode() : 0;
      FilterViewInformationMapper mapper = this.mapper;
      return (result + onClickHash) * 31 + (mapper != null ? mapper.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VehicleFilterableViewData) {
            VehicleFilterableViewData that = (VehicleFilterableViewData)other;
            if (Intrinsics.areEqual(this.filterState, that.filterState) && Intrinsics.areEqual(this.onClick, that.onClick) && Intrinsics.areEqual(this.mapper, that.mapper)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
