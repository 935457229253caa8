/*
 * Records one cache entry for stored vehicles as a Realm object: a random id, a cache key, an
 * expired flag, a creation date set on construction and a last-update date. VehicleRepository
 * deletes all entries before saving a new one and returns the stored entry from
 * getCacheInformation. The named accessors forward to short-named overridable ones, and
 * getUpdatedAt/setUpdatedAt and getValid/setValid are further aliases of lastUpdated and expired.
 */
package de.mimelix.yubee.evpersistence.vehicle;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class VehicleCacheInformationEntity extends RealmObject {
    @PrimaryKey
    private String id;
    private String cacheKey;
    /**
     * The constructor leaves this unset, so a new entry starts with expired false and getValid()
     * returns false until setValid or setExpired is called.
     */
    private boolean expired;
    private Date createdAt;
    /**
     * Also left unset by the constructor; it stays null until setLastUpdated or setUpdatedAt,
     * which both write this field.
     */
    private Date lastUpdated;

    public VehicleCacheInformationEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New entries get a random id and the current date as creation date.
        String uuid = UUID.randomUUID().toString();
        b(uuid);
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        d(time);
    }

    public boolean k0() {
        return this.expired;
    }

    public void s0(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void E1(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final Date getLastUpdated() {
        return D0();
    }

    public final boolean isExpired() {
        return k0();
    }

    public final void setLastUpdated(Date date) {
        s0(date);
    }

    public final void setExpired(boolean expired) {
        f1(expired);
    }

    public String a() {
        return this.id;
    }

    public void b(String id) {
        this.id = id;
    }

    public Date c() {
        return this.createdAt;
    }

    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void f1(boolean expired) {
        this.expired = expired;
    }

    public Date D0() {
        return this.lastUpdated;
    }

    public String p1() {
        return this.cacheKey;
    }

    public final Date getUpdatedAt() {
        return getLastUpdated();
    }

    public final void setUpdatedAt(Date updatedAt) {
        setLastUpdated(updatedAt);
    }

    // The valid flag is the expired flag: true means the cached vehicles are stale.
    public final boolean getValid() {
        return isExpired();
    }

    public final void setValid(boolean valid) {
        setExpired(valid);
    }
}
