/*
 * Wraps a click callback so that only VehicleClassification markers reach it, silently dropping
 * every other marker kind.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.vehicle.VehicleMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VehicleClassClickAdapter extends Lambda implements Function1 {
   final Function1 $onItemClick;

   // Forwards only clicks on vehicle classifications.
   public final void handleItemClick(VehicleMarker it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Null marks a marker of another kind, and only then is the callback skipped, so the
      // callback never receives a VehicleRange.
      Object classification = !(it instanceof VehicleClassification) ? null : it;
      if (classification != null) {
         this.$onItemClick.invoke(it);
      }

   }

   @Override
   public Object invoke(Object item) {
      // The item must be a VehicleMarker or this cast throws, and the Unit result satisfies the
      // return type of Function1.
      this.handleItemClick((VehicleMarker)item);
      return Unit.INSTANCE;
   }

   VehicleClassClickAdapter(Function1 onItemClick) {
      super(1);
      this.$onItemClick = onItemClick;
   }
}
