package de.mimelix.yubee.evpersistence.route;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * Data object to represent a single point of a route by a position and some other (peripheral)
 * information.
 */
public class RoutePointEntity extends RealmObject {
    @PrimaryKey
    private String uuid;
    /**
     * Stored as a raw long; the unit is whatever the caller writes.
     */
    private long timestamp;

    private double latitude;
    private double longitude;
    private double altitude;
    private double accuracy;

    private double speed;
    /**
     * Stored independently of speed, so a point may be marked stopped while carrying a non-zero
     * speed.
     */
    private boolean stopped;
    private double temperatureInCelsius;
    private boolean startsNewSection;

    /**
     * Creates a new instance.
     */
    public RoutePointEntity() {
        // Proxy context is injected before the UUID setter so the value reaches the managed
        // object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh random UUID is assigned to every point when it is constructed.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        this.b(uuid);
    }

    public String a() {
        return uuid;
    }

    public void b(String uuid) {
        this.uuid = uuid;
    }

    public long c() {
        return timestamp;
    }

    public void L0(long timestamp) {
        this.timestamp = timestamp;
    }

    public double B() {
        return latitude;
    }

    public void S(double latitude) {
        this.latitude = latitude;
    }

    public double L() {
        return longitude;
    }

    public void N(double longitude) {
        this.longitude = longitude;
    }

    public double D() {
        return altitude;
    }

    public void A(double altitude) {
        this.altitude = altitude;
    }

    public double v() {
        return accuracy;
    }

    public void u(double accuracy) {
        this.accuracy = accuracy;
    }

    public double E() {
        return speed;
    }

    public void X1(double speed) {
        this.speed = speed;
    }

    public boolean T() {
        return stopped;
    }

    public void t(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * {@link #D()}.
     *
     * @return See {@link #D()}.
     */
    public final double getAltitude() {
        return D();
    }

    /**
     * {@link #A(double)}.
     *
     * @param value See {@link #A(double)}.
     */
    public final void setAltitude(double value) {
        A(value);
    }

    /**
     * {@link #c()}.
     *
     * @return See {@link #c()}.
     */
    public final long getTimestamp() {
        return c();
    }

    /**
     * {@link #L0(long)}.
     *
     * @param value See {@link #L0(long)}.
     */
    public final void setTimestamp(long value) {
        L0(value);
    }

    /**
     * {@link #B()}.
     *
     * @return See {@link #B()}.
     */
    public final double getLatitude() {
        return B();
    }

    /**
     * {@link #S(double)}.
     *
     * @param value See {@link #S(double)}.
     */
    public final void setLatitude(double value) {
        S(value);
    }

    /**
     * {@link #L()}.
     *
     * @return See {@link #L()}.
     */
    public final double getLongitude() {
        return L();
    }

    /**
     * {@link #N(double)}.
     *
     * @param value See {@link #N(double)}.
     */
    public final void setLongitude(double value) {
        N(value);
    }

    /**
     * {@link #v()}.
     *
     * @return See {@link #v()}.
     */
    public final double getAccuracy() {
        return v();
    }

    /**
     * {@link #u(double)}.
     *
     * @param value See {@link #u(double)}.
     */
    public final void setAccuracy(double value) {
        u(value);
    }

    /**
     * {@link #T()}.
     *
     * @return See {@link #T()}.
     */
    public final boolean isStopped() {
        return T();
    }

    /**
     * {@link #t(boolean)}.
     *
     * @param value See {@link #t(boolean)}.
     */
    public final void setStopped(boolean value) {
        t(value);
    }

    /**
     * {@link #E()}.
     *
     * @return See {@link #E()}.
     */
    public final double getSpeed() {
        return E();
    }

    /**
     * {@link #X1(double)}.
     *
     * @param value See {@link #X1(double)}
     */
    public final void setSpeed(double value) {
        X1(value);
    }

    // The creation time is the point's timestamp.
    public final long getCreatedAt() {
        return c();
    }

    public final void setCreatedAt(long value) {
        L0(value);
    }

    public final double getSpeedInKmh() {
        return E();
    }

    public final void setSpeedInKmh(double value) {
        X1(value);
    }

    public final double getTemperatureInCelsius() {
        return temperatureInCelsius;
    }

    public final void setTemperatureInCelsius(double value) {
        this.temperatureInCelsius = value;
    }

    public final boolean getStartsNewSection() {
        return startsNewSection;
    }

    public final void setStartsNewSection(boolean value) {
        this.startsNewSection = value;
    }
}
