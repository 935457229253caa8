/*
 * Holds one trip's statistics and ranking as a Realm object: timing, distance, energy, cost,
 * speeds, start and finish places, a ranking number and a list of per-car statistics. The
 * no-argument constructor fills in a random id, the creation time, an empty car list and an empty
 * description. Many public final getters and setters forward to a short-named accessor that alone
 * touches the field. Several alias pairs, such as finished and completed or stopTime and endTime,
 * read and write the same field.
 */
package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class TripStatisticWithRankingEntity extends RealmObject {
    /**
     * Primary key; the no-argument constructor fills it with a random UUID string, and b can
     * replace it before saving.
     */
    @PrimaryKey
    private String id;
    private Date createdAt;
    /**
     * Shared by the completed and finished accessor pairs.
     */
    private boolean completed;
    /**
     * Per-car statistics, reached through getCars and its alias getCarStatistics.
     */
    private RealmList<CarStatisticEntity> cars;
    private String description;
    private Date syncedAt;
    private Date startTime;
    private Date endTime;
    /**
     * Read by getRanking through g and written by setRanking through q.
     */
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
    /**
     * Separate from id; TripStatisticWithRankingPersistence.findByBackendId looks rows up by this
     * field.
     */
    private String backendId;
    private String startCity;
    private String startStreet;
    private String finishedCity;
    private String finishedStreet;
    private double durationInSeconds;
    private double maxSpeedInKmh;
    private double averageSpeedInKmh;
    private boolean shown;

    public TripStatisticWithRankingEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new object gets a fresh random UUID string as its primary key.
        String id = UUID.randomUUID().toString();
        b(id);
        // createdAt is the wall-clock time at construction, read from the default Calendar.
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        d(time);
        // A new object starts with an empty list rather than null, so getCars can be iterated or
        // added to before setCars is ever called.
        x(new RealmList<>());
        // description starts as an empty string, not null.
        h("");
    }

    public void A0(String note) {
        this.note = note;
    }

    public final void setStatus(String status) {
        w(status);
    }

    public final void setStartTime(Date startTime) {
        f(startTime);
    }

    public void C(double consumption) {
        this.consumption = consumption;
    }

    public String F() {
        return carModel;
    }

    public void F2(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void G(double totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public String H() {
        return status;
    }

    public double I() {
        return consumption;
    }

    public void J(double totalCost) {
        this.totalCost = totalCost;
    }

    public double K() {
        return maxPower;
    }

    public void M(double maxPower) {
        this.maxPower = maxPower;
    }

    public String M1() {
        return note;
    }

    /**
     * Returns the raw RealmList type; getCars and getCarStatistics hand it out as a list of
     * CarStatisticEntity.
     */
    public RealmList P() {
        return cars;
    }

    public void Q(String carModel) {
        this.carModel = carModel;
    }

    public void R0(Date syncedAt) {
        this.syncedAt = syncedAt;
    }

    public String R2() {
        return comment;
    }

    public Date T1() {
        return syncedAt;
    }

    /**
     * Each public final getter and setter in this class either touches its field directly or
     * forwards to the matching short-named accessor; for example getConsumption calls I, which
     * returns consumption, and setConsumption calls C, which writes it.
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

    public void Y0(String comment) {
        this.comment = comment;
    }

    public final double getMaxPower() {
        return K();
    }

    public final Date getSyncedAt() {
        return T1();
    }

    public String a() {
        return id;
    }

    public final double getTotalDistance() {
        return s();
    }

    public void b(String id) {
        this.id = id;
    }

    public final double getTotalEnergy() {
        return m();
    }

    public Date c() {
        return createdAt;
    }

    public boolean c1() {
        return completed;
    }

    public final Date getEndTime() {
        return p();
    }

    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final String getNote() {
        return M1();
    }

    public Date e() {
        return startTime;
    }

    public boolean e0() {
        return verified;
    }

    public final String getComment() {
        return R2();
    }

    public void f(Date startTime) {
        this.startTime = startTime;
    }

    public final boolean isCompleted() {
        return c1();
    }

    public int g() {
        return ranking;
    }

    public final double getTotalCost() {
        return n();
    }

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

    public double m() {
        return totalEnergy;
    }

    public final void setDescription(String description) {
        h(description);
    }

    public double n() {
        return totalCost;
    }

    public final void setCars(RealmList<CarStatisticEntity> cars) {
        x(cars);
    }

    public String o() {
        return description;
    }

    public final void setMaxPower(double maxPower) {
        M(maxPower);
    }

    public Date p() {
        return endTime;
    }

    public final void setSyncedAt(Date syncedAt) {
        R0(syncedAt);
    }

    public void q(int ranking) {
        this.ranking = ranking;
    }

    public final void setTotalDistance(double totalDistance) {
        F2(totalDistance);
    }

    public void r(Date endTime) {
        this.endTime = endTime;
    }

    public void r1(boolean completed) {
        this.completed = completed;
    }

    public final void setTotalEnergy(double totalEnergy) {
        G(totalEnergy);
    }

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

    public void v1(boolean verified) {
        this.verified = verified;
    }

    public final void setCompleted(boolean completed) {
        r1(completed);
    }

    public void w(String status) {
        this.status = status;
    }

    public final void setTotalCost(double totalCost) {
        J(totalCost);
    }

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

    public final String getBackendId() {
        return backendId;
    }

    public final void setBackendId(String backendId) {
        this.backendId = backendId;
    }

    /**
     * finished is not a field of its own: isFinished reads completed through isCompleted and c1,
     * and setFinished(true) makes isCompleted return true.
     */
    public final boolean isFinished() {
        return isCompleted();
    }

    public final void setFinished(boolean finished) {
        setCompleted(finished);
    }

    /**
     * Stop time and end time are one field; setStopTime(d) followed by getEndTime() returns d.
     */
    public final Date getStopTime() {
        return getEndTime();
    }

    public final void setStopTime(Date stopTime) {
        setEndTime(stopTime);
    }

    public final String getStartCity() {
        return startCity;
    }

    public final void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public final String getStartStreet() {
        return startStreet;
    }

    public final void setStartStreet(String startStreet) {
        this.startStreet = startStreet;
    }

    /**
     * The finish place is stored in finishedCity and finishedStreet, so getFinishCity reads what
     * setFinishCity wrote.
     */
    public final String getFinishCity() {
        return finishedCity;
    }

    public final void setFinishCity(String finishCity) {
        this.finishedCity = finishCity;
    }

    public final String getFinishStreet() {
        return finishedStreet;
    }

    public final void setFinishStreet(String finishStreet) {
        this.finishedStreet = finishStreet;
    }

    // The distance in meters is the total distance.
    public final double getDistance() {
        return getTotalDistance();
    }

    /**
     * Writes totalDistance through setTotalDistance, so setDistance(1200.0) makes both getDistance
     * and getTotalDistance return 1200.0.
     */
    public final void setDistance(double distance) {
        setTotalDistance(distance);
    }

    /**
     * getDuration, getMaxSpeed and getAverageSpeed read their fields directly without a
     * short-named accessor, and their setters write them the same way.
     */
    public final double getDuration() {
        return durationInSeconds;
    }

    public final void setDuration(double duration) {
        this.durationInSeconds = duration;
    }

    public final double getMaxSpeed() {
        return maxSpeedInKmh;
    }

    public final void setMaxSpeed(double maxSpeed) {
        this.maxSpeedInKmh = maxSpeed;
    }

    public final double getAverageSpeed() {
        return averageSpeedInKmh;
    }

    public final void setAverageSpeed(double averageSpeed) {
        this.averageSpeedInKmh = averageSpeed;
    }

    /**
     * Alias of getCars; it returns whatever getCars returns.
     */
    public final RealmList<CarStatisticEntity> getCarStatistics() {
        return getCars();
    }

    /**
     * Alias of setCars; the list passed in replaces the current one through x.
     */
    public final void setCarStatistics(RealmList<CarStatisticEntity> carStatistics) {
        setCars(carStatistics);
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
    }
}
