/*
 * Checks the cross-unit operations in QuantityOpsKt. Each operation converts its operands to base
 * units, combines them, and returns a Quantity in a base unit of the result type, whatever units
 * the inputs carried.
 */
package de.mimelix.yubee.measures.quantity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.mimelix.yubee.core.measures.Acceleration;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.CostPerKilometer;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.Price;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;

import org.junit.Test;

public class QuantityOpsKtTest {

    @Test
    public void operationsWorkInBaseUnitsWhateverTheInputUnits() {
        Quantity<SpeedUnit> speed = QuantityOpsKt.divideLengthByDuration(
                new Quantity<>(1.0, DistanceUnit.KILOMETERS), new Quantity<>(1.0, TimeUnit2.MINUTE));
        assertSame(SpeedUnit.METERS_PER_SECOND, speed.getUnit());
        // 1 km / 1 min = 1000 m / 60 s ≈ 16.667 m/s.
        assertEquals(16.667, speed.getValue(), 1e-3);

        // A long value in milliseconds: 2 m/s² × 3000 ms = 2 × 3 s = 6 m/s.
        assertEquals(6.0, QuantityOpsKt.multiplyAccelerationByDuration(
                new Quantity<>(2.0, Acceleration.METERS_PER_SECOND_SQUARED),
                new Quantity<>(3000L, TimeUnit2.MILLISECONDS)).getValue(), 1e-9);
        // 36 km/h is 10 m/s, and 10 m/s / 5 s = 2 m/s².
        assertEquals(2.0, QuantityOpsKt.divideSpeedByDuration(
                new Quantity<>(36.0, SpeedUnit.KILOMETERS_PER_HOUR), new Quantity<>(5.0, TimeUnit2.SECONDS)).getValue(), 1e-9);

        Quantity<ConsumptionUnit> consumption = QuantityOpsKt.divideEnergyByLength(
                new Quantity<>(30.0, EnergyUnit.KILO_WATT_HOURS), new Quantity<>(150000.0, DistanceUnit.METERS));
        // 30 kWh over 150000 m (150 km) gives 0.2 kWh per km.
        assertEquals(0.2, consumption.getValue(), 1e-9);
        Quantity<CostPerKilometer> costs = QuantityOpsKt.multiplyConsumptionByPrice(
                consumption, new Quantity<>(30.0, Price.CENT_PER_KILO_WATT_HOUR));
        assertSame(CostPerKilometer.CENT_PER_KILOMETER, costs.getUnit());
        // The consumption result feeds straight in: 0.2 kWh/km × 30 ct/kWh = 6 ct/km, in cents per
        // kilometer.
        assertEquals(6.0, costs.getValue(), 1e-9);
    }
}
