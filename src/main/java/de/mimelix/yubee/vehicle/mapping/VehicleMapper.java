/*
 * Turns a Vehicle into a VehicleEntity for persistence by copying its information and physical
 * properties field by field. Each measured quantity is first converted to one fixed unit, such as
 * kilowatts, kilometers, kilometers per hour, kilograms, percent or euros, and only its bare
 * number is stored, so anything reading the entity relies on these same units. Callers reach the
 * mapping through the static companion instance.
 */
package de.mimelix.yubee.vehicle.mapping;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.core.measures.AreaUnit;
import de.mimelix.yubee.core.measures.DensityUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.core.measures.PowerUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;

import io.realm.RealmList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VehicleMapper {
    /**
     * A single shared instance; the marker argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final VehicleMapper.Companion companion = new VehicleMapper.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final VehicleEntity toEntity(Vehicle vehicle) {
            VehicleEntity entity = new VehicleEntity();
            entity.setVin(vehicle.getId());
            entity.setManufacturer(vehicle.getInformation().getManufacturer());
            entity.setModel(vehicle.getInformation().getModel());
            // The classification is stored as its index, which fromIndex reads back.
            entity.setClassification(VehicleClassification.Companion.toIndex(vehicle.getInformation().getClassification()));
            // Power and auxiliary power are both stored in kilowatts.
            entity.setPower(vehicle.getPhysicalProperties().getPower().convertTo(PowerUnit.KILOWATT).getValue());
            // The range is stored in whole kilometers.
            entity.setRange((int)Math.round(vehicle.getPhysicalProperties().getMaxRange().convertTo(DistanceUnit.KILOMETERS).getValue()));
            entity.setBatteryCapacity(vehicle.getPhysicalProperties().getBatteryCapacity().convertTo(EnergyUnit.KILO_WATT_HOURS).getValue());
            entity.setTopSpeed(vehicle.getPhysicalProperties().getMaxSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue());
            // The plug types are joined with ", " and no prefix or suffix; a limit of -1 means no
            // truncation, so the "..." marker is never added.
            entity.setLicensePlate(CollectionsKt.joinToString(vehicle.getInformation().getPlugTypeList(), ", ", "", "", -1, "...", null));
            // String.valueOf turns a missing URL into the text "null", which reads back as no URL.
            entity.setImageUrl(String.valueOf(vehicle.getInformation().getImageUrl()));
            entity.setThumbnailUrl(String.valueOf(vehicle.getInformation().getThumbnailUrl()));
            // The image source is copied as given, without the String.valueOf conversion used for
            // the URLs.
            entity.setImageSource(vehicle.getInformation().getImageSource());
            entity.setPowerAuxiliaries(vehicle.getPhysicalProperties().getPowerAuxiliaries().convertTo(PowerUnit.KILOWATT).getValue());
            entity.setFrontArea(vehicle.getPhysicalProperties().getFrontArea().convertTo(AreaUnit.SQUAREMETERS).getValue());
            // Drag and rolling friction coefficients are plain numbers and are copied without
            // conversion.
            entity.setDragCoefficient(vehicle.getPhysicalProperties().getDragCoefficient());
            entity.setRollingFrictionCoefficient(vehicle.getPhysicalProperties().getRollingFrictionCoefficient());
            entity.setWeight(vehicle.getPhysicalProperties().getWeight().convertTo(MassUnit.KILOGRAM).getValue());
            entity.setAirDensity(vehicle.getPhysicalProperties().getAirDensity().convertTo(DensityUnit.KILOGRAM_PER_CUBIC_METER).getValue());
            // The three ratios are stored in percent.
            entity.setUsage(vehicle.getPhysicalProperties().getUsage().convertTo(PercentUnit.PERCENT).getValue());
            entity.setGearEfficiency(vehicle.getPhysicalProperties().getGearEfficiency().convertTo(PercentUnit.PERCENT).getValue());
            entity.setBatteryEfficiency(vehicle.getPhysicalProperties().getBatteryEfficiency().convertTo(PercentUnit.PERCENT).getValue());
            // The price is converted to euros before its number is stored.
            entity.setPrice(vehicle.getInformation().getPrice().convertTo(CurrencyUnit.EURO).getValue());
            // A fresh RealmList is filled and then set, so the entity never shares a list with the
            // vehicle.
            RealmList<String> plugTypeNames = new RealmList<>();

            // The plug type list holds the enum names of the plug types, in the same order as the
            // joined text above.
            for(PlugType plugType : vehicle.getInformation().getPlugTypeList()) {
                plugTypeNames.add(plugType.name());
            }

            entity.setPlugTypeList(plugTypeNames);
            return entity;
        }

        /**
         * The private constructor limits instances to the static companion field.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
