/*
 * Defines three ranges, SMALL, MEDIUM and LARGE. A nested converter maps each constant, matched by
 * name, to and from the persistence layer's VehicleRange in both directions, and its single
 * instance is Companion. Both directions reject null through Kotlin's not-null check. Both throw
 * NoWhenBranchMatchedException for any constant their switch does not list, so a constant added to
 * either enum needs a case in both switches.
 */
package de.mimelix.yubee.recommendation.preferences;

import de.mimelix.yubee.vehicle.VehicleMarker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum VehicleRange implements VehicleMarker{
    SMALL,
    MEDIUM,
    LARGE;


    public static final class VehicleRangeConverter {

        private VehicleRangeConverter() {
        }

        public VehicleRangeConverter(DefaultConstructorMarker marker) {
            this();
        }


        public final VehicleRange fromPersistable(de.mimelix.yubee.evpersistence.preferences.VehicleRange persistableVehicleRange) {
                Intrinsics.checkParameterIsNotNull(persistableVehicleRange, "persistableVehicleRange");
            VehicleRange result;
            // The case labels are the persistence enum's constants, matched one to one with this
            // enum's constants.
            switch (persistableVehicleRange) {
                case SMALL:
                    result = VehicleRange.SMALL;
                    break;
                case MEDIUM:
                    result = VehicleRange.MEDIUM;
                    break;
                case LARGE:
                    result = VehicleRange.LARGE;
                    break;
                // Only reached by a persistence constant that has no case above.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return result;
        }

        public final de.mimelix.yubee.evpersistence.preferences.VehicleRange toPersistable(VehicleRange range) {
                Intrinsics.checkParameterIsNotNull(range, "range");
            de.mimelix.yubee.evpersistence.preferences.VehicleRange result;
            switch (range) {
                case SMALL:
                    result = de.mimelix.yubee.evpersistence.preferences.VehicleRange.SMALL;
                    break;
                case MEDIUM:
                    result = de.mimelix.yubee.evpersistence.preferences.VehicleRange.MEDIUM;
                    break;
                case LARGE:
                    result = de.mimelix.yubee.evpersistence.preferences.VehicleRange.LARGE;
                    break;
                // Only reached by a constant added to this enum without a matching case here.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return result;
        }

    }


    /**
     * Created with a null marker, which the constructor ignores.
     */
    public static final VehicleRangeConverter Companion = new VehicleRangeConverter(null);
}
