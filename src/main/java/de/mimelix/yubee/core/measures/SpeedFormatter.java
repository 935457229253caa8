/*
 * It returns a converted Quantity, not a String; the km/h factor 1/3.6 turns 10 m/s into 10 ÷
 * (1/3.6) = 36 km/h.
 */
package de.mimelix.yubee.core.measures;

import de.mimelix.yubee.measures.quantity.Quantity;

/**
 * Brings a speed into km/h for display; no speed stays null.
 */
public final class SpeedFormatter {

    private SpeedFormatter() {
    }

    public static Quantity<SpeedUnit> toSpeedQuantity(Quantity<SpeedUnit> speed) {
        return speed != null ? speed.convertTo(SpeedUnit.KILOMETERS_PER_HOUR) : null;
    }
}
