package de.mimelix.yubee.evpersistence.vehicle;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.y0;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * Realm model that records how current the cached vehicle data is: its key, an expired flag, its
 * creation time and its last update.
 */
public class VehicleCacheInformationEntity extends RealmObject implements y0 {
    private String id;
    private String cacheKey;
    private boolean expired;
    private Date createdAt;
    private Date lastUpdated;

    public VehicleCacheInformationEntity() {
        // The proxy context is injected first, so the defaults below are written through a working
        // object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New entries get a random id and the current date as creation date.
        String uuid = UUID.randomUUID().toString();
        // Each new entry gets a random UUID id, while createdAt is taken from the clock once here.
        // lastUpdated and cacheKey stay null until they are set.
        b(uuid);
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        d(time);
    }

    @Override
    public boolean k0() {
        return this.expired;
    }

    @Override
    public void s0(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public void E1(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public final Date getLastUpdated() {
        return D0();
    }

    /**
     * Returns the stored flag only. Nothing in this class derives it from createdAt or
     * lastUpdated.
     */
    public final boolean isExpired() {
        return k0();
    }

    public final void setLastUpdated(Date date) {
        s0(date);
    }

    public final void setExpired(boolean expired) {
        f1(expired);
    }

    @Override
    public String a() {
        return this.id;
    }

    @Override
    public void b(String id) {
        this.id = id;
    }

    @Override
    public Date c() {
        return this.createdAt;
    }

    @Override
    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void f1(boolean expired) {
        this.expired = expired;
    }

    @Override
    public Date D0() {
        return this.lastUpdated;
    }

    @Override
    public String p1() {
        return this.cacheKey;
    }
}
