package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.de_mimelix_yubee_evpersistence_statistics_TripStatisticWithRankingEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * Realm model for one trip's statistics. Public getters and setters only delegate to the
 * short-named proxy-interface accessors, so a managed proxy can override those to read and write
 * the database instead of the plain fields.
 */
public class TripStatisticWithRankingEntity extends RealmObject implements de_mimelix_yubee_evpersistence_statistics_TripStatisticWithRankingEntityRealmProxyInterface {
    private String id;
    private Date createdAt;
    private boolean completed;
    private RealmList<CarStatisticEntity> cars;
    private String description;
    private Date syncedAt;
    private Date startTime;
    private Date endTime;
    private int ranking;
    private String carModel;
    private String status;
    private String note;
    private String comment;
    private double totalDistance;
    private double totalEnergy;
    private double totalCost;
    private double consumption;
    private boolean verified;
    private double maxPower;

    public TripStatisticWithRankingEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh random UUID per instance, so two objects built in a row never share an id unless
        // one is set later.
        String id = UUID.randomUUID().toString();
        b(id);
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        // createdAt is the construction time, not the trip start; startTime stays null until set.
        d(time);
        // The car list starts empty rather than null, so getCars can be iterated on a new object
        // without a null check.
        x(new RealmList<>());
        // The description starts as an empty string, so getDescription on a new object never
        // returns null.
        h("");
    }

    /**
     * Like all the short-named overrides here, this writes the field directly and is what a
     * managed proxy replaces.
     */
    @Override
    public void A0(String note) {
        this.note = note;
    }

    public final void setStatus(String status) {
        w(status);
    }

    public final void setStartTime(Date startTime) {
        f(startTime);
    }

    @Override
    public void C(double consumption) {
        this.consumption = consumption;
    }

    @Override
    public String F() {
        return carModel;
    }

    @Override
    public void F2(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    @Override
    public void G(double totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    @Override
    public String H() {
        return status;
    }

    @Override
    public double I() {
        return consumption;
    }

    @Override
    public void J(double totalCost) {
        this.totalCost = totalCost;
    }

    @Override
    public double K() {
        return maxPower;
    }

    @Override
    public void M(double maxPower) {
        this.maxPower = maxPower;
    }

    @Override
    public String M1() {
        return note;
    }

    /**
     * The raw RealmList type comes from the proxy interface; getCars narrows it to
     * CarStatisticEntity.
     */
    @Override
    public RealmList P() {
        return cars;
    }

    @Override
    public void Q(String carModel) {
        this.carModel = carModel;
    }

    @Override
    public void R0(Date syncedAt) {
        this.syncedAt = syncedAt;
    }

    @Override
    public String R2() {
        return comment;
    }

    @Override
    public Date T1() {
        return syncedAt;
    }

    /**
     * This and the other public accessors go through the interface methods and never touch the
     * fields directly, so they stay correct on managed proxies.
     */
    public final double getConsumption() {
        return I();
    }

    public final String getDescription() {
        return o();
    }

    public final RealmList<CarStatisticEntity> getCars() {
        return P();
    }

    @Override
    public void Y0(String comment) {
        this.comment = comment;
    }

    public final double getMaxPower() {
        return K();
    }

    public final Date getSyncedAt() {
        return T1();
    }

    @Override
    public String a() {
        return id;
    }

    public final double getTotalDistance() {
        return s();
    }

    @Override
    public void b(String id) {
        this.id = id;
    }

    public final double getTotalEnergy() {
        return m();
    }

    @Override
    public Date c() {
        return createdAt;
    }

    @Override
    public boolean c1() {
        return completed;
    }

    public final Date getEndTime() {
        return p();
    }

    @Override
    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final String getNote() {
        return M1();
    }

    @Override
    public Date e() {
        return startTime;
    }

    @Override
    public boolean e0() {
        return verified;
    }

    public final String getComment() {
        return R2();
    }

    @Override
    public void f(Date startTime) {
        this.startTime = startTime;
    }

    public final boolean isCompleted() {
        return c1();
    }

    @Override
    public int g() {
        return ranking;
    }

    public final double getTotalCost() {
        return n();
    }

    @Override
    public void h(String description) {
        this.description = description;
    }

    public final int getRanking() {
        return g();
    }

    public final String getCarModel() {
        return F();
    }

    public final String getStatus() {
        return H();
    }

    public final Date getStartTime() {
        return e();
    }

    public final void setConsumption(double consumption) {
        C(consumption);
    }

    @Override
    public double m() {
        return totalEnergy;
    }

    public final void setDescription(String description) {
        h(description);
    }

    @Override
    public double n() {
        return totalCost;
    }

    /**
     * Replaces the whole list reference rather than copying elements; passing null leaves getCars
     * returning null.
     */
    public final void setCars(RealmList<CarStatisticEntity> cars) {
        x(cars);
    }

    @Override
    public String o() {
        return description;
    }

    public final void setMaxPower(double maxPower) {
        M(maxPower);
    }

    @Override
    public Date p() {
        return endTime;
    }

    public final void setSyncedAt(Date syncedAt) {
        R0(syncedAt);
    }

    @Override
    public void q(int ranking) {
        this.ranking = ranking;
    }

    public final void setTotalDistance(double totalDistance) {
        F2(totalDistance);
    }

    @Override
    public void r(Date endTime) {
        this.endTime = endTime;
    }

    @Override
    public void r1(boolean completed) {
        this.completed = completed;
    }

    public final void setTotalEnergy(double totalEnergy) {
        G(totalEnergy);
    }

    @Override
    public double s() {
        return totalDistance;
    }

    public final void setEndTime(Date endTime) {
        r(endTime);
    }

    public final void setNote(String note) {
        A0(note);
    }

    public final void setComment(String comment) {
        Y0(comment);
    }

    @Override
    public void v1(boolean verified) {
        this.verified = verified;
    }

    public final void setCompleted(boolean completed) {
        r1(completed);
    }

    @Override
    public void w(String status) {
        this.status = status;
    }

    public final void setTotalCost(double totalCost) {
        J(totalCost);
    }

    @Override
    public void x(RealmList cars) {
        this.cars = cars;
    }

    public final void setRanking(int ranking) {
        q(ranking);
    }

    public final void setVerified(boolean verified) {
        v1(verified);
    }

    public final void setCarModel(String carModel) {
        Q(carModel);
    }
}
