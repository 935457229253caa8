package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Time breakdown of trips; all values start at 0.0.
 */
public class TripDurationStatisticEntity extends RealmObject {
    /**
     * The total duration is stored, not computed, so it need not equal idle plus driving plus stop
     * time.
     */
    private double duration;
    private double idleTime;
    private double drivingTime;
    private double stopTime;
    private double chargingTimeInMin;
    private double detourTimeInMin;
    private double tripTimeInMin;

    /**
     * Creates a new instance.
     */
    public TripDurationStatisticEntity() {
        // Only proxy context injection; no defaults beyond Java zero values.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double n0() {
        return duration;
    }

    public void S0(double duration) {
        this.duration = duration;
    }

    public double U1() {
        return idleTime;
    }

    public void r2(double idleTime) {
        this.idleTime = idleTime;
    }

    public double N2() {
        return drivingTime;
    }

    public void N1(double drivingTime) {
        this.drivingTime = drivingTime;
    }

    public double i2() {
        return stopTime;
    }

    public void V1(double stopTime) {
        this.stopTime = stopTime;
    }

    /**
     * {@link #n0()}.
     *
     * @return See {@link #n0()}.
     */
    public final double getDuration() {
        return n0();
    }

    /**
     * {@link #S0(double)}.
     *
     * @param value See {@link #S0(double)}.
     */
    public final void setDuration(double value) {
        S0(value);
    }

    /**
     * {@link #U1()}
     *
     * @return See {@link #U1()}.
     */
    public final double getIdleTime() {
        return U1();
    }

    /**
     * {@link #r2(double)}.
     *
     * @param value See {@link #r2(double)}.
     */
    public final void setIdleTime(double value) {
        r2(value);
    }

    /**
     * {@link #N2()}.
     *
     * @return See {@link #N2()}.
     */
    public final double getDrivingTime() {
        return N2();
    }

    /**
     * {@link #N1(double)}.
     *
     * @param value See {@link #N1(double)}.
     */
    public final void setDrivingTime(double value) {
        N1(value);
    }

    /**
     * {@link #i2()}.
     *
     * @return See {@link #i2()}.
     */
    public final double getStopTime() {
        return i2();
    }

    /**
     * {@link #V1(double)}.
     *
     * @param value See {@link #V1(double)}.
     */
    public final void setStopTime(double value) {
        V1(value);
    }

    public final double getChargingTime() {
        return chargingTimeInMin;
    }

    public final void setChargingTime(double value) {
        this.chargingTimeInMin = value;
    }

    public final double getDetourTime() {
        return detourTimeInMin;
    }

    public final void setDetourTime(double value) {
        this.detourTimeInMin = value;
    }

    public final double getTripTime() {
        return tripTimeInMin;
    }

    public final void setTripTime(double value) {
        this.tripTimeInMin = value;
    }
}
