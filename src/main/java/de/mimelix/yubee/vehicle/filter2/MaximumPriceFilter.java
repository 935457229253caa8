/*
 * Keeps vehicles whose price compares at or below the given maximum; a price equal to the maximum,
 * say 30000 against 30000, still passes because compareTo returns 0.
 */
package de.mimelix.yubee.vehicle.filter2;

import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

public final class MaximumPriceFilter extends ItemFilter<Vehicle> {
    private final Quantity<CurrencyUnit> maximumPrice;

    public MaximumPriceFilter(Quantity<CurrencyUnit> maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    @Override
    protected boolean matches(Vehicle item) {
        return item.getInformation().getPrice().compareTo(maximumPrice) <= 0;
    }
}
