/*
 * Immutable value pairing a vehicle size classification with a range classification, with value
 * equality, matching hashing and a readable text form; both values are checked for null on
 * construction and never change afterwards.
 */
package de.mimelix.yubee.evpersistence.preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model to hold usage preferences.
 */
public final class PersistableUserPreferences {

    private final VehicleClassification vehicleClassification;
    private final VehicleRange vehicleRange;

    /**
     * Creates new instance.
     *
     * @param vehicleClassification Vehicle classification (cf. {@link VehicleClassification}).
     * @param vehicleRange Classification of range.
     */
    public PersistableUserPreferences(
        final VehicleClassification vehicleClassification,
        final VehicleRange vehicleRange) {
        // Intrinsics.checkParameterIsNotNull throws on a null argument, so an instance built
        // through this constructor never holds a null field.
        Intrinsics.checkParameterIsNotNull(vehicleClassification, "vehicleClassification");
        Intrinsics.checkParameterIsNotNull(vehicleRange, "vehicleRange");
        this.vehicleClassification = vehicleClassification;
        this.vehicleRange = vehicleRange;
    }

    /**
     * Get vehicle classification.
     *
     * @return Classification of vehicle type.
     */
    public VehicleClassification getVehicleClassification() {
        return vehicleClassification;
    }

    /**
     * Get vehicle range.
     *
     * @return Range classification.
     */
    public VehicleRange getVehicleRange() {
        return vehicleRange;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be of this type and
        // match on both fields, compared with Intrinsics.areEqual, which also treats two nulls as
        // equal.
        if (this != other) {
            if (other instanceof PersistableUserPreferences) {
                PersistableUserPreferences otherPreferences = (PersistableUserPreferences) other;
                if (Intrinsics.areEqual(vehicleClassification, otherPreferences.vehicleClassification)) {
                    if (Intrinsics.areEqual(vehicleRange, otherPreferences.vehicleRange)) {
                        return true;
                    }
                }
            }
            return false;
        } 
        return true;
    }

    @Override
    public int hashCode() {
        VehicleClassification classification = vehicleClassification;
        // Computes 31 * hash(classification) + hash(range), using 0 for a null field, so equal
        // objects hash alike; enum hash codes are identity-based, so the number can differ from
        // one run to the next.
        int result = (classification != null ? classification.hashCode() : 0) * 31;
        VehicleRange range = vehicleRange;
        return result + (range != null ? range.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PersistableUserPreferences(vehicleClassification=" + vehicleClassification + ", vehicleRange=" + vehicleRange + ")";
    }
}
