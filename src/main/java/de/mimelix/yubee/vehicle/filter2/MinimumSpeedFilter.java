/*
 * Keeps vehicles whose top speed compares at or above the given minimum; a speed equal to the
 * minimum, say 150 against 150, still passes because compareTo returns 0.
 */
package de.mimelix.yubee.vehicle.filter2;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

public final class MinimumSpeedFilter extends ItemFilter<Vehicle> {
    private final Quantity<SpeedUnit> minimumSpeed;

    public MinimumSpeedFilter(Quantity<SpeedUnit> minimumSpeed) {
        this.minimumSpeed = minimumSpeed;
    }

    @Override
    protected boolean matches(Vehicle item) {
        return item.getPhysicalProperties().getMaxSpeed().compareTo(minimumSpeed) >= 0;
    }
}
