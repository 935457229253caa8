/*
 * Routes the vehicle filter screen within a tab's navigation graph through the given TabNavigator.
 * Vehicle results are turned into parcelable copies and packed into the manufacturer filter's
 * generated arguments bundle, which is then passed along with the navigation action.
 */
package de.mimelix.yubee.view.main.vehiclefilter

import de.mimelix.beelectric.R
import de.mimelix.yubee.vehicle.Vehicle
import de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerFilterFragmentArgs
import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle
import de.mimelix.yubee.view.navigation.TabNavigator

class VehicleFilterNavigator(private val navController: TabNavigator) : VehicleFilterRouter {

    override fun goBack() {
        navController.canNavigateBack()
    }

    override fun showVehicleResults(vehicles: List<Vehicle>) {
        // Each Vehicle is mapped to a ParcelableVehicle so the list can travel in a Bundle. The
        // generated Args builder takes an array, not a list.
        val parceableVehicles = vehicles.map { ParcelableVehicle.fromVehicle(it) }.toTypedArray()
        val arguments = ManufacturerFilterFragmentArgs.Builder(parceableVehicles).build()
        val args = arguments.toBundle()
        navController.navigateToWithArguments(R.id.action_filterFragment_to_manufacturerFilterFragment, args)
    }
}
