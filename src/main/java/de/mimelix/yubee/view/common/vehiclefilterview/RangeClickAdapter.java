/*
 * Wraps a click callback so that only VehicleRange markers reach it, while other markers are
 * dropped without error.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import de.mimelix.yubee.vehicle.VehicleMarker;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RangeClickAdapter extends Lambda implements Function1 {
   final Function1 $onItemClick;

   // Forwards only clicks on vehicle ranges.
   public final void handleItemClick(VehicleMarker it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A marker of any other kind becomes null here, so the callback is skipped instead of
      // getting a value it cannot handle.
      Object range = !(it instanceof VehicleRange) ? null : it;
      if (range != null) {
         this.$onItemClick.invoke(it);
      }

   }

   @Override
   public Object invoke(Object item) {
      this.handleItemClick((VehicleMarker)item);
      return Unit.INSTANCE;
   }

   RangeClickAdapter(Function1 onItemClick) {
      // Arity one matches the single marker argument.
      super(1);
      this.$onItemClick = onItemClick;
   }
}
