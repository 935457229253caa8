/*
 * Reads the single required "data" argument of the route vehicle detail screen out of a Bundle and
 * keeps it in a map. Equality and hashing are based on that value. Because the constructor is
 * private, fromBundle is the only way to get an instance.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import java.io.Serializable;
import java.util.HashMap;

public class RouteVehicleDetailArgs {
    private final HashMap arguments = new HashMap();

    private RouteVehicleDetailArgs() {
    }

    public static RouteVehicleDetailArgs fromBundle(Bundle bundle) {
        RouteVehicleDetailArgs __result = new RouteVehicleDetailArgs();
        // The bundle must use this app's class loader, otherwise unmarshalling the custom data
        // type can fail with a class-not-found error.
        bundle.setClassLoader(RouteVehicleDetailArgs.class.getClassLoader());
        if (bundle.containsKey("data")) {
            // This check is on the type, not the value, so it only fails if
            // RecommendationsResource is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(RecommendationsResource.class) || Serializable.class.isAssignableFrom(RecommendationsResource.class)) {
                RecommendationsResource data = (RecommendationsResource) bundle.get("data");
                // A key that is present but holds null is rejected just like a missing key, so
                // getData on any instance never returns null.
                if (data == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("data", data);
            } else {
                throw new UnsupportedOperationException(RecommendationsResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public RecommendationsResource getData() {
        return (RecommendationsResource) arguments.get("data");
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
        RouteVehicleDetailArgs that = (RouteVehicleDetailArgs) object;
        // Key presence is compared before the values; since fromBundle always stores the key, two
        // instances can differ only by their data.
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
        // For example, data whose hashCode is 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecommendationsRouteVehicleDetailFragmentArgs{" +
                "data=" + getData() +
                "}";
    }
}
