/*
 * Holds one trip-history entry and converts it between forms. The companion builds items from a
 * stored entity, from a fresh upload statistic and from a backend summary, and toEntity writes an
 * item back. Distances and durations are typed quantities in memory but kilometres and minutes in
 * storage and in the summary. The address text that toEntity writes is what fromEntity parses, so
 * the two must change together.
 */
package de.mimelix.yubee.trip.model;

import de.mimelix.yubee.address.Address;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.dto.TripSummary;
import de.mimelix.yubee.evpersistence.triphistorie.TripListItemEntity;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.statistic.TripStatisticWithRanking;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * One row of the trip history: an uploaded trip with its addresses, start time, distance and
 * duration.
 */
public final class TripListItem {
    /**
     * Holds the factory methods and the address formatting that toEntity uses.
     */
    public static final Companion Companion = new Companion();
    private final String id;
    private final Address startAddress;
    private final Address finishAddress;
    /**
     * Epoch milliseconds.
     */
    private final long startedAt;
    private final Quantity<DistanceUnit> distance;
    private final Quantity<TimeUnit2> duration;
    /**
     * Only a summary can set this to true. Items built from entities or statistics always carry
     * false.
     */
    private final boolean basedOnRoute;

    public TripListItem(String id, Address startAddress, Address finishAddress, long startedAt, Quantity<DistanceUnit> distance, Quantity<TimeUnit2> duration, boolean basedOnRoute) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(startAddress, "startAddress");
        Intrinsics.checkNotNullParameter(finishAddress, "finishAddress");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.id = id;
        this.startAddress = startAddress;
        this.finishAddress = finishAddress;
        this.startedAt = startedAt;
        this.distance = distance;
        this.duration = duration;
        this.basedOnRoute = basedOnRoute;
    }

    /**
     * Addresses are stored as "street, city", the form Address.parse reads back; the distance in
     * kilometres and the duration in minutes as text. Whether the trip was based on a route is
     * not stored.
     */
    public final TripListItemEntity toEntity() {
        TripListItemEntity entity = new TripListItemEntity();
        // The item id is stored as the backend id, and fromEntity reads it back as the id.
        entity.setBackendId(id);
        // A missing street is written as empty text, so the stored value begins with ", " and then
        // the city.
        entity.setStartAddress(Companion.format(startAddress));
        entity.setEndAddress(Companion.format(finishAddress));
        entity.setDate(new Date(startedAt));
        // Stored as a double in kilometres; for example, 12500 m becomes 12.5.
        entity.setDistance(distance.convertTo(DistanceUnit.KILOMETERS).getValue());
        // String.valueOf of a double, so 90 seconds is stored as "1.5". Double.parseDouble in
        // fromEntity reads this form back.
        entity.setDuration(String.valueOf(duration.convertTo(TimeUnit2.MINUTE).getValue()));
        return entity;
    }

    public final String getId() {
        return this.id;
    }

    public final Address getStartAddress() {
        return this.startAddress;
    }

    public final Address getFinishAddress() {
        return this.finishAddress;
    }

    public final long getStartedAt() {
        return this.startedAt;
    }

    public final Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    public final Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    public final boolean isBasedOnRoute() {
        return this.basedOnRoute;
    }

    public static final class Companion {
        private Companion() {
        }

        private String format(Address address) {
            String street = address.getStreet();
            String city = address.getCity();
            // Null parts become empty strings, so an address with neither street nor city yields
            // ", ".
            return (street == null ? "" : street) + ", " + (city == null ? "" : city);
        }

        public final TripListItem fromEntity(TripListItemEntity entity) {
            Intrinsics.checkNotNullParameter(entity, "entity");
            // Distance comes back in kilometres and duration in minutes. basedOnRoute is always
            // false here, because toEntity does not store it.
            return new TripListItem(entity.getBackendId(), Address.Companion.parse(entity.getStartAddress()), Address.Companion.parse(entity.getEndAddress()),
                    entity.getDate().getTime(), new Quantity<>(entity.getDistance(), DistanceUnit.KILOMETERS),
                    new Quantity<>(Double.parseDouble(entity.getDuration()), TimeUnit2.MINUTE), false);
        }

        /**
         * A trip just uploaded from a recording; recordings are never based on a route.
         */
        public final TripListItem fromStatistic(TripStatisticWithRanking statistic) {
            Intrinsics.checkNotNullParameter(statistic, "statistic");
            return new TripListItem(statistic.getId(), statistic.getStartAddress(), statistic.getFinishAddress(),
                    statistic.getStartedAt().getTime(), statistic.getDistance(), statistic.getDuration(), false);
        }

        public final TripListItem fromSummary(TripSummary summary) {
            Intrinsics.checkNotNullParameter(summary, "summary");
            // Null addresses become empty text before parsing, whereas fromEntity passes the
            // stored text straight to Address.parse.
            return new TripListItem(summary.getTripId(), Address.Companion.parse(orEmpty(summary.getStartAddress())), Address.Companion.parse(orEmpty(summary.getFinishAddress())),
                    summary.getStartedAt(), new Quantity<>(summary.getDistanceInKm(), DistanceUnit.KILOMETERS),
                    new Quantity<>(summary.getDurationInMinutes(), TimeUnit2.MINUTE), summary.isBasedOnRoute());
        }

        private String orEmpty(String text) {
            // Used only for the summary's two addresses.
            return text == null ? "" : text;
        }
    }
}
