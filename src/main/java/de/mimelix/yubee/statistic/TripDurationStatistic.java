/*
 * Holds four durations of a trip (charging, detour, driving and total trip time) as time
 * quantities, and converts them to and from a persistence entity. The companion's fromEntity wraps
 * each stored number as a quantity in minutes. toEntity writes each quantity's plain double value
 * back to the matching entity field. Equality, hash code and text form cover all four durations.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.statistics.TripDurationStatisticEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TripDurationStatistic {
    /**
     * Shared factory instance; fromEntity is reached through it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final Quantity<TimeUnit2> chargingTime;
    private final Quantity<TimeUnit2> detourTime;
    private final Quantity<TimeUnit2> drivingTime;
    private Quantity<TimeUnit2> tripTime;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passes the entity fields to the constructor in its order: charging, detour, driving,
         * trip. Every value is labelled MINUTE whatever unit it was written in, and a null entity
         * is rejected before any field is read.
         */
        public final TripDurationStatistic fromEntity(TripDurationStatisticEntity tripDurationStatisticEntity) {
            Intrinsics.checkNotNullParameter(tripDurationStatisticEntity, "entity");
            return new TripDurationStatistic(new Quantity(tripDurationStatisticEntity.getChargingTime(), TimeUnit2.MINUTE), new Quantity(tripDurationStatisticEntity.getDetourTime(), TimeUnit2.MINUTE), new Quantity(tripDurationStatisticEntity.getDrivingTime(), TimeUnit2.MINUTE), new Quantity(tripDurationStatisticEntity.getTripTime(), TimeUnit2.MINUTE));
        }
    }

    /**
     * Passes mask 15 (binary 1111), which sets all four bits, so every duration becomes zero
     * minutes.
     */
    public TripDurationStatistic() {
        this((Quantity) null, (Quantity) null, (Quantity) null, (Quantity) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * A null duration makes the checkNotNullParameter call throw and names that parameter, so all
     * four fields are non-null after construction.
     */
    public TripDurationStatistic(Quantity<TimeUnit2> quantity, Quantity<TimeUnit2> quantity2, Quantity<TimeUnit2> quantity3, Quantity<TimeUnit2> quantity4) {
        Intrinsics.checkNotNullParameter(quantity, "chargingTime");
        Intrinsics.checkNotNullParameter(quantity2, "detourTime");
        Intrinsics.checkNotNullParameter(quantity3, "drivingTime");
        Intrinsics.checkNotNullParameter(quantity4, "tripTime");
        this.chargingTime = quantity;
        this.detourTime = quantity2;
        this.drivingTime = quantity3;
        this.tripTime = quantity4;
    }

    // Default-arguments constructor: every set bit of the mask replaces that argument with a zero-minute quantity
    public TripDurationStatistic(Quantity quantity, Quantity quantity2, Quantity quantity3, Quantity quantity4, int i, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) zeroes chargingTime and drivingTime and keeps the given
        // detourTime and tripTime.
        this((i & 1) != 0 ? new Quantity(0.0, TimeUnit2.MINUTE) : quantity, (i & 2) != 0 ? new Quantity(0.0, TimeUnit2.MINUTE) : quantity2, (i & 4) != 0 ? new Quantity(0.0, TimeUnit2.MINUTE) : quantity3, (i & 8) != 0 ? new Quantity(0.0, TimeUnit2.MINUTE) : quantity4);
    }

    public final Quantity<TimeUnit2> getDrivingTime() {
        return this.drivingTime;
    }

    /**
     * Builds a fresh entity on each call and copies only each quantity's double value. No unit is
     * stored, so fromEntity's labelling as minutes decides what the numbers mean when they are
     * read back.
     */
    public final TripDurationStatisticEntity toEntity() {
        TripDurationStatisticEntity tripDurationStatisticEntity = new TripDurationStatisticEntity();
        tripDurationStatisticEntity.setChargingTime(this.chargingTime.doubleValue());
        tripDurationStatisticEntity.setDetourTime(this.detourTime.doubleValue());
        tripDurationStatisticEntity.setDrivingTime(this.drivingTime.doubleValue());
        tripDurationStatisticEntity.setTripTime(this.tripTime.doubleValue());
        return tripDurationStatisticEntity;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same object; otherwise the other object must be a
        // TripDurationStatistic whose four durations are all equal by Quantity.equals.
        if (this != obj) {
            if (obj instanceof TripDurationStatistic) {
                TripDurationStatistic tripDurationStatistic = (TripDurationStatistic) obj;
                if (Intrinsics.areEqual((Object) this.chargingTime, (Object) tripDurationStatistic.chargingTime) && Intrinsics.areEqual((Object) this.detourTime, (Object) tripDurationStatistic.detourTime) && Intrinsics.areEqual((Object) this.drivingTime, (Object) tripDurationStatistic.drivingTime) && Intrinsics.areEqual((Object) this.tripTime, (Object) tripDurationStatistic.tripTime)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with the 31 multiplier in the order equals compares them, so equal
        // objects hash alike; a null field adds 0.
        Quantity<TimeUnit2> quantity = this.chargingTime;
        int i = 0;
        int hashCode = (quantity != null ? quantity.hashCode() : 0) * 31;
        Quantity<TimeUnit2> quantity2 = this.detourTime;
        int hashCode2 = (hashCode + (quantity2 != null ? quantity2.hashCode() : 0)) * 31;
        Quantity<TimeUnit2> quantity3 = this.drivingTime;
        int hashCode3 = (hashCode2 + (quantity3 != null ? quantity3.hashCode() : 0)) * 31;
        Quantity<TimeUnit2> quantity4 = this.tripTime;
        if (quantity4 != null) {
            i = quantity4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "TripDurationStatistic(chargingTime=" + this.chargingTime + ", detourTime=" + this.detourTime + ", drivingTime=" + this.drivingTime + ", tripTime=" + this.tripTime + ")";
    }
}
