/*
 * Carries the single required argument, a RecommendationsResource under the key data, into the
 * recommendations-with-trips screen and back out of a Bundle. Builder and fromBundle both reject a
 * missing or null value, so an instance built either way holds non-null data. toBundle writes the
 * value as Parcelable or Serializable, depending on which the type implements, and equals and
 * hashCode compare only that value.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import java.io.Serializable;
import java.util.HashMap;

public class RecommendationsWithTripsFragmentArgs {
	/**
	 * Raw map keyed by argument name; only the key data is ever stored.
	 */
	private final HashMap arguments = new HashMap();

	/**
	 * Used by fromBundle, which fills the map only after validating the bundle.
	 */
	private RecommendationsWithTripsFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private RecommendationsWithTripsFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static RecommendationsWithTripsFragmentArgs fromBundle(Bundle bundle) {
		RecommendationsWithTripsFragmentArgs __result = new RecommendationsWithTripsFragmentArgs();
		// The class loader must be set before reading, or the bundle cannot rebuild the custom
		// RecommendationsResource type.
		bundle.setClassLoader(RecommendationsWithTripsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("data")) {
			// Rejects a type that can be stored in neither form; this check runs only when the key
			// is present.
			if (!Parcelable.class.isAssignableFrom(RecommendationsResource.class) && !Serializable.class.isAssignableFrom(RecommendationsResource.class)) {
				throw new UnsupportedOperationException(RecommendationsResource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			RecommendationsResource data;
			data = (RecommendationsResource)bundle.get("data");
			if (data == null) {
				throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("data", data);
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
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("data")) {
			RecommendationsResource data = (RecommendationsResource) arguments.get("data");
			// A Parcelable type takes this branch, and the data == null condition also sends a
			// null value here, writing a null Parcelable.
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
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		RecommendationsWithTripsFragmentArgs that = (RecommendationsWithTripsFragmentArgs) object;
		// Key presence is compared first, because a missing key and a key holding null both make
		// getData() return null.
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
		// Only data contributes: with data present the hash is 31 plus its hash code, and with no
		// data it is 31.
		result = 31 * result + (getData() != null ? getData().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "RecommendationsWithTripsFragmentArgs{"
				+ "data=" + getData()
				+ "}";
	}

	public static class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(RecommendationsResource data) {
			// Rejects null up front, so build never produces arguments without data.
			if (data == null) {
				throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("data", data);
		}

		public RecommendationsWithTripsFragmentArgs build() {
			RecommendationsWithTripsFragmentArgs result = new RecommendationsWithTripsFragmentArgs(arguments);
			return result;
		}
	}
}
