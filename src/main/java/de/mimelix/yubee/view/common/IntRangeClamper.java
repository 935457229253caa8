/*
 * Limits a value to the range min..max, e.g. clamp(15, 0, 10) returns 10.
 */
package de.mimelix.yubee.view.common;

public final class IntRangeClamper {
    public final int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
