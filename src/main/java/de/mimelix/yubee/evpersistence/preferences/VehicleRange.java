package de.mimelix.yubee.evpersistence.preferences;

/**
 * Classification of vehicle range.
 */
public enum VehicleRange {

    /** Small range vehicle. */
    SMALL,

    /** Medium range vehicle. */
    MEDIUM,

    /** Large range vehicle. */
    LARGE;

}
