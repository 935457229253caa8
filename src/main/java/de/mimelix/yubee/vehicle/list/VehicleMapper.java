/*
 * Converts a list of response models into Vehicle objects, one per entry and in the same order,
 * through Vehicle.Companion.fromResponse. A single stateless shared instance serves as the RxJava
 * map function.
 */
package de.mimelix.yubee.vehicle.list;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.dto.VehicleModel;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

final class VehicleMapper implements Function<List<VehicleModel>, List<Vehicle>> {

	public static final VehicleMapper instance = new VehicleMapper();

	@Override
	public final List<Vehicle> apply(@NotNull List<VehicleModel> listOfVehicleResponses) {
		// Presized to the input count, since exactly one vehicle is added per response.
		List<Vehicle> listOfVehicles = new ArrayList<Vehicle>(listOfVehicleResponses.size());
		for (VehicleModel nextVehicleResponse : listOfVehicleResponses) {
			Vehicle vehicle = Vehicle.Companion.fromResponse(nextVehicleResponse);
			listOfVehicles.add(vehicle);
		}
		return listOfVehicles;
	}
}
