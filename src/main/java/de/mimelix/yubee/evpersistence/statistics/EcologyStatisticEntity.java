package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Ecology values for one statistic; all start at 0.0 and no value is derived from the others.
 */
public class EcologyStatisticEntity extends RealmObject {
    private double co2;

    /**
     * Energy, fuel and electricity are stored separately, so energyUsed is not kept in sync with
     * the other two.
     */
    private double energyUsed;
    private double fuelUsed;
    private double electricityUsed;

    private double ecoScore;

    /**
     * Standard default constructor.
     */
    public EcologyStatisticEntity() {
        // Only proxy context injection; no defaults are set, so every field reads 0.0 until
        // written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public double S1() {
        return co2;
    }

    public void w2(double co2) {
        this.co2 = co2;
    }

    public double y2() {
        return energyUsed;
    }

    public void U(double energyUsed) {
        this.energyUsed = energyUsed;
    }

    public double z2() {
        return fuelUsed;
    }

    public void X0(double fuelUsed) {
        this.fuelUsed = fuelUsed;
    }

    public double v2() {
        return electricityUsed;
    }

    public void h2(double electricityUsed) {
        this.electricityUsed = electricityUsed;
    }

    public double R1() {
        return ecoScore;
    }

    public void j0(double ecoScore) {
        this.ecoScore = ecoScore;
    }

    /**
     * {@link #S1()}.
     *
     * @return See {@link #S1()}.
     */
    public final double getCo2() {
        return S1();
    }

    /**
     * {@link #w2(double)}.
     *
     * @param value See {@link #w2(double)}.
     */
    public final void setCo2(double value) {
        w2(value);
    }

    /**
     * {@link #y2()}.
     *
     * @return See {@link #y2()}.
     */
    public final double getEnergyUsed() {
        return y2();
    }

    /**
     * {@link #U(double)}
     *
     * @param value See {@link #U(double)}.
     */
    public final void setEnergyUsed(double value) {
        U(value);
    }

    /**
     * {@link #z2()}
     *
     * @return See {@link #z2()}.
     */
    public final double getFuelUsed() {
        return z2();
    }

    /**
     * {@link #X0(double)}.
     *
     * @param value See {@link #X0(double)}.
     */
    public final void setFuelUsed(double value) {
        X0(value);
    }

    /**
     * {@link #v2()}.
     *
     * @return See {@link #v2()}.
     */
    public final double getElectricityUsed() {
        return v2();
    }

    /**
     * {@link #h2(double)}.
     *
     * @param value See {@link #h2(double)}.
     */
    public final void setElectricityUsed(double value) {
        h2(value);
    }

    /**
     * {@link #R1()}.
     *
     * @return See {@link #R1()}.
     */
    public final double getEcoScore() {
        return R1();
    }

    /**
     * {@link #j0(double)}.
     *
     * @param value See {@link #j0(double)}.
     */
    public final void setEcoScore(double value) {
        j0(value);
    }
}
