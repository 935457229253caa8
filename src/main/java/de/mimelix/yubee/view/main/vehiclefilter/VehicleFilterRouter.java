/*
 * Navigation the vehicle filter screen requests: showing a vehicle list and going back.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import de.mimelix.yubee.vehicle.Vehicle;

import java.util.List;

public interface VehicleFilterRouter {
    void showVehicleResults(List<Vehicle> vehicles);

    void goBack();
}
