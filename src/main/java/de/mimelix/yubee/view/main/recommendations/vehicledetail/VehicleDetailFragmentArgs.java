/*
 * Holds the required "data" argument of the vehicle detail screen and converts it to and from a
 * Bundle. Instances come from fromBundle when reading the arguments a screen received, or from
 * Builder when preparing them. toBundle writes the value back under the same key. Both entry
 * points reject a missing or null value, so every instance carries non-null data.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleDetailFragmentArgs {
    private final HashMap arguments = new HashMap();

    private VehicleDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private VehicleDetailFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so each build() gives an instance with its own map, and
        // later changes to the builder's map do not reach it.
        this.arguments.putAll(argumentsMap);
    }

    public static VehicleDetailFragmentArgs fromBundle(Bundle bundle) {
        VehicleDetailFragmentArgs __result = new VehicleDetailFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the app's own data type.
        bundle.setClassLoader(VehicleDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            if (Parcelable.class.isAssignableFrom(RecommendationsResource.class) || Serializable.class.isAssignableFrom(RecommendationsResource.class)) {
                RecommendationsResource data = (RecommendationsResource) bundle.get("data");
                // A key that is present but holds null is refused, the same as a missing key.
                if (data == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("data", data);
            } else throw new UnsupportedOperationException(RecommendationsResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        return __result;
    }

    @SuppressWarnings("unchecked")
    public RecommendationsResource getData() {
        return (RecommendationsResource) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            RecommendationsResource data = (RecommendationsResource) arguments.get("data");
            // A null value also takes the Parcelable branch, where Class.cast passes null through
            // and putParcelable stores a null entry. A non-null value is stored as Parcelable when
            // the type supports it, and as Serializable otherwise.
            if (Parcelable.class.isAssignableFrom(RecommendationsResource.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(RecommendationsResource.class)) {
                    __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else throw new UnsupportedOperationException(RecommendationsResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VehicleDetailFragmentArgs that = (VehicleDetailFragmentArgs) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, data with hashCode 7 gives 31 * 1 + 7 = 38, and no data gives 31.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecommendationsVehicleDetailFragmentArgs{" +
                "data=" + getData() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The builder enforces the non-null rule when it is created, so build() cannot fail.
         */
        public Builder(RecommendationsResource data) {
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("data", data);
        }

        public VehicleDetailFragmentArgs build() {
            VehicleDetailFragmentArgs result = new VehicleDetailFragmentArgs(arguments);
            return result;
        }
    }
}
