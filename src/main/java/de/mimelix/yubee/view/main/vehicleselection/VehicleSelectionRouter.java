/*
 * Navigation operations the selection view model triggers: opening a vehicle's details with a list
 * of prepared detail data, and opening a screen for a given vehicle list.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize.ParcelableVehicleDetail;

import java.util.List;

public interface VehicleSelectionRouter {
    void showVehicleDetails(String vehicleId, List<ParcelableVehicleDetail> vehicleDetails);

    void showVehicles(List<Vehicle> vehicles);
}
