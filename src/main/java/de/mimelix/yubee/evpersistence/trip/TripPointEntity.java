/*
 * Holds one recorded position of a trip as a Realm object: latitude, longitude, speed, altitude,
 * temperature, a validity flag and the id of its trip, keyed by its own string id. The no-argument
 * constructor leaves id and tripId empty and sets createdAt to now. The full constructor assigns a
 * random UUID and stores the given values. The timestamp field is written through i, which
 * updateTimestamp calls with the current time, and TripPointPersistence.savePoints calls
 * updateTimestamp on each point before saving.
 */
package de.mimelix.yubee.evpersistence.trip;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class TripPointEntity extends RealmObject {
    @PrimaryKey
    private String id;
    private String tripId;
    private Date createdAt;
    private Date timestamp;
    private double longitude;
    private double latitude;
    private double speed;
    private double altitude;
    private boolean valid;
    /**
     * pointIndex is read through E and getPointIndex and written only through L1; neither
     * constructor sets it, so it stays 0 until L1 runs.
     */
    private int pointIndex;
    private int temperature;

    public TripPointEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b("");
        H0("");
        Calendar instance = Calendar.getInstance();
        d(instance.getTime());
    }

    /**
     * Takes timestamp as epoch milliseconds and stores it as createdAt, not in the timestamp
     * field; for example timestamp 60000 gives createdAt = new Date(60000).
     */
    public TripPointEntity(String tripId, double latitude, double longitude, double altitude, long timestamp, double speed, int temperature, boolean valid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts from the same defaults as the no-argument constructor; id, tripId and createdAt
        // are each replaced further down.
        b("");
        H0("");
        Calendar instance = Calendar.getInstance();
        d(instance.getTime());
        Date date = new Date(timestamp);
        String id = UUID.randomUUID().toString();
        b(id);
        H0(tripId);
        d(date);
        N(latitude);
        S(longitude);
        A(speed);
        u(altitude);
        // temperature has no short-named setter, so it is assigned directly.
        this.temperature = temperature;
        t(valid);
    }

    public void A(double speed) {
        this.speed = speed;
    }

    public double B() {
        return longitude;
    }

    public double D() {
        return speed;
    }

    public int E() {
        return pointIndex;
    }

    public void H0(String tripId) {
        this.tripId = tripId;
    }

    public double L() {
        return latitude;
    }

    public void L1(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void N(double latitude) {
        this.latitude = latitude;
    }

    public void S(double longitude) {
        this.longitude = longitude;
    }

    public boolean T() {
        return valid;
    }

    public final double getSpeed() {
        return D();
    }

    public final Date getCreatedAt() {
        return c();
    }

    public final double getLongitude() {
        return B();
    }

    public final double getLatitude() {
        return L();
    }

    public final double getAltitude() {
        return v();
    }

    public String a() {
        return id;
    }

    public final boolean isValid() {
        return T();
    }

    public void b(String id) {
        this.id = id;
    }

    public final int getPointIndex() {
        return E();
    }

    public Date c() {
        return createdAt;
    }

    // Stamps the current time on the point
    public final void updateTimestamp() {
        // Writes the timestamp field through i and leaves createdAt unchanged; savePoints calls
        // this on each point, so timestamp ends up as the save time.
        Calendar instance = Calendar.getInstance();
        i(instance.getTime());
    }

    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void i(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Date k() {
        return timestamp;
    }

    public void t(boolean valid) {
        this.valid = valid;
    }

    public void u(double altitude) {
        this.altitude = altitude;
    }

    public String u2() {
        return tripId;
    }

    public double v() {
        return altitude;
    }

    // Whole degrees Celsius.
    public final int getTemperature() {
        return temperature;
    }
}
