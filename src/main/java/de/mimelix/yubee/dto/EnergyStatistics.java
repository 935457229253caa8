/*
 * Carries trip-wide figures plus one CarInfo per car, filled by Gson from the annotated keys; the
 * getters return the fields unchanged.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class EnergyStatistics {

    @SerializedName("averageSpeedInKmh")
    private int averageSpeedInKmh;

    /**
     * Defaults to an immutable empty list, so a caller that tries to add to it when the key was
     * missing gets an UnsupportedOperationException.
     */
    @SerializedName("carStatistics")
    private List<CarInfo> carStatistics = Collections.emptyList();

    @SerializedName("costPerKiloWattHourInCent")
    private int costPerKiloWattHourInCent;

    @SerializedName("distanceInKm")
    private double distanceInKm;

    @SerializedName("maxSpeedInKmh")
    private int maxSpeedInKmh;

    public final int getAverageSpeedInKmh() {
        return averageSpeedInKmh;
    }

    public final List<CarInfo> getCarStatistics() {
        return carStatistics;
    }

    public final int getCostPerKiloWattHourInCent() {
        return costPerKiloWattHourInCent;
    }

    public final double getDistanceInKm() {
        return distanceInKm;
    }

    public final int getMaxSpeedInKmh() {
        return maxSpeedInKmh;
    }
}
