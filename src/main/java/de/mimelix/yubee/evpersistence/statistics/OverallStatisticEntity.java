/*
 * Realm-persisted summary across vehicles: total distance, consumption, CO2 and duration, plus a
 * list of per-vehicle CarStatisticEntity objects. The constructor gives each new instance a random
 * UUID primary key, the current time as its creation date and an empty cars list. Named getters
 * and setters forward to short-named methods, which do the field reads and writes.
 */
package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class OverallStatisticEntity extends RealmObject {
    @PrimaryKey
    private String uuid;
    private Date createdAt;

    /**
     * The totals are stored as set; nothing here sums them from the cars list.
     */
    private double totalDistance;
    private double totalConsumption;
    private double totalCo2;
    private double totalDuration;

    /**
     * Starts as an empty list rather than null, and setCars refuses null.
     */
    private RealmList<CarStatisticEntity> cars;

    /**
     * Creates new instance.
     */
    public OverallStatisticEntity() {
        // Realm's generated proxy subclass gets its object context injected before the accessor
        // calls below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        String stringUuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(stringUuid, "UUID.randomUUID().toString()");
        // A fresh random UUID string becomes the primary key.
        b(stringUuid);

        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        Date time = calendar.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "Calendar.getInstance().time");
        // The creation date is the instant this object is constructed.
        d(time);

        // With an empty list, getCars can be iterated or appended to on a new object without a
        // null check.
        x(new RealmList<>());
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

    public double j() {
        return totalDistance;
    }

    public void l(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public double I() {
        return totalConsumption;
    }

    public void C(double totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public double n() {
        return totalCo2;
    }

    public void J(double totalCo2) {
        this.totalCo2 = totalCo2;
    }

    /**
     * Uses the raw RealmList type; getCars returns the same list typed as CarStatisticEntity.
     */
    public RealmList P() {
        return cars;
    }

    /**
     * Stores the list as given, with no null check.
     */
    public void x(RealmList cars) {
        this.cars = cars;
    }

    public double K() {
        return totalDuration;
    }

    public void M(double totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * {@link #j()}.
     *
     * @return See {@link #j()}.
     */
    public final double getTotalDistance() {
        return j();
    }

    /**
     * {@link #l(double)}.
     *
     * @param value See {@link #l(double)}.
     */
    public final void setTotalDistance(double value) {
        l(value);
    }

    /**
     * {@link #I()}.
     *
     * @return See {@link #I()}.
     */
    public final double getTotalConsumption() {
        return I();
    }

    /**
     * {@link #C(double)}.
     *
     * @param value See {@link #C(double)}.
     */
    public final void setTotalConsumption(double value) {
        C(value);
    }

    /**
     * {@link #n()}.
     *
     * @return See {@link #n()}.
     */
    public final double getTotalCo2() {
        return n();
    }

    /**
     * {@link #J(double)}.
     *
     * @param value See {@link #J(double)}.
     */
    public final void setTotalCo2(double value) {
        J(value);
    }

    /**
     * {@link #M(double)}.
     *
     * @param value See {@link #M(double)}.
     */
    public final void setTotalDuration(double value) {
        M(value);
    }

    /**
     * {@link #K()}.
     *
     * @return See {@link #K()}.
     */
    public final double getTotalDuration() {
        return K();
    }

    /**
     * {@link #P()}.
     *
     * @return See {@link #P()}.
     */
    public final RealmList<CarStatisticEntity> getCars() {
        // Returns the stored list itself, so changes to it change this entity's cars.
        return P();
    }

    /**
     * {@link #x(RealmList)}.
     *
     * @param value See {@link #x(RealmList)}.
     */
    public final void setCars(RealmList<CarStatisticEntity> value) {
        // Rejects null before storing, so a list set through this method is never null.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        x(value);
    }
}
