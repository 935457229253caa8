/*
 * Holds an immutable pair of vehicle classification and vehicle range, and compares instances by
 * value. It converts to and from the persistence layer's PersistableUserPreferences by passing
 * each field to the converter of that field's type. The shared mapper is available as the static
 * field converter.
 */
package de.mimelix.yubee.recommendation.preferences;

import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.evpersistence.preferences.PersistableUserPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferences {

    private final VehicleClassification vehicleClassification;
    private final VehicleRange vehicleRange;

    /**
     * Both arguments are checked by Kotlin's not-null intrinsic, which throws at once if either is
     * null.
     */
    public UserPreferences(VehicleClassification vehicleClassification, VehicleRange vehicleRange) {
            Intrinsics.checkParameterIsNotNull(vehicleClassification, "vehicleClassification");
            Intrinsics.checkParameterIsNotNull(vehicleRange, "vehicleRange");
        this.vehicleClassification = vehicleClassification;
        this.vehicleRange = vehicleRange;
    }

    public VehicleClassification getVehicleClassification() {
        return this.vehicleClassification;
    }

    public VehicleRange getVehicleRange() {
        return this.vehicleRange;
    }

    /**
     * Each field is mapped separately. The range goes through VehicleRange's one-to-one switch.
     */
    public PersistableUserPreferences toPersistable() {
        return new PersistableUserPreferences( VehicleClassification.Companion.toPersistable(vehicleClassification),
               VehicleRange.Companion.toPersistable(vehicleRange));
    }

    /**
     * An object is equal to itself. Otherwise it must be a UserPreferences with equal
     * classification and equal range.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserPreferences) {
                UserPreferences other = (UserPreferences) o;
                if (Intrinsics.areEqual(this.vehicleClassification, other.vehicleClassification) && Intrinsics.areEqual(this.vehicleRange, other.vehicleRange)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 times the classification hash plus the range hash, which matches the two fields
     * that equals compares.
     */
    public int hashCode() {
        VehicleClassification classification = this.vehicleClassification;
        int result = (classification != null ? classification.hashCode() : 0) * 31;
        VehicleRange range = this.vehicleRange;
        return result + (range != null ? range.hashCode() : 0);
    }

    public String toString() {
        return "UserPreferences(vehicleClassification=" + this.vehicleClassification + ", vehicleRange=" + this.vehicleRange + ")";
    }

    public static final class PreferencesMapper {
        private PreferencesMapper() {
        }

        /**
         * The marker argument is ignored. This constructor exists only so the static converter
         * instance can be created.
         */
        public PreferencesMapper(DefaultConstructorMarker marker) {
            this();
        }

        public final UserPreferences fromPersistable(PersistableUserPreferences persisted) {
            // Returns null for a null persisted object instead of throwing. Otherwise it builds a
            // new UserPreferences from the two converted fields.
            return persisted != null ? new UserPreferences( VehicleClassification.Companion.fromPersistable(persisted.getVehicleClassification()),
                    VehicleRange.Companion.fromPersistable(persisted.getVehicleRange())) : null;
        }
    }

    public static final PreferencesMapper converter = new PreferencesMapper(null);
}
