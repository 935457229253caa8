/*
 * Builds VehicleFilterableViewData for the two filter kinds, pairing each selection map with the
 * click adapter and resource mapper of the same marker kind.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.view.main.vehiclefilter.classification.VehicleClassSelection;
import de.mimelix.yubee.view.main.vehiclefilter.range.VehicleRangeSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleFilterableViewDataFactory {
   public final VehicleFilterableViewData createVehicleClassFilterData(Function1<? super VehicleClassification, Unit> onItemClick, VehicleClassSelection vehicleClassFilterState) {
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Intrinsics.checkNotNullParameter(vehicleClassFilterState, "vehicleClassFilterState");
      // A fresh adapter and mapper are made on each call, and since equality includes the click
      // function, two results built from the same selection need not compare equal.
      return new VehicleFilterableViewData(vehicleClassFilterState.getSelectionMap(), new VehicleClassClickAdapter(onItemClick), new SizeFilterViewInformationMapper());
   }

   public final VehicleFilterableViewData createVehicleRangeFilterData(Function1<? super VehicleRange, Unit> onItemClick, VehicleRangeSelection vehicleRangeFilterState) {
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Intrinsics.checkNotNullParameter(vehicleRangeFilterState, "vehicleRangeFilterState");
      // The adapter narrows clicks to VehicleRange, so the callback typed for VehicleRange is only
      // ever invoked with a range.
      return new VehicleFilterableViewData(vehicleRangeFilterState.getSelectionMap(), new RangeClickAdapter(onItemClick), new RangeFilterViewInformationMapper());
   }
}
