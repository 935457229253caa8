/*
 * Navigation-argument holder that stores the required "vehicles" ParcelableVehicle array in a map.
 * fromBundle validates and copies it out of a Bundle, the Builder validates it on construction,
 * and toBundle writes it back. Both entry paths throw IllegalArgumentException when the array is
 * missing or null.
 */
package de.mimelix.yubee.view.main.vehiclefiltermanufacturer;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle;

import java.util.HashMap;

/**
 * Navigation arguments for ManufacturerFilterFragment; "vehicles" is required and non-null.
 */
public class ManufacturerFilterFragmentArgs {
    /**
     * Untyped map keyed by argument name; its only key is "vehicles".
     */
    private final HashMap values = new HashMap();

    private ManufacturerFilterFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ManufacturerFilterFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map, so the args keep their own map.
        this.values.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ManufacturerFilterFragmentArgs fromBundle(Bundle bundle) {
        ManufacturerFilterFragmentArgs __result = new ManufacturerFilterFragmentArgs();
        // The class loader is set so that app-defined Parcelable classes can be unmarshalled from
        // the bundle.
        bundle.setClassLoader(ManufacturerFilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicles")) {
            ParcelableVehicle[] vehicles;
            // getParcelableArray returns Parcelable[], which cannot be cast to ParcelableVehicle[]
            // as a whole, so the elements are copied into a typed array. arraycopy throws
            // ArrayStoreException if an element is not a ParcelableVehicle.
            Parcelable[] __array = bundle.getParcelableArray("vehicles");
            if (__array != null) {
                vehicles = new ParcelableVehicle[__array.length];
                System.arraycopy(__array, 0, vehicles, 0, __array.length);
            } else {
                vehicles = null;
            }
            // A key that is present but holds null is rejected the same way as a missing key.
            if (vehicles == null) {
                throw new IllegalArgumentException("Argument \"vehicles\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("vehicles", vehicles);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicles\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ParcelableVehicle[] getVehicles() {
        // Both ways of building an instance store a non-null array, so this never returns null.
        return (ParcelableVehicle[]) values.get("vehicles");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (values.containsKey("vehicles")) {
            // Writes the array back under the same key that fromBundle reads.
            __result.putParcelableArray("vehicles", (ParcelableVehicle[]) values.get("vehicles"));
        }
        return __result;
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ParcelableVehicle[] vehicles) {
            // Rejects null at build time, matching fromBundle's check.
            if (vehicles == null) {
                throw new IllegalArgumentException("Argument \"vehicles\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicles", vehicles);
        }

        public ManufacturerFilterFragmentArgs build() {
            return new ManufacturerFilterFragmentArgs(arguments);
        }
    }
}
