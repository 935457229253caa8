/*
 * Typed wrapper around this fragment's navigation arguments, holding one required entry: the
 * ParcelableVehicle array under the key "vehicles". fromBundle reads and checks it from an
 * incoming Bundle, Builder creates it from an array, and toBundle writes it back. All three use
 * the same key string, so renaming it means changing every place.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle;

import java.util.Arrays;
import java.util.HashMap;

public class FilterFragmentArgs {
    /**
     * Maps argument name to value; only the "vehicles" entry is ever stored.
     */
    private final HashMap values = new HashMap();
    private FilterFragmentArgs(HashMap argumentsMap) {
        this.values.putAll(argumentsMap);
    }private FilterFragmentArgs() {
    }
    @SuppressWarnings("unchecked")
    public static FilterFragmentArgs fromBundle(Bundle bundle) {
        FilterFragmentArgs __result = new FilterFragmentArgs();
        // Setting this class's loader lets the bundle unmarshal the ParcelableVehicle objects
        // inside it.
        bundle.setClassLoader(FilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicles")) {
            ParcelableVehicle[] vehicles;
            Parcelable[] __array = bundle.getParcelableArray("vehicles");
            if (__array != null) {
                vehicles = new ParcelableVehicle[__array.length];
                // Copies into a typed array element by element; an element that is not a
                // ParcelableVehicle makes arraycopy throw ArrayStoreException.
                System.arraycopy(__array, 0, vehicles, 0, __array.length);
            } else {
                vehicles = null;
            }
            // A null array and a missing key are both rejected with IllegalArgumentException, so a
            // successful result always holds a non-null array.
            if (vehicles == null) {
                throw new IllegalArgumentException("Argument \"vehicles\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("vehicles", vehicles);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicles\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ParcelableVehicle[] getVehicles() {
        return (ParcelableVehicle[]) values.get("vehicles");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only when present, so an instance made by the no-argument constructor
        // yields an empty bundle.
        if (values.containsKey("vehicles")) {
            ParcelableVehicle[] vehicles = (ParcelableVehicle[]) values.get("vehicles");
            __result.putParcelableArray("vehicles", vehicles);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || FilterFragmentArgs.class != object.getClass()) {
            return false;
        }
        FilterFragmentArgs that = (FilterFragmentArgs) object;
        if (values.containsKey("vehicles") != that.values.containsKey("vehicles")) {
            return false;
        }
        if (getVehicles() != null ? !getVehicles().equals(that.getVehicles()) : that.getVehicles() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes by array contents, starting from 1 with factor 31.
        result = 31 * result + Arrays.hashCode(getVehicles());
        return result;
    }

    @Override
    public String toString() {
        return "FilterFragmentArgs{"
                + "vehicles=" + getVehicles()
                + "}";
    }

    public static class Builder {
        private final HashMap values = new HashMap();
        public Builder(ParcelableVehicle[] vehicles) {
            // Applies the same null rule as fromBundle, so built instances and parsed ones meet
            // the same rule.
            if (vehicles == null) {
                throw new IllegalArgumentException("Argument \"vehicles\" is marked as non-null but was passed a null value.");
            }
            this.values.put("vehicles", vehicles);
        }
        public FilterFragmentArgs build() {
            FilterFragmentArgs result = new FilterFragmentArgs(values);
            return result;
        }
    }
}
