/*
 * Covers Quantity, a value paired with a unit. convertTo scales between units of one kind. plus,
 * minus, compareTo and equals convert the right operand into the left operand's unit. divide of
 * two like quantities gives a unitless fraction. format and formatWithSymbol convert first and
 * then print with a decimal comma.
 */
package de.mimelix.yubee.measures.quantity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.CostPerKilometer;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.PercentUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;

import org.junit.Test;

public class QuantityTest {

    @Test
    public void convertToMultipliesBySourceFactorAndDividesByTargetFactor() {
        assertEquals(2000.0, new Quantity<>(2.0, DistanceUnit.KILOMETERS).convertTo(DistanceUnit.METERS).getValue(), 1e-9);
        // 36 km/h × (1000 / 3600) = 10 m/s.
        assertEquals(10.0, new Quantity<>(36.0, SpeedUnit.KILOMETERS_PER_HOUR).convertTo(SpeedUnit.METERS_PER_SECOND).getValue(), 1e-9);
        // 90 min is 1.5 h.
        assertEquals(1.5, new Quantity<>(90.0, TimeUnit2.MINUTE).convertTo(TimeUnit2.HOUR).getValue(), 1e-9);
        // A long input is accepted and converts to a fractional result: 1500 ms is 1.5 s.
        assertEquals(1.5, new Quantity<>(1500L, TimeUnit2.MILLISECONDS).convertTo(TimeUnit2.SECONDS).getValue(), 1e-9);
        // An int input: 250 cents are 2.5 euros.
        assertEquals(2.5, new Quantity<>(250, CurrencyUnit.CENT).convertTo(CurrencyUnit.EURO).getValue(), 1e-9);
        // 20 kWh per 100 km is 0.2 kWh per km.
        assertEquals(0.2, new Quantity<>(20.0, ConsumptionUnit.KILO_WATT_HOURS_PER_100_KILOMETER)
                .convertTo(ConsumptionUnit.KILO_WATT_HOURS_PER_KILOMETER).getValue(), 1e-9);
        // 1 euro per 100 km = 100 ct per 100 km = 1 ct per km.
        assertEquals(1.0, new Quantity<>(1.0, CostPerKilometer.EURO_PER_100_KILOMETER)
                .convertTo(CostPerKilometer.CENT_PER_KILOMETER).getValue(), 1e-9);
    }

    @Test
    public void arithmeticAndComparisonConvertTheRightOperandAndKeepTheLeftUnit() {
        Quantity<DistanceUnit> oneKilometer = new Quantity<>(1.0, DistanceUnit.KILOMETERS);
        Quantity<DistanceUnit> fiveHundredMeters = new Quantity<>(500.0, DistanceUnit.METERS);

        // 500 m becomes 0.5 km before adding, and the sum stays in kilometers: 1 + 0.5 = 1.5.
        Quantity<DistanceUnit> sum = oneKilometer.plus(fiveHundredMeters);
        assertEquals(1.5, sum.getValue(), 1e-9);
        assertSame(DistanceUnit.KILOMETERS, sum.getUnit());
        // With meters on the left, 1 km is converted to 1000 m: 500 − 1000 = −500 m.
        assertEquals(-500.0, fiveHundredMeters.minus(oneKilometer).getValue(), 1e-9);
        // The comparison is done after conversion: 1000 m > 999 m.
        assertTrue(oneKilometer.compareTo(new Quantity<>(999.0, DistanceUnit.METERS)) > 0);
        // equals holds across units when the converted values match.
        assertEquals(oneKilometer, new Quantity<>(1000.0, DistanceUnit.METERS));
        // Negative zero counts as zero.
        assertTrue(new Quantity<>(-0.0, DistanceUnit.METERS).isZero());
    }

    @Test
    public void divideGivesAFractionThatConvertsToPercent() {
        // 30 min / 2 h = 0.5 h / 2 h = 0.25.
        Quantity<PercentUnit> share = new Quantity<>(30.0, TimeUnit2.MINUTE).divide(new Quantity<>(2.0, TimeUnit2.HOUR));

        assertSame(PercentUnit.FRACTION, share.getUnit());
        assertEquals(0.25, share.getValue(), 1e-9);
        assertEquals(25.0, share.convertTo(PercentUnit.PERCENT).getValue(), 1e-9);
    }

    @Test
    public void formatConvertsAndUsesTheGermanDecimalComma() {
        Quantity<DistanceUnit> distance = new Quantity<>(1234.5, DistanceUnit.METERS);

        // 1234.5 m is 1.2345 km; with one decimal place it prints as 1,2, with a comma and no
        // unit.
        assertEquals("1,2", distance.format(DistanceUnit.KILOMETERS, 1));
        // Two decimal places give 1,23, followed by a space and the unit symbol.
        assertEquals("1,23 km", distance.formatWithSymbol(DistanceUnit.KILOMETERS, 2));
    }
}
