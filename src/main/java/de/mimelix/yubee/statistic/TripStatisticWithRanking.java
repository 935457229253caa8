/*
 * Represents one recorded trip with its per-car statistics and builds vehicle recommendations from
 * them. The companion's fromResponse turns a trip history entry into an instance: it tags raw
 * numbers with units, parses the two address strings and maps each car entry to a CarStatistic.
 * buildRecommendations then pairs each CarStatistic with the vehicle of the same id and copies its
 * consumption, costs, ecology, battery and recharge figures into a Recommendation. Fields are set
 * once in the constructor. equals, hashCode and toString cover every field except the version.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.dto.CarInfo;
import de.mimelix.yubee.dto.TripHistoryEntry;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.address.Address;
import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.ranking.RecommendationProvider;
import de.mimelix.yubee.vehicle.Vehicle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TripStatisticWithRanking implements HasCarStatistics, RecommendationProvider {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The three dates are the only reference fields the constructor lets be null.
     */
    private final Date created;
    /**
     * Holds the list passed in, not a copy, and getCarStatistics returns that same reference.
     */
    private final List<CarStatistic> carStatistics;
    private final Quantity<SpeedUnit> averageSpeed;
    private final Quantity<ConsumptionUnit> consumptionCosts;
    private final Quantity<DistanceUnit> distance;
    private final Quantity<TimeUnit2> duration;
    private final String tripId;
    private final Quantity<SpeedUnit> maxSpeed;
    private final boolean realDriveFeedbackEnabled;
    /**
     * Always 1: the constructor sets it, and getCount returns it.
     */
    private final int version;
    private final int pauseCount;
    private final Date startedAt;
    private final Date finishedAt;
    /**
     * fromResponse always sets this to false, while the default-arguments constructor defaults it
     * to true.
     */
    private final boolean invalid;
    private final Address startAddress;
    private final Address finishAddress;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null start or finish address is replaced by an empty string before parsing, so the
         * parser always receives a non-null string. The result holds the id as text, the distance
         * in meters, the duration in seconds, both speeds in km/h and the cost per kWh in cents.
         */
        public final TripStatisticWithRanking fromResponse(TripHistoryEntry tripStatisticWithRankingResponse) {
            Intrinsics.checkNotNullParameter(tripStatisticWithRankingResponse, "tripStatisticWithRankingResponse");
            String valueOf = String.valueOf(tripStatisticWithRankingResponse.getId());
            // Each date is built with new, so created, startedAt and finishedAt are never null
            // after fromResponse, even though the constructor allows null dates.
            Date date = new Date(tripStatisticWithRankingResponse.getCreated());
            Date date2 = new Date(tripStatisticWithRankingResponse.getStartedAt());
            Address.Companion parser = Address.Companion;
            String m = tripStatisticWithRankingResponse.getStartAddress();
            if (m == null) {
                m = "";
            }
            // Parsing happens here, so the instance keeps parsed Address objects rather than the
            // raw strings.
            Address parse = parser.parse(m);
            Date date3 = new Date(tripStatisticWithRankingResponse.getFinishedAt());
            Address.Companion parser2 = Address.Companion;
            String g = tripStatisticWithRankingResponse.getFinishAddress();
            if (g == null) {
                g = "";
            }
            Address parse2 = parser2.parse(g);
            // Distance and both speeds are cast to double before wrapping; the duration and cost
            // values are passed as returned.
            Quantity quantity = new Quantity((double) tripStatisticWithRankingResponse.getDistanceTraveledInMeters(), DistanceUnit.METERS);
            Quantity quantity2 = new Quantity(tripStatisticWithRankingResponse.getDurationInSeconds(), TimeUnit2.SECONDS);
            int k = tripStatisticWithRankingResponse.getPauseCount();
            Quantity quantity3 = new Quantity((double) tripStatisticWithRankingResponse.getMaxSpeedInKmh(), SpeedUnit.KILOMETERS_PER_HOUR);
            Quantity quantity4 = new Quantity((double) tripStatisticWithRankingResponse.getAverageSpeedInKmh(), SpeedUnit.KILOMETERS_PER_HOUR);
            boolean l = tripStatisticWithRankingResponse.isRealDriveFeedbackEnabled();
            Iterable<CarInfo> b = tripStatisticWithRankingResponse.getCarStatistics();
            // Sized to the entry count when the car list is a Collection, otherwise to 10.
            ArrayList<CarStatistic> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(b, 10));
            for (CarInfo fromResponse : b) {
                CarStatistic.Companion companion = CarStatistic.Companion;
                // A null car entry aborts the whole conversion with a NullPointerException instead
                // of being skipped.
                if (fromResponse != null) {
                    arrayList.add(companion.fromResponse(fromResponse));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Arguments follow the constructor order, and invalid is passed as false, so
            // isInvalid() returns false for every trip built here.
            return new TripStatisticWithRanking(valueOf, false, arrayList, date, date2, parse, date3, parse2, quantity, quantity2, k, quantity3, quantity4, l, new Quantity(tripStatisticWithRankingResponse.getCostPerKiloWattHourInCent(), ConsumptionUnit.CENTPERKWH));
        }
    }

    /**
     * Mask 32767 sets all 15 low bits (2^15 - 1), so every argument takes its default: empty id,
     * invalid true, empty car list, null dates, new empty addresses and zero quantities and
     * counts.
     */
    public TripStatisticWithRanking() {
        this((String) null, false, (List) null, (Date) null, (Date) null, (Address) null, (Date) null, (Address) null, (Quantity) null, (Quantity) null, 0, (Quantity) null, (Quantity) null, false, (Quantity) null, 32767, (DefaultConstructorMarker) null);
    }

    /**
     * Rejects null for the id, the car list, both addresses and all five quantities; the dates may
     * be null. The version is not a parameter and is fixed at 1.
     */
    public TripStatisticWithRanking(String str, boolean z, List<CarStatistic> list, Date date, Date date2, Address address, Date date3, Address address2, Quantity<DistanceUnit> quantity, Quantity<TimeUnit2> quantity2, int i, Quantity<SpeedUnit> quantity3, Quantity<SpeedUnit> quantity4, boolean z2, Quantity<ConsumptionUnit> quantity5) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(list, "carStatistics");
        Intrinsics.checkNotNullParameter(address, "startAddress");
        Intrinsics.checkNotNullParameter(address2, "finishAddress");
        Quantity<DistanceUnit> quantity6 = quantity;
        Intrinsics.checkNotNullParameter(quantity6, "distance");
        Quantity<TimeUnit2> quantity7 = quantity2;
        Intrinsics.checkNotNullParameter(quantity7, "duration");
        Quantity<SpeedUnit> quantity8 = quantity3;
        Intrinsics.checkNotNullParameter(quantity8, "maxSpeed");
        Quantity<SpeedUnit> quantity9 = quantity4;
        Intrinsics.checkNotNullParameter(quantity9, "averageSpeed");
        Quantity<ConsumptionUnit> quantity10 = quantity5;
        Intrinsics.checkNotNullParameter(quantity10, "consumptionCosts");
        this.tripId = str;
        this.invalid = z;
        this.carStatistics = list;
        this.created = date;
        this.startedAt = date2;
        this.startAddress = address;
        this.finishedAt = date3;
        this.finishAddress = address2;
        this.distance = quantity6;
        this.duration = quantity7;
        this.pauseCount = i;
        this.maxSpeed = quantity8;
        this.averageSpeed = quantity9;
        this.realDriveFeedbackEnabled = z2;
        this.consumptionCosts = quantity10;
        this.version = 1;
    }

    // Default-arguments constructor: every set bit of the mask replaces that argument with its default value
    public TripStatisticWithRanking(String str, boolean z, List list, Date date, Date date2, Address address, Date date3, Address address2, Quantity quantity, Quantity quantity2, int i, Quantity quantity3, Quantity quantity4, boolean z2, Quantity quantity5, int i2, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) makes invalid true and the car list a new empty
        // ArrayList, and keeps every other argument as passed. Each set bit creates its own new
        // ArrayList, Address or Quantity, so no two instances share a default object.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? true : z, (i2 & 4) != 0 ? new ArrayList() : list, (i2 & 8) != 0 ? null : date, (i2 & 16) != 0 ? null : date2, (i2 & 32) != 0 ? new Address() : address, (i2 & 64) != 0 ? null : date3, (i2 & 128) != 0 ? new Address() : address2, (i2 & 256) != 0 ? new Quantity(0.0, DistanceUnit.METERS) : quantity, (i2 & 512) != 0 ? new Quantity(0.0, TimeUnit2.SECONDS) : quantity2, (i2 & 1024) != 0 ? 0 : i, (i2 & 2048) != 0 ? new Quantity(0.0, SpeedUnit.KILOMETERS_PER_HOUR) : quantity3, (i2 & 4096) != 0 ? new Quantity(0.0, SpeedUnit.KILOMETERS_PER_HOUR) : quantity4, (i2 & 8192) != 0 ? false : z2, (i2 & 16384) != 0 ? new Quantity(0, ConsumptionUnit.CENTPERKWH) : quantity5);
    }

    /**
     * Returns one Recommendation per car statistic whose car id matches a vehicle id, in
     * car-statistic order. Statistics with no matching vehicle are dropped, so an empty vehicle
     * list yields an empty result. Each statistic scans the vehicle list from the start, so the
     * work grows with the product of both list sizes.
     */
    @Override
    public List<Recommendation> buildRecommendations(List<Vehicle> list) {
        Intrinsics.checkNotNullParameter(list, "vehicles");
        Iterable<CarStatistic> carStatistics2 = getCarStatistics();
        ArrayList<Recommendation> arrayList = new ArrayList<>();
        for (CarStatistic carStatistic : carStatistics2) {
            // look up the vehicle this car statistic belongs to
            Iterator<Vehicle> it = list.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The first vehicle with an equal id wins; later vehicles with the same id are
                // never used.
                if (Intrinsics.areEqual((Object) ((Vehicle) obj).getId(), (Object) carStatistic.getCarId())) {
                    break;
                }
            }
            Vehicle vehicle = (Vehicle) obj;
            // getEcology() is read without a null check, so every matched statistic needs a
            // non-null ecology. Both CO2 figures come from it: the electricity-mix emission and
            // the saved gasoline emission.
            Recommendation recommendation = vehicle != null ? new Recommendation(vehicle, carStatistic.getConsumedCapacity(), carStatistic.getCosts(), carStatistic.getEcology().getCo2EmissionsElectricityMix(), carStatistic.getEcology().getSavedCo2EmissionGasoline(), carStatistic.getBatteryState(), carStatistic.getRecharges()) : null;
            if (recommendation != null) {
                arrayList.add(recommendation);
            }
        }
        return arrayList;
    }

    @Override
    public List<CarStatistic> getCarStatistics() {
        return this.carStatistics;
    }

    @Override
    public Quantity<DistanceUnit> getDistance() {
        return this.distance;
    }

    @Override
    public Quantity<ConsumptionUnit> getConsumptionCosts() {
        return this.consumptionCosts;
    }

    /**
     * Returns the version, which is 1 for every instance.
     */
    @Override
    public int getCount() {
        return this.version;
    }

    /**
     * Compares every field except the version, which is the same constant on every instance. The
     * id, car list, distance, duration and consumption costs are read through their getters.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TripStatisticWithRanking) {
                TripStatisticWithRanking tripStatisticWithRanking = (TripStatisticWithRanking) obj;
                if (Intrinsics.areEqual((Object) getId(), (Object) tripStatisticWithRanking.getId()) && this.invalid == tripStatisticWithRanking.invalid && Intrinsics.areEqual(getCarStatistics(), tripStatisticWithRanking.getCarStatistics()) && Intrinsics.areEqual((Object) this.created, (Object) tripStatisticWithRanking.created) && Intrinsics.areEqual((Object) this.startedAt, (Object) tripStatisticWithRanking.startedAt) && Intrinsics.areEqual((Object) this.startAddress, (Object) tripStatisticWithRanking.startAddress) && Intrinsics.areEqual((Object) this.finishedAt, (Object) tripStatisticWithRanking.finishedAt) && Intrinsics.areEqual((Object) this.finishAddress, (Object) tripStatisticWithRanking.finishAddress) && Intrinsics.areEqual(getDistance(), tripStatisticWithRanking.getDistance()) && Intrinsics.areEqual(getDuration(), tripStatisticWithRanking.getDuration()) && this.pauseCount == tripStatisticWithRanking.pauseCount && Intrinsics.areEqual((Object) this.maxSpeed, (Object) tripStatisticWithRanking.maxSpeed) && Intrinsics.areEqual((Object) this.averageSpeed, (Object) tripStatisticWithRanking.averageSpeed) && this.realDriveFeedbackEnabled == tripStatisticWithRanking.realDriveFeedbackEnabled && Intrinsics.areEqual(getConsumptionCosts(), tripStatisticWithRanking.getConsumptionCosts())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The trip id. fromResponse fills it with the text form of the response id, and the default is
     * an empty string.
     */
    @Override
    public String getId() {
        return this.tripId;
    }

    @Override
    public Quantity<TimeUnit2> getDuration() {
        return this.duration;
    }

    public final Quantity<SpeedUnit> getAverageSpeed() {
        return this.averageSpeed;
    }

    public final Date getCreated() {
        return this.created;
    }

    public final Address getFinishAddress() {
        return this.finishAddress;
    }

    public final Date getFinishedAt() {
        return this.finishedAt;
    }

    /**
     * True only when a caller passes true or the default-arguments constructor is used with bit 2
     * set; fromResponse never sets it.
     */
    public final boolean isInvalid() {
        return this.invalid;
    }

    public final Quantity<SpeedUnit> getMaxSpeed() {
        return this.maxSpeed;
    }

    public final int getPauseCount() {
        return this.pauseCount;
    }

    public final boolean isRealDriveFeedbackEnabled() {
        return this.realDriveFeedbackEnabled;
    }

    public final Address getStartAddress() {
        return this.startAddress;
    }

    public final Date getStartedAt() {
        return this.startedAt;
    }

    /**
     * Folds the same fields equals compares, in the same order, with the 31 multiplier, so equal
     * trips hash alike. Each boolean adds 1 or 0, and int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        int i = 0;
        String id = getId();
        int i2 = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        int i3 = this.invalid ? 1 : 0;
        int i4 = (hashCode + i3) * 31;
        List<CarStatistic> carStatistics2 = getCarStatistics();
        int hashCode2 = (i4 + (carStatistics2 != null ? carStatistics2.hashCode() : 0)) * 31;
        Date date = this.created;
        int hashCode3 = (hashCode2 + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.startedAt;
        int hashCode4 = (hashCode3 + (date2 != null ? date2.hashCode() : 0)) * 31;
        Address address = this.startAddress;
        int hashCode5 = (hashCode4 + (address != null ? address.hashCode() : 0)) * 31;
        Date date3 = this.finishedAt;
        int hashCode6 = (hashCode5 + (date3 != null ? date3.hashCode() : 0)) * 31;
        Address address2 = this.finishAddress;
        int hashCode7 = (hashCode6 + (address2 != null ? address2.hashCode() : 0)) * 31;
        Quantity<DistanceUnit> distance2 = getDistance();
        int hashCode8 = (hashCode7 + (distance2 != null ? distance2.hashCode() : 0)) * 31;
        Quantity<TimeUnit2> duration2 = getDuration();
        // pauseCount is added between duration and maxSpeed with no null guard, because it is a
        // primitive int.
        int hashCode9 = (((hashCode8 + (duration2 != null ? duration2.hashCode() : 0)) * 31) + this.pauseCount) * 31;
        Quantity<SpeedUnit> quantity = this.maxSpeed;
        int hashCode10 = (hashCode9 + (quantity != null ? quantity.hashCode() : 0)) * 31;
        Quantity<SpeedUnit> quantity2 = this.averageSpeed;
        int hashCode11 = (hashCode10 + (quantity2 != null ? quantity2.hashCode() : 0)) * 31;
        if (this.realDriveFeedbackEnabled) {
            i2 = 1;
        }
        int i5 = (hashCode11 + i2) * 31;
        Quantity<ConsumptionUnit> consumptionCosts2 = getConsumptionCosts();
        if (consumptionCosts2 != null) {
            i = consumptionCosts2.hashCode();
        }
        return i5 + i;
    }

    /**
     * Lists every field that equals compares; the version does not appear.
     */
    @Override
    public String toString() {
        return "TripStatisticWithRanking(id=" + getId() + ", invalid=" + this.invalid + ", carStatistics=" + getCarStatistics() + ", created=" + this.created + ", startedAt=" + this.startedAt + ", startAddress=" + this.startAddress + ", finishedAt=" + this.finishedAt + ", finishAddress=" + this.finishAddress + ", distance=" + getDistance() + ", duration=" + getDuration() + ", pauseCount=" + this.pauseCount + ", maxSpeed=" + this.maxSpeed + ", averageSpeed=" + this.averageSpeed + ", realDriveFeedbackEnabled=" + this.realDriveFeedbackEnabled + ", consumptionCosts=" + getConsumptionCosts() + ")";
    }
}
