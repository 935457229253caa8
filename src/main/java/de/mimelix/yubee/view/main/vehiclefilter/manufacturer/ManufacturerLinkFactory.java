/*
 * Builds the view data for the manufacturer link in the vehicle filter. It reads the manufacturer
 * list from a VehicleFilterConfiguration, sorts it through ManufacturerSorter, joins it into one
 * label and pairs that label with the caller's click callback. Both the separator and the fallback
 * placeholder come from ResourceProvider.
 */
package de.mimelix.yubee.view.main.vehiclefilter.manufacturer;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;
import de.mimelix.yubee.view.main.vehiclefilter.slider.ManufacturerSorter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManufacturerLinkFactory {
  private final ResourceProvider resourceProvider;

  public ManufacturerLinkFactory(ResourceProvider resourceProvider) {
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    this.resourceProvider = resourceProvider;
  }

  public final ManufacturerLinkViewData createLinkViewData(Function0<Unit> callback, VehicleFilterConfiguration vehicleFilterConfiguration) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    Intrinsics.checkNotNullParameter(vehicleFilterConfiguration, "vehicleFilterConfiguration");
    // One space follows the separator resource, so a "," separator joins names as "Audi, BMW".
    String separatorWithSpaces = this.resourceProvider.getString(R.string.vehicle_filter_manufacturer_name_separator) + " ";
    List<String> manufacturers = vehicleFilterConfiguration.getManufacturers();
    List<String> sortedManufacturers;
    String text;
    // The sorter returns null only for a null list, and joinToString yields a String, so only a
    // configuration without a manufacturer list reaches the placeholder. An empty list joins to an
    // empty label instead. The limit of -1 joins every name, so the "..." suffix is not applied.
    if (manufacturers == null || (sortedManufacturers = ManufacturerSorter.sortManufacturers(manufacturers)) == null
        || (text = CollectionsKt.joinToString(sortedManufacturers, separatorWithSpaces, "", "", -1, "...", null)) == null) {
      text = this.resourceProvider.getString(R.string.vehicle_filter_manufacturer_placeholder_none_selected);
    }

    return new ManufacturerLinkViewData(callback, text);
  }
}
