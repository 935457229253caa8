/*
 * Stores one trip-history row as a Realm object: a random local id as primary key, a backend id,
 * title, distance, consumption, start and end address, duration text, date and a favorite flag.
 * Each field has a pair of short-named, overridable accessors, and the final, descriptively named
 * getters and setters only forward to them, so every read and write goes through those accessors
 * rather than the field. The constructor fills id, backend id and date before any caller sets the
 * rest. TripListRepository lists, saves, deletes and clears these rows.
 */
package de.mimelix.yubee.evpersistence.triphistorie;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class TripListItemEntity extends RealmObject {
    /**
     * The constructor takes the id from UUID.randomUUID, so two items built separately get
     * different primary keys even when they carry the same backend id.
     */
    @PrimaryKey
    private String id;
    private String backendId;
    private String title;
    private double distance;
    private double consumption;
    private String startAddress;
    private String endAddress;
    private String duration;
    private Date date;
    private boolean favorite;

    public TripListItemEntity() {
        // Realm-managed instances are subclasses that implement RealmObjectProxy; their object
        // context is injected first because the setter calls below go through the overridable
        // accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New items get a random id, an empty backend id and the current date.
        String uuid = UUID.randomUUID().toString();
        b(uuid);
        h("");
        // Calendar.getInstance uses the default time zone, but getTime returns an absolute
        // instant, so the stored date does not depend on that zone.
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        f(time);
    }

    public boolean a1() {
        return this.favorite;
    }

    public String f2() {
        return this.endAddress;
    }

    public void t1(boolean favorite) {
        this.favorite = favorite;
    }

    public final String getBackendId() {
        return o();
    }

    public final boolean isFavorite() {
        return a1();
    }

    public final double getConsumption() {
        return j();
    }

    public String a() {
        return this.id;
    }

    public void b(String id) {
        this.id = id;
    }

    public Date e() {
        return this.date;
    }

    public void f(Date date) {
        this.date = date;
    }

    public void h(String backendId) {
        this.backendId = backendId;
    }

    public double j() {
        return this.consumption;
    }

    public void l(double consumption) {
        this.consumption = consumption;
    }

    public String o() {
        return this.backendId;
    }

    public final void setBackendId(String backendId) {
        h(backendId);
    }

    public final double getDistance() {
        return z1();
    }

    public double z1() {
        return this.distance;
    }

    public void F1(double distance) {
        this.distance = distance;
    }

    public final String getDuration() {
        return d0();
    }

    public String d0() {
        return this.duration;
    }

    public void v0(String duration) {
        this.duration = duration;
    }

    public final String getEndAddress() {
        return f2();
    }

    public void E0(String endAddress) {
        this.endAddress = endAddress;
    }

    public final String getStartAddress() {
        return H();
    }

    /**
     * The title is read through F(); setTitle writes it through Q.
     */
    public String F() {
        return this.title;
    }

    public String H() {
        return this.startAddress;
    }

    public void Q(String title) {
        this.title = title;
    }

    public void w(String startAddress) {
        this.startAddress = startAddress;
    }

    public final Date getDate() {
        return e();
    }

    public final void setFavorite(boolean favorite) {
        t1(favorite);
    }

    public final void setConsumption(double consumption) {
        l(consumption);
    }

    public final void setDistance(double distance) {
        F1(distance);
    }

    public final void setDuration(String duration) {
        v0(duration);
    }

    public final void setEndAddress(String endAddress) {
        E0(endAddress);
    }

    public final void setTitle(String title) {
        Q(title);
    }

    public final void setStartAddress(String startAddress) {
        w(startAddress);
    }

    public final void setDate(Date date) {
        f(date);
    }
}
