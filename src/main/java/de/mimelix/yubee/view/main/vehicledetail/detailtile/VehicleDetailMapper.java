/*
 * Turns a Vehicle into the flat VehicleDetail that the detail tile shows. Companion.map is the
 * only public entry. It reads the id, model, manufacturer and plug types from the vehicle's
 * information and builds an image URL through the given ResourceProvider. It converts range, top
 * speed, battery capacity and price into fixed units and maps each plug type to a PlugTypeDisplay
 * in list order. The private helpers each handle one physical property and share no state, so
 * their call order inside map does not matter.
 */
package de.mimelix.yubee.view.main.vehicledetail.detailtile;

import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.format.VehicleImageUrlBuilder;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleInformation;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class VehicleDetailMapper {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * @return Url to image of the provided vehicle.
         */
        private final String buildVehicleImageUrl(
                final ResourceProvider resourceProvider, final Vehicle vehicle) {
            // A new builder is made on every call from the provider passed in, so no resource
            // state is carried between calls.
            return new VehicleImageUrlBuilder(resourceProvider)
                    .buildImageUrl(vehicle.getInformation().getImageSource());
        }

        private final Quantity<EnergyUnit> batteryQuantity(final Vehicle vehicle) {
            // The conversion to kilowatt hours happens before round(1), so rounding applies to the
            // kilowatt-hour figure whatever unit the vehicle stored it in; range and top speed
            // follow the same convert-then-round order.
            return vehicle.getPhysicalProperties().getBatteryCapacity().convertTo(EnergyUnit.KILO_WATT_HOURS)
                    .round(1);
        }

        private final Quantity<DistanceUnit> rangeQuantity(final Vehicle vehicle) {
            return vehicle.getPhysicalProperties().getMaxRange().convertTo(DistanceUnit.KILOMETERS)
                    .round(1);
        }

        private final Quantity<SpeedUnit> maxSpeedQuantity(final Vehicle vehicle) {
            return vehicle.getPhysicalProperties().getMaxSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR)
                    .round(1);
        }

        public final VehicleDetail map(final Vehicle vehicle,
                final ResourceProvider resourceProvider) {
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");
            Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
            final VehicleInformation information = vehicle.getInformation();
            final String id = vehicle.getId();
            final String model = information.getModel();
            final String vehicleImageSource = buildVehicleImageUrl(resourceProvider, vehicle);
            final String manufacturer = information.getManufacturer();
            final Quantity<DistanceUnit> range = rangeQuantity(vehicle);
            final Quantity<SpeedUnit> maxSpeed = maxSpeedQuantity(vehicle);
            // Price is converted to euros and rounded with round(0), unlike the other three
            // quantities, which use round(1).
            final Quantity<CurrencyUnit> price = information.getPrice().convertTo(CurrencyUnit.EURO)
                    .round(0);
            final Quantity<EnergyUnit> battery = batteryQuantity(vehicle);
            final Iterable plugTypes = information.getPlugTypeList();
            // collectionSizeOrDefault takes the size when the iterable is a Collection and 10
            // otherwise, only to presize the list; it does not limit how many plugs are added.
            final ArrayList plugs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plugTypes, 10));
            for (final PlugType plugType : (Iterable<PlugType>) plugTypes) {
                plugs.add(PlugTypeDisplay.Companion.fromPlugType(plugType));
            }
            // String.valueOf turns a null image URL into the text "null" instead of passing null
            // on.
            final String imageUrl = String.valueOf(information.getImageUrl());
            return new VehicleDetail(id, model, vehicleImageSource, manufacturer, range, maxSpeed,
                    price, battery, plugs, imageUrl);
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this public overload lets the outer class create its
         * single Companion while the no-argument constructor stays private.
         */
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
