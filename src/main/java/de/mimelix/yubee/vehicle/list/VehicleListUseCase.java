/*
 * Fetches vehicles from the repository as an Observable and maps each emitted list of response
 * models to domain Vehicle objects through the shared VehicleMapper.
 */
package de.mimelix.yubee.vehicle.list;

import de.mimelix.yubee.evapi.repository.vehicle.VehicleRepository;
import de.mimelix.yubee.vehicle.Vehicle;

import io.reactivex.Observable;

import java.util.List;

public final class VehicleListUseCase {

	private final VehicleRepository vehicleRepository;

	public VehicleListUseCase(VehicleRepository vehicleRepository) {
		this.vehicleRepository = vehicleRepository;
	}

	public final Observable<List<Vehicle>> fetchVehicles() {
		return vehicleRepository.getVehicles()
				.map(VehicleMapper.instance);
	}
}
