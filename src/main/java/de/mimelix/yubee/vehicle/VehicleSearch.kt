/*
 * Finds vehicles in a fixed list by case-insensitive substring match on manufacturer or model.
 */
package de.mimelix.yubee.vehicle

class VehicleSearch(private val loadedVehicles: List<Vehicle>) {

    private fun matchingVehicles(searchText: String): Set<Vehicle> {
        val manufacturerMatching = loadedVehicles
            .filter { it.information.manufacturer.lowercase().contains(searchText) }
        val modelMatching = loadedVehicles
            .filter { it.information.model.lowercase().contains(searchText) }

        // The union lists manufacturer matches first and holds a vehicle that matches both ways
        // only once.
        return manufacturerMatching.union(modelMatching)
    }

    // Every space-separated term is matched against manufacturer and model
    fun search(searchEntry: String): List<Vehicle> {
        // Any term that matches is enough. Two spaces in a row make an empty term, and an empty
        // term matches every vehicle.
        return searchEntry.trim().split(" ").map { matchingVehicles(it.lowercase()) }.flatten().distinct()
    }
}
