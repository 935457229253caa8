/*
 * Stores one vehicle's ranking result as a Realm object: a score, the vehicle name, its current,
 * best and worst rank, participant and trip counts, a match percentage with text, and separate
 * ranks for cost, remaining distance, saved emission, time and matching. The class declares no
 * primary key. Score, name, the three ranks and the two counts go through public final accessors
 * that forward to short-named ones, while the match fields and the per-category ranks are read and
 * written directly.
 */
package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VehicleRankingEntity extends RealmObject {
    private double score;
    private String vehicleName;
    private int rank;
    /**
     * Stored as given; no check here ties bestRank or worstRank to rank.
     */
    private int bestRank;
    private int worstRank;
    private int participantCount;
    private int tripCount;
    /**
     * Reached through getMatch and setMatch, which read and write this field.
     */
    private double matchInPercent;
    private String matchingText;
    /**
     * Category ranks with no short-named accessor; each has a plain public final getter and
     * setter.
     */
    private int rankingInCost;
    private int rankingInRemainingKm;
    private int rankingInSavedEmission;
    private int rankingInTime;
    private int rankingInMatching;

    /**
     * Sets no defaults, so on a new object vehicleName and matchingText are null and every number
     * is zero until a setter runs.
     */
    public VehicleRankingEntity() {
        // Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void H2(int bestRank) {
        this.bestRank = bestRank;
    }

    public String I1() {
        return vehicleName;
    }

    public void J1(int worstRank) {
        this.worstRank = worstRank;
    }

    public void P0(int tripCount) {
        this.tripCount = tripCount;
    }

    public int Q0() {
        return worstRank;
    }

    /**
     * Forwards to Y, which returns score; likewise getRank calls h1, getTripCount s2, getBestRank
     * a0, getWorstRank Q0 and getParticipantCount m1.
     */
    public final double getScore() {
        return Y();
    }

    public void W(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public final String getVehicleName() {
        return I1();
    }

    public final int getRank() {
        return h1();
    }

    public double Y() {
        return score;
    }

    public final int getTripCount() {
        return s2();
    }

    public void Z(double score) {
        this.score = score;
    }

    public final int getBestRank() {
        return a0();
    }

    public int a0() {
        return bestRank;
    }

    public final int getWorstRank() {
        return Q0();
    }

    public final int getParticipantCount() {
        return m1();
    }

    /**
     * Forwards to Z; the other setters follow the same pattern, with setRank calling r0,
     * setParticipantCount q0, setTripCount P0, setBestRank H2, setWorstRank J1 and setVehicleName
     * W.
     */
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

    public int h1() {
        return rank;
    }

    public final void setWorstRank(int worstRank) {
        J1(worstRank);
    }

    public final void setParticipantCount(int participantCount) {
        q0(participantCount);
    }

    public int m1() {
        return participantCount;
    }

    public void q0(int participantCount) {
        this.participantCount = participantCount;
    }

    public void r0(int rank) {
        this.rank = rank;
    }

    public int s2() {
        return tripCount;
    }

    public final double getMatch() {
        return matchInPercent;
    }

    public final void setMatch(double match) {
        this.matchInPercent = match;
    }

    public final String getMatchingText() {
        return matchingText;
    }

    public final void setMatchingText(String matchingText) {
        this.matchingText = matchingText;
    }

    public final int getRankingInCost() {
        return rankingInCost;
    }

    public final void setRankingInCost(int rankingInCost) {
        this.rankingInCost = rankingInCost;
    }

    public final int getRankingInRemainingKm() {
        return rankingInRemainingKm;
    }

    public final void setRankingInRemainingKm(int rankingInRemainingKm) {
        this.rankingInRemainingKm = rankingInRemainingKm;
    }

    public final int getRankingInSavedEmission() {
        return rankingInSavedEmission;
    }

    public final void setRankingInSavedEmission(int rankingInSavedEmission) {
        this.rankingInSavedEmission = rankingInSavedEmission;
    }

    public final int getRankingInTime() {
        return rankingInTime;
    }

    public final void setRankingInTime(int rankingInTime) {
        this.rankingInTime = rankingInTime;
    }

    public final int getRankingInMatching() {
        return rankingInMatching;
    }

    public final void setRankingInMatching(int rankingInMatching) {
        this.rankingInMatching = rankingInMatching;
    }
}
