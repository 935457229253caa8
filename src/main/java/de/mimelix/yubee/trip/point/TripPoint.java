/*
 * Holds one sample of a trip: where the vehicle was, when, how fast it went, the temperature then,
 * and whether the sample counts as valid. The factory and the mapper in this package build it, and
 * the mapper also turns it back into a persistence entity.
 */
package de.mimelix.yubee.trip.point;

import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Wrapper class for all values of a trip point. It contains information of a specific point in time
 */
public final class TripPoint {

	private final GeoLocation location;
	private final Date createdAt;
	private final Quantity<SpeedUnit> speed;
	private final Quantity<TemperatureUnit> temperature;
	private final boolean valid;

	/**
	 * Location, time, speed and temperature must be non-null, and each check throws otherwise. The
	 * same Date instance is kept and then returned by getCreatedAt, so a later change to it also
	 * changes this point.
	 */
	public TripPoint(GeoLocation location, Date createdAt, Quantity<SpeedUnit> speed,
					 Quantity<TemperatureUnit> temperature, boolean valid) {
		Intrinsics.checkParameterIsNotNull(location, "location");
		Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
		Intrinsics.checkParameterIsNotNull(speed, "speed");
		Intrinsics.checkParameterIsNotNull(temperature, "temperature");
		this.location = location;
		this.createdAt = createdAt;
		this.speed = speed;
		this.temperature = temperature;
		this.valid = valid;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public GeoLocation getLocation() {
		return location;
	}

	public Quantity<SpeedUnit> getSpeed() {
		return speed;
	}

	public Quantity<TemperatureUnit> getTemperature() {
		return temperature;
	}

	public boolean isValid() {
		return valid;
	}
}
