/*
 * Realm-persisted statistic for one vehicle: distance, consumption, CO2, average speed, trip count
 * and score, plus linked ranking, ecology, trip-duration and car-information objects and further
 * battery, cost and range values. A new instance gets a random UUID string as its primary key, the
 * current time as its creation date and an empty vehicle id. Short-named methods read and write
 * most fields directly. The named getters and setters forward to them, and alias pairs such as car
 * id, duration and information forward to the named ones in turn. The later battery, capacity,
 * cost, speeding, range and recharge values have only their named pair.
 */
package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class CarStatisticEntity extends RealmObject {
    /**
     * Filled with a fresh random UUID string by the constructor; b can replace it.
     */
    @PrimaryKey
    private String uuid;
    private Date createdAt;

    /**
     * Starts as an empty string rather than null; the named setter refuses null.
     */
    private String vehicleId;
    private double distance;
    private double consumption;
    private double co2;
    private double averageSpeed;

    private int tripCount;
    private double score;
    /**
     * The ranking and the three linked objects below are null on a new instance until one of their
     * setters stores an object, so readers must handle null.
     */
    private VehicleRankingEntity ranking;

    private EcologyStatisticEntity ecology;
    private TripDurationStatisticEntity tripDuration;
    private CarInformationStatisticEntity carInformation;
    /**
     * From here on the fields have no short-named accessor, and their unit suffixes are dropped
     * from the getter and setter names.
     */
    private double batteryStateInPercent;
    private double consumedCapacityInKwh;
    private double costsInEuro;
    private double fractionOfTimeTooFastInPercent;
    private double remainingDistanceInKm;
    private int recharges;

    /**
     * Creates new instance.
     */
    public CarStatisticEntity() {
        // Realm's generated proxy subclass gets its object context injected first, before any of
        // the accessor calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The random UUID becomes the primary key; the Intrinsics check only confirms that
        // toString returned a value.
        String uuidString = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuidString, "UUID.randomUUID().toString()");
        this.b(uuidString);

        // The creation date is the instant of construction; a Date from Calendar.getTime is the
        // same instant whatever the default time zone.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        Date time = calendar.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "Calendar.getInstance().time");
        this.d(time);

        // An empty vehicle id means getVehicleId returns a non-null value on a fresh object.
        I0("");
    }

    public String a() {
        return uuid;
    }

    public void b(String uuid) {
        this.uuid = uuid;
    }

    public Date c() {
        return createdAt;
    }

    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String c2() {
        return vehicleId;
    }

    public void I0(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public double j1() {
        return distance;
    }

    public void K0(double distance) {
        this.distance = distance;
    }

    public double Q2() {
        return consumption;
    }

    public void m0(double consumption) {
        this.consumption = consumption;
    }

    public double V() {
        return co2;
    }

    public void Q1(double co2) {
        this.co2 = co2;
    }

    public double N0() {
        return averageSpeed;
    }

    public void d2(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int i1() {
        return tripCount;
    }

    public void T0(int tripCount) {
        this.tripCount = tripCount;
    }

    public double P1() {
        return score;
    }

    public void A1(double score) {
        this.score = score;
    }

    public VehicleRankingEntity b1() {
        return ranking;
    }

    public void D1(VehicleRankingEntity vehicleRankingEntity) {
        this.ranking = vehicleRankingEntity;
    }

    public EcologyStatisticEntity C2() {
        return ecology;
    }

    public void u0(EcologyStatisticEntity ecologyStatisticEntity) {
        this.ecology = ecologyStatisticEntity;
    }

    public TripDurationStatisticEntity o0() {
        return tripDuration;
    }

    public void X(TripDurationStatisticEntity tripDurationStatisticEntity) {
        tripDuration = tripDurationStatisticEntity;
    }

    public CarInformationStatisticEntity h0() {
        return carInformation;
    }

    public void j2(CarInformationStatisticEntity carInformationStatisticEntity) {
        carInformation = carInformationStatisticEntity;
    }

    /**
     * {@link #j1()}.
     *
     * @return See {@link #j1()}.
     */
    public final double getDistance() {
        // Like every named accessor before getCarId, this only forwards to a short-named method,
        // so the field access lives in that short-named pair.
        return j1();
    }

    /**
     * {@link #K0(double)}.
     *
     * @param value See {@link #K0(double)}.
     */
    public final void setDistance(double value) {
        K0(value);
    }

    /**
     * {@link #c2()}.
     *
     * @return See {@link #c2()}.
     */
    public final String getVehicleId() {
        return c2();
    }

    /**
     * {@link #I0(String)}.
     *
     * @param value See {@link #I0(String)}.
     */
    public final void setVehicleId(String value) {
        // Null is rejected here, while I0 itself stores whatever it is given.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        I0(value);
    }

    /**
     * {@link #Q2()}.
     *
     * @return See {@link #Q2()}.
     */
    public final double getConsumption() {
        return Q2();
    }

    /**
     * {@link #m0(double)}.
     *
     * @param value See {@link #m0(double)}.
     */
    public final void setConsumption(double value) {
        m0(value);
    }

    /**
     * {@link #V()}.
     *
     * @return See {@link #V()}.
     */
    public final double getCo2() {
        return V();
    }

    /**
     * {@link #Q1(double)}.
     *
     * @param value See {@link #Q1(double)}.
     */
    public final void setCo2(double value) {
        Q1(value);
    }

    /**
     * {@link #N0()}.
     *
     * @return See {@link #N0()}.
     */
    public final double getAverageSpeed() {
        return N0();
    }

    /**
     * {@link #d2(double)}.
     *
     * @param value See {@link #d2(double)}.
     */
    public final void setAverageSpeed(double value) {
        d2(value);
    }

    /**
     * {@link #i1()}.
     *
     * @return See {@link #i1()}.
     */
    public final int getTripCount() {
        return i1();
    }

    /**
     * {@link #T0(int)}.
     *
     * @param value See {@link #T0(int)}.
     */
    public final void setTripCount(int value) {
        T0(value);
    }

    /**
     * {@link #P1()}.
     *
     * @return See {@link #P1()}.
     */
    public final double getScore() {
        return P1();
    }

    /**
     * {@link #A1(double)}.
     *
     * @param value See {@link #A1(double)}.
     */
    public final void setScore(double value) {
        A1(value);
    }

    /**
     * {@link #b1()}.
     *
     * @return See {@link #b1()}.
     */
    public final VehicleRankingEntity getRanking() {
        // Returns null until setRanking or D1 has stored an object.
        return b1();
    }

    /**
     * {@link #D1(VehicleRankingEntity)}.
     *
     * @param value See {@link #D1(VehicleRankingEntity)}.
     */
    public final void setRanking(VehicleRankingEntity value) {
        // Has no null check, so null can be stored here.
        D1(value);
    }

    /**
     * {@link #C2()}.
     *
     * @return See {@link #C2()}.
     */
    public final EcologyStatisticEntity getEcology() {
        return C2();
    }

    /**
     * {@link #u0(EcologyStatisticEntity)}.
     *
     * @param value See {@link #u0(EcologyStatisticEntity)}.
     */
    public final void setEcology(EcologyStatisticEntity value) {
        u0(value);
    }

    /**
     * {@link #o0()}.
     *
     * @return {@link #o0()}.
     */
    public final TripDurationStatisticEntity getTripDuration() {
        return o0();
    }

    /**
     * {@link #X(TripDurationStatisticEntity)}.
     *
     * @param value See {@link #X(TripDurationStatisticEntity)}
     */
    public final void setTripDuration(TripDurationStatisticEntity value) {
        X(value);
    }

    /**
     * {@link #h0()}.
     *
     * @return {@link #h0()}.
     */
    public final CarInformationStatisticEntity getCarInformation() {
        return h0();
    }

    /**
     * {@link #j2(CarInformationStatisticEntity)}.
     *
     * @param value See {@link #j2(CarInformationStatisticEntity)}.
     */
    public final void setCarInformation(CarInformationStatisticEntity value) {
        j2(value);
    }

    // The car id is the vehicle id.
    public final String getCarId() {
        // Alias of getVehicleId; both read the one vehicleId field, so they always agree.
        return getVehicleId();
    }

    public final void setCarId(String value) {
        // Goes through setVehicleId, so a null id is rejected here as well.
        setVehicleId(value);
    }

    public final double getBatteryState() {
        // Plain field read; it is 0 on a new instance until set.
        return batteryStateInPercent;
    }

    public final void setBatteryState(double value) {
        this.batteryStateInPercent = value;
    }

    public final double getConsumedCapacity() {
        return consumedCapacityInKwh;
    }

    public final void setConsumedCapacity(double value) {
        this.consumedCapacityInKwh = value;
    }

    public final double getCosts() {
        // Returns the stored value as it is, with no conversion.
        return costsInEuro;
    }

    public final void setCosts(double value) {
        this.costsInEuro = value;
    }

    public final double getFractionOfTimeTooFast() {
        return fractionOfTimeTooFastInPercent;
    }

    public final void setFractionOfTimeTooFast(double value) {
        this.fractionOfTimeTooFastInPercent = value;
    }

    public final double getRemainingDistance() {
        return remainingDistanceInKm;
    }

    public final void setRemainingDistance(double value) {
        this.remainingDistanceInKm = value;
    }

    public final int getRecharges() {
        // A whole count; it is 0 on a new instance.
        return recharges;
    }

    public final void setRecharges(int value) {
        this.recharges = value;
    }

    public final TripDurationStatisticEntity getDuration() {
        // Returns the trip-duration object, not a number; this pair and
        // getTripDuration/setTripDuration share one field.
        return getTripDuration();
    }

    public final void setDuration(TripDurationStatisticEntity value) {
        setTripDuration(value);
    }

    public final CarInformationStatisticEntity getInformation() {
        // Alias of getCarInformation; both reach the carInformation field through h0.
        return getCarInformation();
    }

    public final void setInformation(CarInformationStatisticEntity value) {
        setCarInformation(value);
    }
}
