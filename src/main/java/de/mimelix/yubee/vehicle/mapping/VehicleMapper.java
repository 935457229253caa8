package de.mimelix.yubee.vehicle.mapping;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;

import io.realm.RealmList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Maps a Vehicle to the VehicleEntity that is persisted, through the static companion instance.
 */
public final class VehicleMapper {
    public static final VehicleMapper.Companion companion = new VehicleMapper.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final VehicleEntity toEntity(Vehicle vehicle) {
            VehicleEntity entity = new VehicleEntity();
            entity.setVin(vehicle.getId());
            entity.setMake(vehicle.getVehicleTemplate().getManufacturer());
            entity.setModel(vehicle.getVehicleTemplate().getModel());
            // The seats field stores the category in its entity form, not a seat count.
            entity.setSeats(VehicleClassification.Companion.toEntityValue(vehicle.getVehicleTemplate().getCategory()));
            // The cast to int drops any fractional part of the door count.
            entity.setDoors((int)vehicle.getSpecs().getDoors().getValue());
            entity.setRange(vehicle.getSpecs().getRange().getValue());
            entity.setFuelLevel(vehicle.getSpecs().getFuelLevel().getValue());
            // The gears field holds the speed value, cut to an int.
            entity.setGears((int)vehicle.getSpecs().getSpeed().getValue());
            // Stores the plug types joined with ", " and no limit on length, so all of them are
            // kept.
            entity.setLicensePlate(CollectionsKt.joinToString(vehicle.getVehicleTemplate().getPlugTypes(), ", ", "", "", -1, "...", null));
            // String.valueOf turns a null color into the text "null" instead of failing.
            entity.setColor(String.valueOf(vehicle.getVehicleTemplate().getColor()));
            entity.setImageUrl(String.valueOf(vehicle.getVehicleTemplate().getImageUrl()));
            entity.setFuelType(vehicle.getVehicleTemplate().getFuelType());
            entity.setMileage(vehicle.getSpecs().getMileage().getValue());
            entity.setBatteryLevel(vehicle.getSpecs().getBatteryLevel());
            entity.setPower(vehicle.getSpecs().getPower().getValue());
            entity.setTorque(vehicle.getSpecs().getTorque());
            entity.setConsumption(vehicle.getSpecs().getConsumption().getValue());
            entity.setWeight(vehicle.getSpecs().getWeight().getValue());
            // Height, length and width are each converted to PERCENT before the value is stored.
            entity.setHeight(vehicle.getSpecs().getHeight().convertTo(PercentUnit.PERCENT).getValue());
            entity.setLength(vehicle.getSpecs().getLength().convertTo(PercentUnit.PERCENT).getValue());
            entity.setWidth(vehicle.getSpecs().getWidth().convertTo(PercentUnit.PERCENT).getValue());
            // Tank capacity holds the template price, converted to EURO.
            entity.setTankCapacity(vehicle.getVehicleTemplate().getPrice().convertTo(CurrencyUnit.EURO).getValue());
            RealmList<String> plugTypeNames = new RealmList<>();

            // Features holds the enum names of the plug types, in the same order as the joined
            // text above.
            for(PlugType plugType : vehicle.getVehicleTemplate().getPlugTypes()) {
                plugTypeNames.add(plugType.name());
            }

            entity.setFeatures(plugTypeNames);
            return entity;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
