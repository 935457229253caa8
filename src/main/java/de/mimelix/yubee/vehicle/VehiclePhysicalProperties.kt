/*
 * Holds a vehicle's technical data as unit-tagged quantities plus two plain coefficients, and
 * derives range class, consumption and cost per kilometer from them. As a data class it compares
 * by all thirteen values, and every derived value is recomputed on each access. Instances come
 * from a backend VehicleModel or a stored VehicleEntity through the companion's factories, which
 * read each raw number in a fixed unit. consumption divides battery capacity by maximum range, so
 * 50 kWh over 250 km gives 0.2 kWh per km before any unit conversion. costs multiplies that by the
 * default electricity price, so 0.2 kWh per km at price p gives 0.2 times p per km.
 */
package de.mimelix.yubee.vehicle

import de.mimelix.yubee.core.measures.AreaUnit
import de.mimelix.yubee.core.measures.ConsumptionUnit
import de.mimelix.yubee.core.measures.CostPerKilometer
import de.mimelix.yubee.core.measures.DensityUnit
import de.mimelix.yubee.core.measures.DistanceUnit
import de.mimelix.yubee.core.measures.EnergyUnit
import de.mimelix.yubee.core.measures.MassUnit
import de.mimelix.yubee.core.measures.PercentUnit
import de.mimelix.yubee.core.measures.PowerUnit
import de.mimelix.yubee.core.measures.SpeedUnit
import de.mimelix.yubee.di.ConsumptionDefaults
import de.mimelix.yubee.dto.VehicleModel
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.measures.quantity.QuantityOpsKt

/**
 * The technical data of a vehicle. Every value defaults to zero, so Vehicle() needs no arguments.
 */
