/*
 * Keeps vehicles whose maximum range compares at or above the given minimum; a range equal to the
 * minimum, say 400 against 400, still passes because compareTo returns 0.
 */
package de.mimelix.yubee.vehicle.filter2;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

public final class MinimumRangeFilter extends ItemFilter<Vehicle> {
    private final Quantity<DistanceUnit> minimumRange;

    public MinimumRangeFilter(Quantity<DistanceUnit> minimumRange) {
        this.minimumRange = minimumRange;
    }

    @Override
    protected boolean matches(Vehicle item) {
        return item.getPhysicalProperties().getMaxRange().compareTo(minimumRange) >= 0;
    }
}
