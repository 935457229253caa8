/*
 * Records one trip as a Realm object keyed by a string id: creation and update times, start and
 * end times, distance, duration, ranking, point and stop counts, and finished, paused and uploaded
 * flags. The no-argument constructor makes a new trip with the current time and a random UUID,
 * while the two-argument one takes both values from the caller. TripPersistence.save calls
 * markUpdated before each save. getBackendId, getStartedAt and getStoppedAt read the same id,
 * startTime and endTime fields as the other accessors.
 */
package de.mimelix.yubee.evpersistence.trip;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class TripEntity extends RealmObject {
    @PrimaryKey
    private String id;
    private Date createdAt;
    private Date updatedAt;
    private Date startTime;
    private Date endTime;
    /**
     * Whole-number distance, read through m and written through u1.
     */
    private long distance;
    private int ranking;
    private int pointCount;
    private boolean finished;
    /**
     * duration, stopCount, paused and uploaded are read and written directly, with no short-named
     * accessor.
     */
    private long duration;
    private int stopCount;
    private boolean paused;
    private boolean uploaded;

    public TripEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // createdAt is the construction time, and the id is a fresh random UUID.
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        d(time);
        String id = UUID.randomUUID().toString();
        b(id);
    }

    /**
     * Rebuilds a trip with a known creation time and id; both are stored as given, and no other
     * field gets a value.
     */
    public TripEntity(Date createdAt, String id) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        d(createdAt);
        b(id);
    }

    public void H1(boolean finished) {
        this.finished = finished;
    }

    public void K2(int pointCount) {
        this.pointCount = pointCount;
    }

    public final Date getCreatedAt() {
        return c();
    }

    public final int getPointCount() {
        return s();
    }

    public final long getDistance() {
        return m();
    }

    public final Date getEndTime() {
        return p();
    }

    public final String getId() {
        return a();
    }

    public String a() {
        return id;
    }

    public final int getRanking() {
        return g();
    }

    public void b(String id) {
        this.id = id;
    }

    public final Date getStartTime() {
        return e();
    }

    public Date c() {
        return createdAt;
    }

    /**
     * True once an end time is set; a trip just started, with endTime still null, returns false.
     */
    public final boolean hasEndTime() {
        return p() != null;
    }

    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final boolean isFinished() {
        return t2();
    }

    public Date e() {
        return startTime;
    }

    /**
     * False until setStartTime or setStartedAt stores a non-null date.
     */
    public final boolean hasStartTime() {
        return e() != null;
    }

    public void f(Date startTime) {
        this.startTime = startTime;
    }

    public final void setPointCount(int pointCount) {
        K2(pointCount);
    }

    public int g() {
        return ranking;
    }

    public final void setDistance(long distance) {
        u1(distance);
    }

    public final void setEndTime(Date endTime) {
        r(endTime);
    }

    public void i(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setRanking(int ranking) {
        q(ranking);
    }

    public final void setFinished(boolean finished) {
        H1(finished);
    }

    public Date k() {
        return updatedAt;
    }

    public final void setStartTime(Date startTime) {
        f(startTime);
    }

    // Stamps the current time as the last update
    public final void markUpdated() {
        // TripPersistence.save calls this before every save, so updatedAt, read through k, holds
        // the time of the last save.
        Calendar instance = Calendar.getInstance();
        i(instance.getTime());
    }

    public long m() {
        return distance;
    }

    public Date p() {
        return endTime;
    }

    public void q(int ranking) {
        this.ranking = ranking;
    }

    public void r(Date endTime) {
        this.endTime = endTime;
    }

    public int s() {
        return pointCount;
    }

    public boolean t2() {
        return finished;
    }

    public void u1(long distance) {
        this.distance = distance;
    }

    // The trip is stored under the id it has at the backend.
    public final String getBackendId() {
        // Returns the same value as getId; there is no separate backend id field.
        return id;
    }

    /**
     * getStartedAt and getStartTime read the same startTime field, one directly and one through e.
     */
    public final Date getStartedAt() {
        return startTime;
    }

    public final void setStartedAt(Date startedAt) {
        this.startTime = startedAt;
    }

    /**
     * Same pattern for endTime: getStoppedAt reads it directly, getEndTime through p.
     */
    public final Date getStoppedAt() {
        return endTime;
    }

    public final void setStoppedAt(Date stoppedAt) {
        this.endTime = stoppedAt;
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final int getStopCount() {
        return stopCount;
    }

    public final void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final boolean isUploaded() {
        return uploaded;
    }
}