data class VehiclePhysicalProperties(
    val power: Quantity<PowerUnit> = Quantity.zero(PowerUnit.KILOWATT),
    val maxRange: Quantity<DistanceUnit> = Quantity.zero(DistanceUnit.KILOMETERS),
    val batteryCapacity: Quantity<EnergyUnit> = Quantity.zero(EnergyUnit.KILO_WATT_HOURS),
    val maxSpeed: Quantity<SpeedUnit> = Quantity.zero(SpeedUnit.KILOMETERS_PER_HOUR),
    val frontArea: Quantity<AreaUnit> = Quantity.zero(AreaUnit.SQUAREMETERS),
    val dragCoefficient: Double = 0.0,
    val weight: Quantity<MassUnit> = Quantity.zero(MassUnit.KILOGRAM),
    val rollingFrictionCoefficient: Double = 0.0,
    val powerAuxiliaries: Quantity<PowerUnit> = Quantity.zero(PowerUnit.KILOWATT),
    val airDensity: Quantity<DensityUnit> = Quantity.zero(DensityUnit.KILOGRAM_PER_CUBIC_METER),
    val usage: Quantity<PercentUnit> = Quantity.zero(PercentUnit.PERCENT),
    val gearEfficiency: Quantity<PercentUnit> = Quantity.zero(PercentUnit.PERCENT),
    val batteryEfficiency: Quantity<PercentUnit> = Quantity.zero(PercentUnit.PERCENT)
) {

    /**
     * Below 250 km a vehicle has a short range, from 400 km on a long one; in between it is medium.
     */
    val isShortRange: Boolean
        get() = maxRange < Quantity(SHORT_RANGE_LIMIT_KM, DistanceUnit.KILOMETERS)

    /**
     * Together with isShortRange this splits ranges into three bands: 249 km is short, 250 km up
     * to just below 400 km is medium with both flags false, and 400 km and more is long. The
     * comparison is between Quantity values, not raw numbers.
     */
    val isLongRange: Boolean
        get() = maxRange >= Quantity(LONG_RANGE_LIMIT_KM, DistanceUnit.KILOMETERS)

    /**
     * A full battery over the maximum range.
     */
    val consumption: Quantity<ConsumptionUnit>
        get() = QuantityOpsKt.divideEnergyByLength(batteryCapacity, maxRange)

    /**
     * The consumption at the default electricity price.
     */
    val costs: Quantity<CostPerKilometer>
        get() = QuantityOpsKt.multiplyConsumptionByPrice(consumption, ConsumptionDefaults.DEFAULTS.electricityPrice)

    /**
     * Holds the two range thresholds in kilometers and the factories that turn backend and storage
     * records into properties.
     */
    companion object {
        // Short-range limit, exclusive: a range must be below it.
        private const val SHORT_RANGE_LIMIT_KM = 250.0
        // Long-range limit, inclusive: a range equal to it already counts as long.
        private const val LONG_RANGE_LIMIT_KM = 400.0

        /**
         * The range is the measured one (WLTP, else NEFZ), else the given maximum range.
         */
        fun fromResponse(vehicleResponse: VehicleModel): VehiclePhysicalProperties {
            val maxRangeInKm = MeasurementSelector().selectValue(
                vehicleResponse.measurementInformation.measurementDatas,
                vehicleResponse.maxRangeInKm.toDouble()
            )
            // Each raw response number is wrapped in the unit its field name states, while the two
            // coefficients stay plain doubles. Units are only attached here; no number is
            // converted.
            return VehiclePhysicalProperties(
                power = Quantity(vehicleResponse.powerInKw, PowerUnit.KILOWATT),
                maxRange = Quantity(maxRangeInKm, DistanceUnit.KILOMETERS),
                batteryCapacity = Quantity(vehicleResponse.batteryCapacityInKwh, EnergyUnit.KILO_WATT_HOURS),
                maxSpeed = Quantity(vehicleResponse.maxSpeedInKmh, SpeedUnit.KILOMETERS_PER_HOUR),
                frontArea = Quantity(vehicleResponse.frontAreaInSqm, AreaUnit.SQUAREMETERS),
                dragCoefficient = vehicleResponse.dragCoefficient,
                weight = Quantity(vehicleResponse.weightInKg, MassUnit.KILOGRAM),
                rollingFrictionCoefficient = vehicleResponse.rollingFrictionCoefficient,
                powerAuxiliaries = Quantity(vehicleResponse.powerAuxilariesInKw, PowerUnit.KILOWATT),
                airDensity = Quantity(vehicleResponse.airDensityKgcm, DensityUnit.KILOGRAM_PER_CUBIC_METER),
                usage = Quantity(vehicleResponse.usageInPercent, PercentUnit.PERCENT),
                gearEfficiency = Quantity(vehicleResponse.gearEfficiencyInPercent, PercentUnit.PERCENT),
                batteryEfficiency = Quantity(vehicleResponse.batteryEfficiencyInPercent, PercentUnit.PERCENT)
            )
        }

        /**
         * Same units as fromResponse; the range is stored in whole kilometers.
         */
        fun fromEntity(persistableVehicle: VehicleEntity): VehiclePhysicalProperties {
            // Nothing is selected here: the stored range is used directly, unlike fromResponse,
            // which may replace it with a measured value.
            return VehiclePhysicalProperties(
                power = Quantity(persistableVehicle.power, PowerUnit.KILOWATT),
                maxRange = Quantity(persistableVehicle.range, DistanceUnit.KILOMETERS),
                batteryCapacity = Quantity(persistableVehicle.batteryCapacity, EnergyUnit.KILO_WATT_HOURS),
                maxSpeed = Quantity(persistableVehicle.topSpeed, SpeedUnit.KILOMETERS_PER_HOUR),
                frontArea = Quantity(persistableVehicle.frontArea, AreaUnit.SQUAREMETERS),
                dragCoefficient = persistableVehicle.dragCoefficient,
                weight = Quantity(persistableVehicle.weight, MassUnit.KILOGRAM),
                rollingFrictionCoefficient = persistableVehicle.rollingFrictionCoefficient,
                powerAuxiliaries = Quantity(persistableVehicle.powerAuxiliaries, PowerUnit.KILOWATT),
                airDensity = Quantity(persistableVehicle.airDensity, DensityUnit.KILOGRAM_PER_CUBIC_METER),
                usage = Quantity(persistableVehicle.usage, PercentUnit.PERCENT),
                gearEfficiency = Quantity(persistableVehicle.gearEfficiency, PercentUnit.PERCENT),
                batteryEfficiency = Quantity(persistableVehicle.batteryEfficiency, PercentUnit.PERCENT)
            )
        }
    }
}
