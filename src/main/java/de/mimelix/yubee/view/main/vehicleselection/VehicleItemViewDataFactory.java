/*
 * Converts a domain Vehicle into a VehicleItemViewData for the selection list. Model and
 * manufacturer are copied as they are, the maximum range is formatted in kilometres, and the price
 * goes through PriceFormatter. Each value is paired with its label resource.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.formatting.PriceFormatter;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleInformation;
import de.mimelix.yubee.view.common.quantity.QuantityStringDataKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleItemViewDataFactory {
    public final VehicleItemViewData createViewData(Vehicle vehicle, Function1<? super String, Unit> onClick) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        VehicleInformation information = vehicle.getInformation();
        // The row id is the hash of the string vehicle id. The lambda captures the vehicle itself
        // and passes its full string id to onClick, so a click still identifies the exact vehicle
        // even when two hashes collide. The thumbnail url is passed through String.valueOf to
        // produce the String the model requires.
        return new VehicleItemViewData(vehicle.getId().hashCode(), information.getModel(), information.getManufacturer(), QuantityStringDataKt.toQuantityString(vehicle.getPhysicalProperties().getMaxRange().format(DistanceUnit.KILOMETERS, 1), R.string.vehicleselection_range_label), QuantityStringDataKt.toQuantityString(PriceFormatter.format(information.getPrice()), R.string.vehicleselection_item_price_label), String.valueOf(information.getThumbnailUrl()), information.getClassification(), () -> {
            onClick.invoke(vehicle.getId());
            return Unit.INSTANCE;
        });
    }
}
