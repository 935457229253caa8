/*
 * Holds the navigation arguments for the route filter screen as a single required "data" entry.
 * The Builder rejects a null resource and copies its map into a new instance. toBundle writes the
 * entry into a Bundle, and equals and hashCode compare and hash only that entry.
 */
package de.mimelix.yubee.view.main.recommendations.filter.route;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import java.io.Serializable;
import java.util.HashMap;

public class RouteFilterArgs {

    /**
     * Keyed by argument name; only "data" is ever read or written.
     */
    private final HashMap argumentValues = new HashMap();

    private RouteFilterArgs() {
    }

    private RouteFilterArgs(HashMap argumentValues) {
        // putAll copies the entries, so later changes to the builder's map do not reach this
        // instance.
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public RecommendationsResource getResource() {
        return (RecommendationsResource) argumentValues.get("data");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (argumentValues.containsKey("data")) {
            RecommendationsResource data = (RecommendationsResource) argumentValues.get("data");
            // The checks look at the declared type, not the value; a null value also takes the
            // Parcelable branch and is stored as a null parcelable.
            if (Parcelable.class.isAssignableFrom(RecommendationsResource.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(RecommendationsResource.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(RecommendationsResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RouteFilterArgs.class != object.getClass()) {
            return false;
        }
        RouteFilterArgs that = (RouteFilterArgs) object;
        // Two instances differ when only one holds the "data" key, even if both would return null
        // from getResource.
        if (argumentValues.containsKey("data") != that.argumentValues.containsKey("data")) {
            return false;
        }
        if (getResource() != null ? !getResource().equals(that.getResource()) : that.getResource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and mixes in the resource hash with multiplier 31; a missing resource
        // gives 31 * 1 + 0 = 31.
        result = 31 * result + (getResource() != null ? getResource().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecommendationRouteFilterFragmentArgs{"
                + "data=" + getResource()
                + "}";
    }

    public static class Builder {

        private final HashMap argumentValues = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(RecommendationsResource data) {
            // Failing here means no args instance can be built without data.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("data", data);
        }

        public RouteFilterArgs build() {
            RouteFilterArgs result = new RouteFilterArgs(argumentValues);
            return result;
        }
    }
}
