/*
 * Builds trip points from a raw epoch-millisecond timestamp, so callers that hold a long time
 * value need not create the Date themselves; create on the shared companion instance is the entry
 * point.
 */
package de.mimelix.yubee.trip.point;

import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TripPointFactory {

	public final static Companion companion = new Companion(null);

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public TripPoint create(GeoLocation location,
								long createdAt,
								Quantity<SpeedUnit> calculatedCurrentSpeed,
								Quantity<TemperatureUnit> currentTemperature, boolean valid) {
			Intrinsics.checkParameterIsNotNull(location, "location");
			Intrinsics.checkParameterIsNotNull(calculatedCurrentSpeed, "calculatedCurrentSpeed");
			Intrinsics.checkParameterIsNotNull(currentTemperature, "currentTemperature");
			// The long becomes a fresh Date, so createdAt 0 yields the epoch start. The valid flag
			// is passed through without any check.
			return new TripPoint(location, new Date(createdAt), calculatedCurrentSpeed, currentTemperature, valid);
		}
	}
}
