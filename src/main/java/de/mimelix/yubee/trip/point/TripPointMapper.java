/*
 * Converts trip points to and from the persisted entity form and fixes the stored units: speed in
 * kilometres per hour and temperature in whole degrees Celsius. fromEntity rebuilds the location
 * through GeoLocationFactory and wraps the stored numbers in quantities. toEntity converts
 * whatever units the point holds into the stored ones and tags the row with the given trip id.
 */
package de.mimelix.yubee.trip.point;

import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.trip.TripPointEntity;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.location.model.GeoLocationFactory;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * This class is a helper to map trip points between the persistence layer representation and the
 * domain representation.
 */
public final class TripPointMapper {
	public final static Companion companion = new Companion(null);

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public TripPoint fromEntity(TripPointEntity pointEntity) {
			Intrinsics.checkParameterIsNotNull(pointEntity, "pointEntity");
			GeoLocation coordinate = GeoLocationFactory.Companion.create(pointEntity.getLatitude(),
					pointEntity.getLongitude(),
					pointEntity.getAltitude());
			Date createdAtDate = pointEntity.getCreatedAt();
			Intrinsics.checkExpressionValueIsNotNull(createdAtDate, "pointEntity.createdAt");
			long createdAt = createdAtDate.getTime();

			// Rebuilding the Date from the millisecond value gives the point its own Date,
			// separate from the entity's.
			Date date = new Date(createdAt);
			Quantity speed = new Quantity(pointEntity.getSpeed(), SpeedUnit.KILOMETERS_PER_HOUR);
			Quantity temperature = new Quantity((double) pointEntity.getTemperature(), TemperatureUnit.CELSIUS);
			return new TripPoint(coordinate, date, speed, temperature, pointEntity.isValid());
		}

		public TripPointEntity toEntity(TripPoint tripPoint, String tripId) {
			Intrinsics.checkParameterIsNotNull(tripPoint, "tripPoint");
			Intrinsics.checkParameterIsNotNull(tripId, "tripId");
			// Temperature is cast to int, which drops the fraction toward zero: 21.7 °C is stored
			// as 21 and -3.6 °C as -3, so that fraction is lost on a round trip through the
			// entity.
			return new TripPointEntity(tripId,
					tripPoint.getLocation().getLatitude(),
					tripPoint.getLocation().getLongitude(),
					tripPoint.getLocation().getAltitude(),
					tripPoint.getCreatedAt().getTime(),
					tripPoint.getSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue(),
					(int) tripPoint.getTemperature().convertTo(TemperatureUnit.CELSIUS).getValue(),
					tripPoint.isValid());
		}
	}
}
