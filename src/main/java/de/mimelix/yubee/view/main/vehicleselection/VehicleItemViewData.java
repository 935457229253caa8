/*
 * Immutable display model for one row of the vehicle selection list. It carries preformatted
 * strings and quantities plus a click callback, so the view can render and react without touching
 * the domain vehicle. Instances are built by VehicleItemViewDataFactory, which captures the
 * vehicle id inside the callback.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.view.common.quantity.QuantityStringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every reference argument is checked for null before it is assigned, so a null name, quantity,
 * url, type or callback throws at construction and the getters never return null. The id is a
 * primitive and is not checked.
 */
public final class VehicleItemViewData {

    /**
     * Numeric row id. The factory derives it from the hash of the vehicle's string id, so it is
     * not the id the click callback reports.
     */
    private final long id;
    private final String name;
    private final String manufacturer;
    private final QuantityStringData range;

    private final QuantityStringData price;

    private final String thumbnailUrl;

    private final VehicleClassification type;

    /**
     * Callback with no arguments that is run by performClick. Any data it needs, such as the
     * vehicle id, must be captured when it is created.
     */
    private final Function0<Unit> onClick;

    public VehicleItemViewData(long id, String name, String manufacturer, QuantityStringData range, QuantityStringData price, String thumbnailUrl, VehicleClassification type, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.id = id;
        this.name = name;
        this.manufacturer = manufacturer;
        this.range = range;
        this.price = price;
        this.thumbnailUrl = thumbnailUrl;
        this.type = type;
        this.onClick = onClick;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getName() {
        return this.name;
    }

    public final QuantityStringData getPrice() {
        return this.price;
    }

    public final QuantityStringData getRange() {
        return this.range;
    }

    public final long getId() {
        return this.id;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final VehicleClassification getType() {
        return this.type;
    }

    /**
     * Runs the stored callback synchronously on the calling thread, so the list adapter decides
     * the thread the click handler runs on.
     */
    public final void performClick() {
        this.onClick.invoke();
    }
}
