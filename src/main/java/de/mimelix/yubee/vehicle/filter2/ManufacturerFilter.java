/*
 * Keeps only vehicles whose manufacturer string equals one in the given list; the match is exact
 * and case-sensitive.
 */
package de.mimelix.yubee.vehicle.filter2;

import de.mimelix.yubee.vehicle.Vehicle;

import java.util.List;

public final class ManufacturerFilter extends ItemFilter<Vehicle>{
    private final List<String> manufacturers;
    public ManufacturerFilter(List<String> validManufacturers){
        // Stored by reference; an empty list matches no vehicle.
        manufacturers = validManufacturers;
    }

    @Override
    protected boolean matches(Vehicle item) {
        return manufacturers.contains(item.getInformation().getManufacturer());
    }
}
