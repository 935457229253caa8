package de.mimelix.yubee.evpersistence.preferences;

/**
 * General classification of vehicle size.
 */
public enum VehicleClassification {

    /** Small vehicle. */
    SMALL,

    /** Medium sized vehicle. */
    MEDIUM,

    /** Large vehicle. */
    BIG;

}
