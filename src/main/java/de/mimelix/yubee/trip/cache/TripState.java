/*
 * Turns a stream of simulation updates into the current status (distance and speed) and the trip
 * points produced by the latest update. Each onData call starts a new segment when no previous
 * location is known. Otherwise it runs the TripCalculator against the previous location and
 * timestamp and refills tripPoints. The previous location and timestamp are kept for the next
 * call, and reset clears them so the following update opens a new segment. Callers must read
 * getTripPoints after each update, because the list is cleared or replaced on the next one.
 */
package de.mimelix.yubee.trip.cache;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.trip.calculation.CalculatedTripData;
import de.mimelix.yubee.trip.calculation.TripCalculator;
import de.mimelix.yubee.trip.model.Trip;
import de.mimelix.yubee.trip.model.TripStatus;
import de.mimelix.yubee.trip.point.TripPoint;
import de.mimelix.yubee.trip.point.TripPointFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class TripState {
    /**
     * True from the start of a segment until the next update has added the segment's starting
     * point.
     */
    private boolean moving;
    @Nullable
    private GeoLocation location;
    /**
     * Time in milliseconds at which location was recorded, passed to the calculator as the
     * previous time.
     */
    private long lastTimestamp;
    /**
     * Points produced by the latest update only.
     */
    @NotNull
    private ArrayList<TripPoint> tripPoints;
    @NotNull
    private TripStatus tripStatus;
    private final TripCalculator tripCalculator;

    public TripState(@NotNull TripStatus tripStatus,
                     @NotNull ArrayList<TripPoint> arrayList,
                     @Nullable GeoLocation geoLocation) {
        Intrinsics.checkParameterIsNotNull(tripStatus, "tripStatus");
        Intrinsics.checkParameterIsNotNull(arrayList, "tripPoints");
        this.tripStatus = tripStatus;
        this.tripPoints = arrayList;
        this.location = geoLocation;
        this.tripCalculator = new TripCalculator();
    }

    /**
     * Bits of i choose defaults: 1 gives an empty status, 2 a new list and 4 a null location. For
     * example, i = 7 gives an empty status, a fresh list and no location.
     */
    public TripState(TripStatus tripStatus,
                     ArrayList arrayList,
                     GeoLocation geoLocation,
                     int i,
                     DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? TripStatus.Companion.getEmpty() : tripStatus,
                (i & 2) != 0 ? new ArrayList() : arrayList,
                (i & 4) != 0 ? null : geoLocation);
    }

    private final void updateLocation(GeoLocation geoLocation, long j) {
        this.location = geoLocation;
        this.lastTimestamp = j;
    }

    private final boolean isLocationMissing() {
        return this.location == null;
    }

    /**
     * Replaces the list rather than clearing it, so a list already handed to a caller keeps its
     * contents.
     */
    private final void startSegment() {
        this.moving = true;
        this.tripPoints = new ArrayList<>();
    }

    /**
     * Passes the calculator the new and previous location and time, the distance so far and the
     * new and previous speed. The filtered location, new speed and total distance it returns
     * become the new point and the new status.
     */
    private final void appendData(SimulationUpdateData simulationUpdateData) {
        CalculatedTripData calculatedTripData = this.tripCalculator.calculateTripData(
                simulationUpdateData.getLocation(),
                this.location,
                simulationUpdateData.getCurrentTimeMs(),
                this.lastTimestamp,
                this.tripStatus.getDistance(),
                simulationUpdateData.getCurrentSpeed(),
                this.tripStatus.getSpeed());
        this.tripPoints.clear();
        // The first update of a new segment also records the point it started from.
        if (this.moving) {
            GeoLocation geoLocation = this.location;
            if (geoLocation != null) {
                ArrayList<TripPoint> arrayList = this.tripPoints;
                TripPointFactory.Companion companion = TripPointFactory.companion;
                if (geoLocation != null) {
                    arrayList.add(companion.create(
                            geoLocation,
                            this.lastTimestamp,
                            this.tripStatus.getSpeed(),
                            simulationUpdateData.getTemperature(),
                            true));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // The new point uses the filtered location and the calculated speed, not the raw ones.
        this.tripPoints.add(TripPointFactory.companion.create(
                calculatedTripData.getFilteredLocation(),
                simulationUpdateData.getCurrentTimeMs(),
                calculatedTripData.getCalculatedSpeed(),
                simulationUpdateData.getTemperature(),
                false));
        this.tripStatus = new TripStatus(
                calculatedTripData.getTotalDrivenDistance(),
                calculatedTripData.getCalculatedSpeed());
        this.moving = false;
    }

    @Nullable
    public final GeoLocation getLocation() {
        return this.location;
    }

    @NotNull
    public final ArrayList<TripPoint> getTripPoints() {
        return this.tripPoints;
    }

    @NotNull
    public final TripStatus getTripStatus() {
        return this.tripStatus;
    }

    public final void reset() {
        this.lastTimestamp = 0;
        this.location = null;
        // Keeps the driven distance and sets the speed back to zero.
        this.tripStatus = TripStatus.copy(
                this.tripStatus,
                null,
                Quantity.Companion.of(SpeedUnit.KILOMETERS_PER_HOUR),
                1,
                null);
    }

    /**
     * Example: after a reset, the first update only stores its location and time, so tripPoints is
     * empty. The second update yields two points, the segment start and the new one, and later
     * updates yield one each.
     */
    public final void onData(@NotNull SimulationUpdateData simulationUpdateData) {
        Intrinsics.checkParameterIsNotNull(simulationUpdateData, "data");
        if (isLocationMissing()) {
            startSegment();
        } else {
            appendData(simulationUpdateData);
        }
        updateLocation(simulationUpdateData.getLocation(), simulationUpdateData.getCurrentTimeMs());
    }

    /**
     * Used when a stored trip is reloaded: the distance comes from the trip and the speed starts
     * at zero in metres per second.
     */
    public final void updateStatus(@NotNull Trip trip) {
        Intrinsics.checkParameterIsNotNull(trip, "currentTrip");
        this.tripStatus = new TripStatus(
                trip.getDistance(),
                Quantity.Companion.of(SpeedUnit.METERS_PER_SECOND));
    }
}
