/*
 * Keeps only vehicles whose classification appears in the given list, compared through contains
 * and so through equals.
 */
package de.mimelix.yubee.vehicle.filter2;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;

import java.util.List;

public final class CategoryFilter extends ItemFilter<Vehicle> {
    private final List<VehicleClassification> categories;

    public CategoryFilter(List<? extends VehicleClassification> validCategories) {
        // The list is kept by reference, so later changes made by the caller change what matches.
        this.categories = (List<VehicleClassification>) validCategories;
    }

    @Override
    protected boolean matches(Vehicle item) {
        return categories.contains(item.getInformation().getClassification());
    }
}
