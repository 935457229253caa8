/*
 * A vehicle identified by an id and built either from a persisted entity or from a response model.
 * In both cases the mapping is handed to VehicleInformation and VehiclePhysicalProperties. It has
 * a natural order and can check a classification or a range preference.
 */
package de.mimelix.yubee.vehicle

import de.mimelix.yubee.dto.VehicleModel
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity
import de.mimelix.yubee.recommendation.preferences.VehicleRange

data class Vehicle(
    val id: String = "",
    val information: VehicleInformation = VehicleInformation(),
    val physicalProperties: VehiclePhysicalProperties = VehiclePhysicalProperties()
) : Comparable<Vehicle> {

    companion object {
        fun fromEntity(persistableVehicle: VehicleEntity): Vehicle {
            return Vehicle(
                persistableVehicle.vin,
                VehicleInformation.fromEntity(persistableVehicle),
                VehiclePhysicalProperties.fromEntity(persistableVehicle)
            )
        }

        fun fromResponse(vehicleResponse: VehicleModel): Vehicle {
            return Vehicle(
                vehicleResponse.id,
                VehicleInformation.fromResponse(vehicleResponse),
                VehiclePhysicalProperties.fromResponse(vehicleResponse)
            )
        }
    }

    override fun compareTo(other: Vehicle): Int {
        // Sorts by classification first, then by model and then by manufacturer. Both names are
        // lowercased, so case does not affect the order, and manufacturer only breaks ties on
        // model.
        return compareValuesBy(
            this, other,
            { it.information.classification },
            { it.information.model.lowercase() },
            { it.information.manufacturer.lowercase() }
        )
    }

    fun hasClassification(vehicleClassification: VehicleClassification): Boolean {
        return information.classification == vehicleClassification
    }

    fun fitsRange(vehicleRange: VehicleRange): Boolean {
        // SMALL and LARGE read their flag directly, and MEDIUM takes only vehicles with neither
        // flag set. A vehicle with both flags fits SMALL and LARGE but not MEDIUM, and any other
        // range value fits nothing.
        return when (vehicleRange) {
            VehicleRange.SMALL -> physicalProperties.isShortRange
            VehicleRange.MEDIUM -> !physicalProperties.isShortRange && !physicalProperties.isLongRange
            VehicleRange.LARGE -> physicalProperties.isLongRange
            else -> false
        }
    }
}
