package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmObject;
import io.realm.de_mimelix_yubee_evpersistence_statistics_VehicleRankingEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one vehicle's ranking figures. It has no id or timestamps, and every number
 * starts at the Java default of zero, with vehicleName null.
 */
public class VehicleRankingEntity extends RealmObject implements de_mimelix_yubee_evpersistence_statistics_VehicleRankingEntityRealmProxyInterface {
    private double score;
    private String vehicleName;
    private int rank;
    private int bestRank;
    private int worstRank;
    private int participantCount;
    private int tripCount;

    /**
     * Nothing is initialised beyond the proxy context, so a new object reads as rank 0 with no
     * name until setters run.
     */
    public VehicleRankingEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void H2(int bestRank) {
        this.bestRank = bestRank;
    }

    @Override
    public String I1() {
        return vehicleName;
    }

    @Override
    public void J1(int worstRank) {
        this.worstRank = worstRank;
    }

    @Override
    public void P0(int tripCount) {
        this.tripCount = tripCount;
    }

    @Override
    public int Q0() {
        return worstRank;
    }

    /**
     * Getters delegate to the proxy-interface methods so that managed instances read from the
     * database.
     */
    public final double getScore() {
        return Y();
    }

    @Override
    public void W(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public final String getVehicleName() {
        return I1();
    }

    public final int getRank() {
        return h1();
    }

    @Override
    public double Y() {
        return score;
    }

    public final int getTripCount() {
        return s2();
    }

    @Override
    public void Z(double score) {
        this.score = score;
    }

    public final int getBestRank() {
        return a0();
    }

    @Override
    public int a0() {
        return bestRank;
    }

    public final int getWorstRank() {
        return Q0();
    }

    public final int getParticipantCount() {
        return m1();
    }

    public final void setScore(double score) {
        Z(score);
    }

    public final void setVehicleName(String vehicleName) {
        W(vehicleName);
    }

    public final void setRank(int rank) {
        r0(rank);
    }

    public final void setTripCount(int tripCount) {
        P0(tripCount);
    }

    public final void setBestRank(int bestRank) {
        H2(bestRank);
    }

    @Override
    public int h1() {
        return rank;
    }

    public final void setWorstRank(int worstRank) {
        J1(worstRank);
    }

    public final void setParticipantCount(int participantCount) {
        q0(participantCount);
    }

    @Override
    public int m1() {
        return participantCount;
    }

    @Override
    public void q0(int participantCount) {
        this.participantCount = participantCount;
    }

    @Override
    public void r0(int rank) {
        this.rank = rank;
    }

    @Override
    public int s2() {
        return tripCount;
    }
}
