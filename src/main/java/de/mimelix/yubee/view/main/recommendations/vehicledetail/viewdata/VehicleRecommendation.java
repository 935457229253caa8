/*
 * Display model for one recommended vehicle. Model, manufacturer, image URL, image source and rank
 * go to DeviceRecommendation, while six preformatted rows (price, speed, range, battery capacity,
 * consumption and costs) and the displayable plug types are kept here. The rows arrive already
 * formatted as ListItemData, so this class only stores and returns them. The nested Factory builds
 * a placeholder used when a rank lookup misses. That placeholder has a blank model and
 * manufacturer, no image URL or source, rank zero, a unit-only quantity with a label resource for
 * each row, and no plug types.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.CostPerKilometer;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.common.quantity.PlainViewDataKt;
import de.mimelix.yubee.view.common.quantity.QuantityViewDataKt;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;
import de.mimelix.yubee.view.main.recommendations.common.DeviceRecommendation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VehicleRecommendation extends DeviceRecommendation {
    /**
     * One shared Factory; its public constructor takes a DefaultConstructorMarker and delegates to
     * the private no-argument one.
     */
    public static final Factory factory = new Factory(null);
    private final ListItemData price;
    private final ListItemData speed;
    private final ListItemData range;
    private final ListItemData battery;
    private final ListItemData consumption;
    private final ListItemData costs;
    private final List<PlugTypeDisplay> plugTypes;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds new row data and a new mutable plug list, so no two placeholders share
         * state.
         */
        public final VehicleRecommendation createEmpty() {
            // Every row is built from Quantity.Companion.of given only a unit, so the placeholder
            // carries units and label resources but no vehicle data.
            return new VehicleRecommendation("", "", null, null, 0, QuantityViewDataKt
                    .toViewData(Quantity.Companion.of(CurrencyUnit.CENT), R.string.recommendation_range_label),
                    PlainViewDataKt
                            .toPlainViewData(Quantity.Companion.of(SpeedUnit.KILOMETERS_PER_HOUR),
                                    R.string.recommendation_speed_label),
                    PlainViewDataKt
                            .toPlainViewData(Quantity.Companion.of(DistanceUnit.KILOMETERS),
                                    R.string.recommendation_range_label),
                    PlainViewDataKt
                            .toPlainViewData(Quantity.Companion.of(EnergyUnit.KILO_WATT_HOURS),
                                    R.string.recommendation_batterycapacity_label),
                    PlainViewDataKt
                            .toPlainViewData(Quantity.Companion
                                            .of(ConsumptionUnit.KILO_WATT_HOURS_PER_100_KILOMETER),
                                    R.string.recommendation_consumption_label),
                    PlainViewDataKt
                            .toPlainViewData(Quantity.Companion
                                            .of(CostPerKilometer.CENT_PER_100_KILOMETER),
                                    R.string.recommendation_price_per_length_label),
                    new ArrayList());
        }
    }

    public final ListItemData getBattery() {
        return this.battery;
    }

    public final ListItemData getConsumption() {
        return this.consumption;
    }

    public final ListItemData getCosts() {
        return this.costs;
    }

    public final List<PlugTypeDisplay> getPlugTypes() {
        return this.plugTypes;
    }

    public final ListItemData getPrice() {
        return this.price;
    }

    public final ListItemData getRange() {
        return this.range;
    }

    public final ListItemData getSpeed() {
        return this.speed;
    }

    public VehicleRecommendation(String model, String manufacturer, URL url, String description,
                                 int rank, ListItemData price, ListItemData speed, ListItemData range, ListItemData battery,
                                 ListItemData consumption, ListItemData costs, List<? extends PlugTypeDisplay> plugTypes) {
        // url and description are not null-checked, and createEmpty relies on that when it passes
        // null for both.
        super(model, manufacturer, url, description, rank);
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(speed, "speed");
        Intrinsics.checkParameterIsNotNull(range, "range");
        Intrinsics.checkParameterIsNotNull(battery, "battery");
        Intrinsics.checkParameterIsNotNull(consumption, "consumption");
        Intrinsics.checkParameterIsNotNull(costs, "costs");
        Intrinsics.checkParameterIsNotNull(plugTypes, "plugTypes");
        this.price = price;
        this.speed = speed;
        this.range = range;
        this.battery = battery;
        this.consumption = consumption;
        this.costs = costs;
        // The cast only narrows the generic type; the caller's list reference is stored as given.
        this.plugTypes = (List<PlugTypeDisplay>) plugTypes;
    }
}
