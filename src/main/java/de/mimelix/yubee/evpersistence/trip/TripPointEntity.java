package de.mimelix.yubee.evpersistence.trip;

import io.realm.RealmObject;
import io.realm.de_mimelix_yubee_evpersistence_trip_TripPointEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * Realm model for one recorded position of a trip, linked to its trip through the tripId string
 * rather than an object reference.
 */
public class TripPointEntity extends RealmObject implements de_mimelix_yubee_evpersistence_trip_TripPointEntityRealmProxyInterface {
    private String id;
    private String tripId;
    private Date createdAt;
    private Date timestamp;
    private double longitude;
    private double latitude;
    private double speed;
    private double altitude;
    private boolean valid;
    private int pointIndex;

    public TripPointEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty id and tripId defaults keep both fields non-null on an object built without
        // arguments.
        b("");
        H0("");
        Calendar instance = Calendar.getInstance();
        d(instance.getTime());
    }

    public TripPointEntity(String tripId, double latitude, double longitude, double speed, long timestamp, double altitude, int pointIndex, boolean valid) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults and clock stamp are set first and then overwritten below: id by a new UUID
        // and createdAt by the given timestamp.
        b("");
        H0("");
        Calendar instance = Calendar.getInstance();
        d(instance.getTime());
        // The timestamp is in epoch milliseconds; for example 1000 becomes one second after the
        // epoch. It is stored as createdAt, not in the timestamp field.
        Date date = new Date(timestamp);
        String id = UUID.randomUUID().toString();
        b(id);
        H0(tripId);
        d(date);
        N(latitude);
        S(longitude);
        A(speed);
        u(altitude);
        L1(pointIndex);
        t(valid);
    }

    @Override
    public void A(double speed) {
        this.speed = speed;
    }

    @Override
    public double B() {
        return longitude;
    }

    @Override
    public double D() {
        return speed;
    }

    @Override
    public int E() {
        return pointIndex;
    }

    @Override
    public void H0(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public double L() {
        return latitude;
    }

    @Override
    public void L1(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    @Override
    public void N(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void S(double longitude) {
        this.longitude = longitude;
    }

    @Override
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

    @Override
    public String a() {
        return id;
    }

    public final boolean isValid() {
        return T();
    }

    @Override
    public void b(String id) {
        this.id = id;
    }

    public final int getPointIndex() {
        return E();
    }

    @Override
    public Date c() {
        return createdAt;
    }

    // Stamps the current time on the point
    public final void updateTimestamp() {
        Calendar instance = Calendar.getInstance();
        i(instance.getTime());
    }

    @Override
    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void i(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Date k() {
        return timestamp;
    }

    @Override
    public void t(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void u(double altitude) {
        this.altitude = altitude;
    }

    @Override
    public String u2() {
        return tripId;
    }

    @Override
    public double v() {
        return altitude;
    }
}
