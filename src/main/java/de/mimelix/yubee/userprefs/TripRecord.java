/*
 * Immutable latitude and longitude pair, stored exactly as given with no range checks, so any
 * double value, NaN included, is kept.
 */
package de.mimelix.yubee.userprefs;

/**
 * A stored position: the last known latitude and longitude of a trip.
 */
public final class TripRecord {

    private final double latitude;
    private final double longitude;

    public TripRecord(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
