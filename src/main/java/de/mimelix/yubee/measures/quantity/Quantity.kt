/*
 * Holds a Double amount together with a MeasureUnit, and compares, adds, subtracts, divides and
 * formats amounts whose units are of one kind. Each operation that takes a second quantity first
 * converts it into this quantity's unit through the conversionFactor values. The result therefore
 * keeps the left-hand unit, and equals and isZero rest on the same conversion.
 */
package de.mimelix.yubee.measures.quantity

import de.mimelix.yubee.core.measures.PercentUnit
import java.math.BigDecimal
import java.math.RoundingMode

open class Quantity<T: MeasureUnit> (val value: Double, val unit: T) : Comparable<Quantity<T>> {

    constructor(value: Int, secondaryUnit: T) : this(value.toDouble(), secondaryUnit)

    constructor(value: Long, secondaryUnit: T) : this(value.toDouble(), secondaryUnit)

    fun doubleValue(): Double = value

    override fun compareTo(other: Quantity<T>): Int = value.compareTo(other.convertTo(unit).value)

    fun convertTo(newUnit: T): Quantity<T> {
        // Multiplies by this unit's factor and divides by the new one, so 2.0 in a unit with
        // factor 1000 becomes 2000.0 in a unit with factor 1.
        return Quantity((value * unit.conversionFactor / newUnit.conversionFactor), newUnit)
    }

    fun divide(other: Quantity<T>): Quantity<PercentUnit> {
        val fraction = value / other.convertTo(unit).value
        // The ratio is kept as a plain fraction, so 3 divided by 4 in any units of one kind gives
        // 0.75.
        return Quantity<PercentUnit>(fraction, PercentUnit.FRACTION)
    }

    fun isSameAmount(other: Quantity<T>): Boolean {
        return convertTo(other.unit).value == other.value
    }

    // Quantities are equal when their units are of the same kind and the converted amounts match
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as Quantity<*>
        // Differing unit classes give false before any conversion is tried, because conversion
        // only has meaning within one kind of unit.
        return if (unit.javaClass != other.unit.javaClass) {
            false
        } else {
            @Suppress("UNCHECKED_CAST")
            isSameAmount(other as Quantity<T>)
        }
    }

    /**
     * Uses equals, so a zero held in any unit of the same kind counts.
     */
    fun isZero(): Boolean = this == zero(unit)

    operator fun minus(other: Quantity<T>) = Quantity(value - other.convertTo(unit).value, unit)

    override fun hashCode(): Int {
        // Hashes only the unit kind, since equal quantities may be held in different units of
        // that kind.
        return unit.javaClass.hashCode()
    }

    operator fun plus(other: Quantity<T>) = Quantity(value + other.convertTo(unit).value, unit)

    /**
     * BigDecimal(Double) takes the exact binary value of the double, so HALF_UP rounds that value
     * and not its printed decimal form.
     */
    fun round(digits: Int) = Quantity(BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).toDouble(), unit)

    /**
     * The unit parameter shadows the property, so the amount is shown in the requested unit.
     * Setting both fraction-digit limits to digits pads and rounds alike: 1.5 with digits 2 shows
     * two decimals.
     */
    fun format(unit: T, digits: Int): String {
        val value = convertTo(unit).value
        val numberFormat = NumberFormats.getNumberFormat()
        numberFormat.minimumFractionDigits = digits
        numberFormat.maximumFractionDigits = digits
        return numberFormat.format(value)
    }

    fun formatWithSymbol(unit: T, digits: Int): String {
        return "${format(unit, digits)} ${unit.unitSymbol}"
    }

    override fun toString(): String {
        return "$value ${unit.unitSymbol}"
    }

    companion object Companion {

        fun <T : MeasureUnit> zero(unit: T): Quantity<T> = Quantity<T>(0.0, unit)

        fun <T : MeasureUnit> of(unit: T): Quantity<T> = zero(unit)
    }
}
