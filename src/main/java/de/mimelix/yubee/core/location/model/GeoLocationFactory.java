/*
 * A single creation point for locations through the static Companion; create passes all three
 * values to the three-argument constructor, so every call returns a new, separate mutable object.
 */
package de.mimelix.yubee.core.location.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds locations from stored coordinates.
 */
public final class GeoLocationFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GeoLocation create(double latitude, double longitude, double altitude) {
            return new GeoLocation(latitude, longitude, altitude);
        }
    }
}
