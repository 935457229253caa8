/*
 * Wraps one VehicleDetail and gives the detail view ready values. Model, manufacturer and the two
 * image values come back as plain strings. Battery, range and top speed become ListItemData built
 * from the quantity plus a string resource, and the price becomes a formatted label. Every method
 * reads the wrapped detail again, so results depend on that object alone.
 */
package de.mimelix.yubee.view.main.vehicledetail.detailtile.labels;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.common.quantity.PlainViewDataKt;
import de.mimelix.yubee.view.common.quantity.QuantityViewDataKt;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.VehicleDetail;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Provides data for labels of the vehicle detail view.
 */
public final class VehicleDetailLabels {

    private final VehicleDetail vehicleDetail;

    public VehicleDetailLabels(final VehicleDetail vehicleDetail) {
        Intrinsics.checkNotNullParameter(vehicleDetail, "vehicleDetail");
        this.vehicleDetail = vehicleDetail;
    }

    public final ListItemData batteryLabel() {
        return PlainViewDataKt.toPlainViewData(vehicleDetail.getBattery(),
                R.string.vehicle_detail_label_battery);
    }

    public final String imageUrl() {
        return vehicleDetail.getImageUrl();
    }

    public final String manufacturer() {
        return vehicleDetail.getManufacturer();
    }

    public final ListItemData rangeLabel() {
        return PlainViewDataKt.toPlainViewData(vehicleDetail.getRange(),
                R.string.vehicle_detail_label_range);
    }

    public final ListItemData maxSpeedLabel() {
        return PlainViewDataKt.toPlainViewData(vehicleDetail.getMaxSpeed(),
                R.string.vehicle_detail_label_max_speed);
    }

    public final String model() {
        return vehicleDetail.getModel();
    }

    public final List<PlugTypeDisplay> plugs() {
        // take(3) returns the first three plugs in list order, or all of them when there are
        // fewer; with five plugs the view gets the first three.
        return CollectionsKt.take(vehicleDetail.getPlugs(), 3);
    }

    /**
     * Price goes through toFormattedViewData with PriceLabelFormatter, while the other labels use
     * toPlainViewData with no formatter.
     */
    public final ListItemData priceLabel() {
        return QuantityViewDataKt.toFormattedViewData(
                vehicleDetail.getPrice(), R.string.vehicle_detail_label_price,
                PriceLabelFormatter.INSTANCE);
    }

    public final String vehicleImageSource() {
        return vehicleDetail.getVehicleImageSource();
    }
}
