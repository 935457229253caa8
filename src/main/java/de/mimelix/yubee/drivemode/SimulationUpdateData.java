/*
 * Immutable value for one recorded trip sample: the temperature in effect, the position, the
 * wall-clock time in milliseconds, the trip's elapsed duration and the current speed. TripRecorder
 * builds one for each paired GPS sample and passes it to the controller's recordData. Equality,
 * hashing and toString cover all five fields, so two samples are equal only when every field
 * matches, including the millisecond timestamp.
 */
package de.mimelix.yubee.drivemode;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;

public final class SimulationUpdateData {
    private final Quantity<SpeedUnit> currentSpeed;
    private final long currentTimeMs;
    private final Quantity<TimeUnit2> duration;
    private final GeoLocation location;
    private final Quantity<TemperatureUnit> temperature;

    /**
     * Every object argument is null-checked through Kotlin's Intrinsics, which throws before any
     * field is set; currentTimeMs is a primitive and accepts any value, including zero or
     * negative.
     */
    public SimulationUpdateData(Quantity<TemperatureUnit> temperature, GeoLocation location, long currentTimeMs, Quantity<TimeUnit2> duration, Quantity<SpeedUnit> currentSpeed) {
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(currentSpeed, "currentSpeed");
        this.temperature = temperature;
        this.location = location;
        this.currentTimeMs = currentTimeMs;
        this.duration = duration;
        this.currentSpeed = currentSpeed;
    }

    public final Quantity<SpeedUnit> getCurrentSpeed() {
        return this.currentSpeed;
    }

    public final long getCurrentTimeMs() {
        return this.currentTimeMs;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    public final GeoLocation getLocation() {
        return this.location;
    }

    public final Quantity<TemperatureUnit> getTemperature() {
        return this.temperature;
    }

    /**
     * Fields are compared as temperature, location, time, duration, speed, and the first mismatch
     * makes the result false; any argument that is not a SimulationUpdateData, null included,
     * gives false.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other instanceof SimulationUpdateData) {
            SimulationUpdateData simulationUpdateData = (SimulationUpdateData) other;
            if (!Intrinsics.areEqual(this.temperature, simulationUpdateData.temperature) || !Intrinsics.areEqual(this.location, simulationUpdateData.location) || this.currentTimeMs != simulationUpdateData.currentTimeMs || !Intrinsics.areEqual(this.duration, simulationUpdateData.duration) || !Intrinsics.areEqual(this.currentSpeed, simulationUpdateData.currentSpeed)) {
                result = false;
            }
            return result;
        }
        result = false;
        return result;
    }

    /**
     * Combines the five field hashes with multiplier 31 in the order temperature, location, time,
     * duration, speed. With hashes 1, 2, 3, 4 and 5: 1*31=31, 31*(2+31)=1023, 31*(3+1023)=31806,
     * 31*(4+31806)=986110, plus 5 gives 986115; larger products wrap on int overflow.
     */
    public int hashCode() {
        int temperatureHash;
        int locationHash;
        int durationHash;
        int speedHash;
        Quantity<TemperatureUnit> temperatureValue = this.temperature;
        if (temperatureValue != null) {
            temperatureHash = temperatureValue.hashCode();
        } else {
            temperatureHash = 0;
        }
        int afterTemperature = temperatureHash * 31;
        GeoLocation geoLocation = this.location;
        if (geoLocation != null) {
            locationHash = geoLocation.hashCode();
        } else {
            locationHash = 0;
        }
        int afterLocation = 31 * (locationHash + afterTemperature);
        long timeMs = this.currentTimeMs;
        // Folds the long timestamp into an int by XORing its high 32 bits onto the low 32, the
        // same rule as Long.hashCode; for 2^32+5 this gives 5 XOR 1 = 4.
        int afterTime = 31 * (((int) (timeMs ^ (timeMs >>> 32))) + afterLocation);
        Quantity<TimeUnit2> durationValue = this.duration;
        if (durationValue != null) {
            durationHash = durationValue.hashCode();
        } else {
            durationHash = 0;
        }
        int afterDuration = 31 * (durationHash + afterTime);
        Quantity<SpeedUnit> speedValue = this.currentSpeed;
        if (speedValue != null) {
            speedHash = speedValue.hashCode();
        } else {
            speedHash = 0;
        }
        return afterDuration + speedHash;
    }

    /**
     * Lists the fields in constructor order, for logging.
     */
    public String toString() {
        return "SimulationUpdateData(temperature=" + this.temperature + ", location=" + this.location + ", currentTimeMs=" + this.currentTimeMs + ", duration=" + this.duration + ", currentSpeed=" + this.currentSpeed + ")";
    }
}
