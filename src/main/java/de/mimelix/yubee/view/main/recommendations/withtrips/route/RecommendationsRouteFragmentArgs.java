/*
 * Carries a single navigation argument, a RecommendationsResource stored under the key "data". The
 * builder rejects a null resource and hands its map to a new args object. That object can write
 * the value into a Bundle, and it compares, hashes and prints itself by that value alone.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import java.io.Serializable;
import java.util.HashMap;

public class RecommendationsRouteFragmentArgs {
    /**
     * Raw map keyed by argument name. The only key used here is "data".
     */
    private final HashMap arguments;

    private RecommendationsRouteFragmentArgs() {
        this.arguments = new HashMap();
    }

    private RecommendationsRouteFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        // The map is copied, so this instance does not share storage with the builder.
        this.arguments.putAll(hashMap);
    }

    public static class RecommendationsRouteFragmentArgsBuilder {
        private final HashMap arguments;

        public RecommendationsRouteFragmentArgsBuilder(RecommendationsResource recommendationsResource) {
            this.arguments = new HashMap();
            // The data argument is required. A null resource throws IllegalArgumentException
            // instead of producing args without the key.
            if (recommendationsResource != null) {
                this.arguments.put("data", recommendationsResource);
                return;
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each build call creates a separate args object from the same entries.
         */
        public RecommendationsRouteFragmentArgs build() {
            return new RecommendationsRouteFragmentArgs(this.arguments);
        }
    }

    /**
     * Instances made by the builder always hold the key, so this returns the resource that was
     * passed in.
     */
    public RecommendationsResource getData() {
        return (RecommendationsResource) this.arguments.get("data");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // If the key is missing, the returned bundle is empty.
        if (this.arguments.containsKey("data")) {
            RecommendationsResource recommendationsResource = (RecommendationsResource) this.arguments.get("data");
            // The check uses the declared class, not the stored object. If RecommendationsResource
            // implements Parcelable, or the value is null, it is written with putParcelable.
            // Otherwise Serializable is tried, and a type that implements neither throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RecommendationsResource.class) || recommendationsResource == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(recommendationsResource));
            } else if (Serializable.class.isAssignableFrom(RecommendationsResource.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(recommendationsResource));
            } else {
                throw new UnsupportedOperationException(RecommendationsResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RecommendationsRouteFragmentArgs.class != obj.getClass()) {
            return false;
        }
        RecommendationsRouteFragmentArgs recommendationsRouteFragmentArgs = (RecommendationsRouteFragmentArgs) obj;
        // Two instances differ if only one of them holds the key, even if both values read as
        // null.
        if (this.arguments.containsKey("data") != recommendationsRouteFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        // The values are then compared with equals, and two nulls count as equal.
        if (getData() != null) {
            if (!getData().equals(recommendationsRouteFragmentArgs.getData())) {
                return false;
            }
        } else if (recommendationsRouteFragmentArgs.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal data gives equal hashes, and null data hashes to 31.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RecommendationsRouteFragmentArgs{data=" + getData() +
                "}";
    }
}
