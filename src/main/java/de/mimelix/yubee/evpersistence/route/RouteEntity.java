package de.mimelix.yubee.evpersistence.route;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * Represents a recorded route.
 *
 * <p />
 * The information represented in this class consists of:
 * <ul>
 * <li>The created (at) date,</li>
 * <li>the UUID of the route,</li>
 * <li>the name of the route,</li>
 * <li>the description of the route,</li>
 * <li>start and update date,</li>
 * <li>amount of tracked points,</li>
 * <li>the total covered distance,</li>
 * <li>the duration,</li>
 * <li>recorded points.</li>
 * </ul>
 */
public class RouteEntity extends RealmObject {
    @PrimaryKey
    private String uuid;

    private Date createdAt;

    private String name;
    private String description;

    private Date startedAt;
    private Date updatedAt;

    /**
     * Kept as its own field, so it is not derived from the size of the point list and must be
     * updated by the caller.
     */
    private int pointCount;
    private RealmList<RoutePointEntity> points;

    private double distance;
    private double duration;
    private Date finishedAt;
    private int pauseCount;
    private String startDescription;
    private String endDescription;

    /**
     * Creates new instance.
     */
    public RouteEntity() {
        // Realm subclasses the entity with a proxy; the object context must be injected before any
        // field setter below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Each new route gets a random UUID as its identity.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        this.b(uuid);

        // The created, started and updated dates are read from separate Calendar calls, so they
        // may differ by a few milliseconds.
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        d(calendar.getTime());

        Calendar c = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(c, "Calendar.getInstance()");
        Date time = c.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "Calendar.getInstance().time");
        f(time);

        Calendar calendar2 = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar2, "Calendar.getInstance()");
        Date time2 = calendar2.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time2, "Calendar.getInstance().time");
        r(time2);

        // Starts with an empty point list so getPoints never returns null on a fresh instance.
        z0(new RealmList<>());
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

    public Date e() {
        return startedAt;
    }

    public void f(Date startedAt) {
        this.startedAt = startedAt;
    }

    public int g() {
        return pointCount;
    }

    public void q(int pointCount) {
        this.pointCount = pointCount;
    }

    public double j() {
        return distance;
    }

    public void l(double distance) {
        this.distance = distance;
    }

    public double m() {
        return duration;
    }

    public void G(double duration) {
        this.duration = duration;
    }

    public RealmList V0() {
        return points;
    }

    public void z0(RealmList points) {
        this.points = points;
    }

    public String Z1() {
        return name;
    }

    public void l2(String name) {
        this.name = name;
    }

    public String k2() {
        return description;
    }

    public void G0(String description) {
        this.description = description;
    }

    public Date p() {
        return updatedAt;
    }

    public void r(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * {@link #j()}.
     *
     * @return See {@link #j()}.
     */
    public final double getDistance() {
        return j();
    }

    /**
     * {@link #l(double)}.
     *
     * @param value See {@link #l(double)}.
     */
    public final void setDistance(double value) {
        l(value);
    }

    /**
     * {@link #m()}.
     *
     * @return See {@link #m()}
     */
    public final double getDuration() {
        return m();
    }

    /**
     * {@link #G(double)}.
     *
     * @param value See {@link #G(double)}.
     */
    public final void setDuration(double value) {
        G(value);
    }

    /**
     * {@link #Z1()}.
     *
     * @return See {@link #Z1()}.
     */
    public final String getName() {
        return Z1();
    }

    /**
     * {@link #l2(String)}.
     *
     * @param value See {@link #l2(String)}.
     */
    public final void setName(String value) {
        l2(value);
    }

    /**
     * {@link #k2()}.
     *
     * @return See {@link #k2()}.
     */
    public final String getDescription() {
        return k2();
    }

    /**
     * {@link #G0(String)}.
     *
     * @param value See {@link #G0(String)}.
     */
    public final void setDescription(String value) {
        G0(value);
    }

    /**
     * {@link #p()}.
     *
     * @return See {@link #p()}.
     */
    public final Date getUpdatedAt() {
        return p();
    }

    /**
     * {@link #r(Date)}.
     *
     * @param value See {@link #r(Date)}.
     */
    public final void setUpdatedAt(Date value) {
        // Updated and started dates reject null, while name and description may be set to null.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        r(value);
    }

    /**
     * {@link #e()}.
     *
     * @return See {@link #e()}.
     */
    public final Date getStartedAt() {
        return e();
    }

    /**
     * {@link #f(Date)}.
     *
     * @param value See {@link #f(Date)}.
     */
    public final void setStartedAt(Date value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        f(value);
    }

    /**
     * {@link #g()}.
     *
     * @return See {@link #g()}.
     */
    public final int getPointCount() {
        return g();
    }

    /**
     * {@link #q(int)}.
     *
     * @param value See {@link #q(int)}.
     */
    public final void setPointCount(int value) {
        q(value);
    }

    /**
     * {@link #V0()}.
     *
     * @return See {@link #V0()}.
     */
    public final RealmList<RoutePointEntity> getPoints() {
        return V0();
    }

    /**
     * {@link #z0(RealmList)}.
     *
     * @param value See {@link #z0(RealmList)}.
     */
    public final void setPoints(RealmList<RoutePointEntity> value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        z0(value);
    }

    public final Date getFinishedAt() {
        return finishedAt;
    }

    public final void setFinishedAt(Date value) {
        this.finishedAt = value;
    }

    public final int getPauseCount() {
        return pauseCount;
    }

    public final void setPauseCount(int value) {
        this.pauseCount = value;
    }

    public final String getStartDescription() {
        return startDescription;
    }

    public final void setStartDescription(String value) {
        this.startDescription = value;
    }

    public final String getEndDescription() {
        return endDescription;
    }

    public final void setEndDescription(String value) {
        this.endDescription = value;
    }
}
