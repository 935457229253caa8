/*
 * Flips one plug type in the stored vehicle filter. It reads the current plug list from
 * loadDefault, adds or removes the type in a copy and writes the result back with setPlugTypes. It
 * returns whatever configuration that call gives back.
 */
package de.mimelix.yubee.view.main.vehiclefilter.plug;

import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfigurationStore;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterPlugToggler {
  // Toggles the plug type in the current selection; an empty selection is stored as null.
  public final VehicleFilterConfiguration toggleFilter(PlugType newSelected, VehicleFilterConfigurationStore vehicleFilterService) {
    Intrinsics.checkNotNullParameter(newSelected, "newSelected");
    Intrinsics.checkNotNullParameter(vehicleFilterService, "vehicleFilterService");
    List<PlugType> currentPlugTypes = vehicleFilterService.loadDefault().getPlugTypes();
    List plugTypes;
    if (currentPlugTypes != null) {
      // Works on a new mutable copy, so the list held by the loaded configuration is not changed
      // in place.
      List copy = CollectionsKt.toMutableList(currentPlugTypes);
      if (copy != null) {
        plugTypes = copy;
        // Example: a stored [A, B] with newSelected B becomes [A]. A stored [A] with newSelected A
        // becomes empty, which is written as null. remove drops only the first occurrence.
        if (plugTypes.contains(newSelected)) {
          plugTypes.remove(newSelected);
        } else {
          plugTypes.add(newSelected);
        }

        return plugTypes.isEmpty() ? vehicleFilterService.setPlugTypes(null) : vehicleFilterService.setPlugTypes(plugTypes);
      }
    }

    // With no stored list the selection starts empty, so the type is always added and a
    // one-element list is stored.
    plugTypes = new ArrayList<>();
    if (plugTypes.contains(newSelected)) {
      plugTypes.remove(newSelected);
    } else {
      plugTypes.add(newSelected);
    }

    return plugTypes.isEmpty() ? vehicleFilterService.setPlugTypes(null) : vehicleFilterService.setPlugTypes(plugTypes);
  }
}
