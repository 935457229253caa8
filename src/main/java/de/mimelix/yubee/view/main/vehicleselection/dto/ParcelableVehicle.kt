/*
 * Converts a Vehicle to and from a flat Parcelable record so it can be carried in an Android
 * Parcel. fromVehicle converts each Quantity to one fixed unit and stores only its number.
 * toVehicle wraps each number back into a Quantity of that same unit, so a value survives the
 * round trip only while both methods name the same unit. The two URLs are kept as text and parsed
 * back into URL objects.
 */
package de.mimelix.yubee.view.main.vehicleselection.dto

import android.os.Parcelable
import de.mimelix.yubee.core.charging.plug.PlugType
import de.mimelix.yubee.core.measures.AreaUnit
import de.mimelix.yubee.core.measures.CurrencyUnit
import de.mimelix.yubee.core.measures.DensityUnit
import de.mimelix.yubee.core.measures.DistanceUnit
import de.mimelix.yubee.core.measures.EnergyUnit
import de.mimelix.yubee.core.measures.MassUnit
import de.mimelix.yubee.core.measures.PercentUnit
import de.mimelix.yubee.core.measures.PowerUnit
import de.mimelix.yubee.core.measures.SpeedUnit
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.vehicle.Vehicle
import de.mimelix.yubee.vehicle.VehicleClassification
import de.mimelix.yubee.vehicle.VehicleInformation
import de.mimelix.yubee.vehicle.VehiclePhysicalProperties
import kotlinx.android.parcel.Parcelize
import java.net.URL

/**
 * The Parcelize plugin builds the Parcelable code from the primary-constructor properties, so any
 * new field must be declared here and be of a type the plugin can write. Each Double holds a
 * number in the unit its name states, except airDensityInCubicMeters, which holds kilograms per
 * cubic meter.
 */
@Parcelize
data class ParcelableVehicle(

    var id: String,

    var manufacturer: String,

    var model: String,

    var priceInEuro: Double,

    var classification: VehicleClassification,

    var powerInKilowatt: Double,

    var maxRangeInKilometers: Double,

    var batteryCapacityInKilowattHours: Double,

    var maxSpeedInKilometersPerHour: Double,

    var plugTypeList: List<PlugType>,

    var imageUrl: String?,

    var thumbnailUrl: String?,

    var imageSource: String?,

    var frontAreaInSquareMeters: Double,

    var dragCoefficient: Double,

    var weightInKilogram: Double,

    var rollingFrictionCoefficient: Double,

    var powerAuxiliariesInKilowatt: Double,

    var airDensityInCubicMeters: Double,

    var usageInPercent: Double,

    var gearEfficiencyInPercent: Double,

    var batteryEfficiencyInPercent: Double

) : Parcelable {

    /**
     * Holds the factory so a parcelable copy can be made from a Vehicle without an existing
     * instance.
     */
    companion object {

        /**
         * Calls convertTo before reading value, so the stored number does not depend on the unit
         * the Vehicle used: a power held in another PowerUnit is stored as its kilowatt amount.
         * The two friction coefficients are plain Doubles and are copied unchanged. The URLs are
         * stored through toString.
         */
        fun fromVehicle(vehicle: Vehicle): ParcelableVehicle {
            val information = vehicle.information
            val physicalProperties = vehicle.physicalProperties

            return ParcelableVehicle(
                id = vehicle.id,
                manufacturer = information.manufacturer,
                model = information.model,
                priceInEuro = information.price.convertTo(CurrencyUnit.EURO).value,
                classification = information.classification,
                plugTypeList = information.plugTypeList,
                imageUrl = information.imageUrl.toString(),
                thumbnailUrl = information.thumbnailUrl.toString(),
                imageSource = information.imageSource,
                powerInKilowatt = physicalProperties.power.convertTo(PowerUnit.KILOWATT).value,
                maxRangeInKilometers = physicalProperties.maxRange.convertTo(DistanceUnit.KILOMETERS).value,
                batteryCapacityInKilowattHours = physicalProperties.batteryCapacity.convertTo(EnergyUnit.KILO_WATT_HOURS).value,
                maxSpeedInKilometersPerHour = physicalProperties.maxSpeed.convertTo(SpeedUnit.KILOMETERS_PER_HOUR).value,
                frontAreaInSquareMeters = physicalProperties.frontArea.convertTo(AreaUnit.SQUAREMETERS).value,
                dragCoefficient = physicalProperties.dragCoefficient,
                weightInKilogram = physicalProperties.weight.convertTo(MassUnit.KILOGRAM).value,
                rollingFrictionCoefficient = physicalProperties.rollingFrictionCoefficient,
                powerAuxiliariesInKilowatt = physicalProperties.powerAuxiliaries.convertTo(PowerUnit.KILOWATT).value,
                airDensityInCubicMeters = physicalProperties.airDensity.convertTo(DensityUnit.KILOGRAM_PER_CUBIC_METER).value,
                usageInPercent = physicalProperties.usage.convertTo(PercentUnit.PERCENT).value,
                gearEfficiencyInPercent = physicalProperties.gearEfficiency.convertTo(PercentUnit.PERCENT).value,
                batteryEfficiencyInPercent = physicalProperties.batteryEfficiency.convertTo(PercentUnit.PERCENT).value
            )
        }
    }

    /**
     * Reverses fromVehicle and pairs each field with the unit fromVehicle converted it to. If one
     * side's unit changes and the other does not, values are rescaled without any error.
     * VehicleInformation is built from positional arguments, so their order must match its
     * constructor. URL(String) throws MalformedURLException if either stored URL string cannot be
     * parsed.
     */
    fun toVehicle(): Vehicle {
        return Vehicle(
            id = id,
            information = VehicleInformation(
                manufacturer,
                model,
                Quantity(priceInEuro, CurrencyUnit.EURO),
                classification,
                plugTypeList,
                URL(imageUrl),
                URL(thumbnailUrl),
                imageSource
            ),
            physicalProperties = VehiclePhysicalProperties(
                power = Quantity(powerInKilowatt, PowerUnit.KILOWATT),
                maxRange = Quantity(maxRangeInKilometers, DistanceUnit.KILOMETERS),
                batteryCapacity = Quantity(batteryCapacityInKilowattHours, EnergyUnit.KILO_WATT_HOURS),
                maxSpeed = Quantity(maxSpeedInKilometersPerHour, SpeedUnit.KILOMETERS_PER_HOUR),
                frontArea = Quantity(frontAreaInSquareMeters, AreaUnit.SQUAREMETERS),
                dragCoefficient = dragCoefficient,
                weight = Quantity(weightInKilogram, MassUnit.KILOGRAM),
                rollingFrictionCoefficient = rollingFrictionCoefficient,
                powerAuxiliaries = Quantity(powerAuxiliariesInKilowatt, PowerUnit.KILOWATT),
                airDensity = Quantity(airDensityInCubicMeters, DensityUnit.KILOGRAM_PER_CUBIC_METER),
                usage = Quantity(usageInPercent, PercentUnit.PERCENT),
                gearEfficiency = Quantity(gearEfficiencyInPercent, PercentUnit.PERCENT),
                batteryEfficiency = Quantity(batteryEfficiencyInPercent, PercentUnit.PERCENT)
            )
        )
    }
}
