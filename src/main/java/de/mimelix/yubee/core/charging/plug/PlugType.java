/*
 * Maps each plug type to and from an int code that is simply its ordinal.
 */
package de.mimelix.yubee.core.charging.plug;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Charging plugs; the names are the ones the backend sends, and the stored code is the position
 * in this list.
 */
public enum PlugType {
    CCS,
    TYPE_2,
    CHADEMO,
    NATIONAL_PLUG;

    public static final Companion Companion = new Companion(null);

    public final int toCode() {
        return ordinal();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PlugType fromCode(int code) {
            // The code indexes values() directly, so reordering or inserting constants changes
            // what stored codes mean, and a code outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            return PlugType.values()[code];
        }
    }
}
