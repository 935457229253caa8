/*
 * Routes the vehicle selection screen through a TabNavigator. Vehicle lists go to the filter
 * screen as ParcelableVehicle arrays wrapped in generated FilterFragmentArgs. Detail requests go
 * to the detail screen in a Bundle built by hand with string keys.
 */
package de.mimelix.yubee.view.main.vehicleselection

import android.os.Bundle
import de.mimelix.beelectric.R
import de.mimelix.yubee.vehicle.Vehicle
import de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize.ParcelableVehicleDetail
import de.mimelix.yubee.view.main.vehiclefilter.FilterFragmentArgs
import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle
import de.mimelix.yubee.view.navigation.TabNavigator

class VehicleSelectionNavigator2(private val navController: TabNavigator) : VehicleSelectionRouter {

    override fun showVehicles(vehicles: List<Vehicle>) {
        val parceableVehicles = vehicles.map { ParcelableVehicle.fromVehicle(it) }.toTypedArray()
        val arguments = FilterFragmentArgs.Builder(parceableVehicles).build()
        val args = arguments.toBundle()
        // The action id ties this call to the navigation graph's edge from vehicle selection to
        // the filter screen.
        navController.navigateToWithArguments(R.id.action_vehicleSelectionFragment_to_filterFragment, args)
    }

    override fun showVehicleDetails(vehicleId: String, vehicleDetailList: List<ParcelableVehicleDetail>) {
        val args = Bundle()
        args.putString("vehicleDetailFragment-vehicle-details-id", vehicleId)
        // The detail list is copied into a new ArrayList because Bundle.putParcelableArrayList
        // accepts only an ArrayList, not any List.
        args.putParcelableArrayList("vehicleDetailFragment-vehicle-list-key", ArrayList(vehicleDetailList))
        navController.navigateToWithArguments(R.id.action_bottomNavigation_to_vehicleDetailFragment, args)
    }
}
