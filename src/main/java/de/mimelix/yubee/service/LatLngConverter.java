/*
 * Builds a Maps LatLng from the latitude and longitude of a stored trip record and ignores the
 * record's other fields.
 */
package de.mimelix.yubee.service;

import com.google.android.gms.maps.model.LatLng;

import de.mimelix.yubee.userprefs.TripRecord;

/**
 * Turns a stored position into a map position.
 */
public final class LatLngConverter {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final LatLng toLatLng(TripRecord record) {
            // Latitude comes first, which is the argument order the LatLng constructor expects.
            // The record must not be null.
            return new LatLng(record.getLatitude(), record.getLongitude());
        }
    }
}
