/*
 * Holds one car's figures as Gson reads them from JSON: each field is filled from the key named in
 * its annotation, and the getters only return the stored value. Instances are reached through the
 * carStatistics lists of EnergyStatistics and TripHistoryEntry. Nothing here validates or computes
 * anything. A missing key leaves the field's initial value, so numbers read 0 and the strings that
 * have an initializer read the empty string.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.net.URL;

public final class CarInfo {

    /**
     * carId, carName and manufacturer start as the empty string, so their getters return it rather
     * than null when the key is absent.
     */
    @SerializedName("carId")
    private String carId = "";

    @SerializedName("batteryStateInPercent")
    private int batteryStateInPercent;

    @SerializedName("carName")
    private String carName = "";

    @SerializedName("chargingTimeInMin")
    private int chargingTimeInMin;

    @SerializedName("co2EmissionsInKgBasedOnElectricityMix")
    private double co2EmissionsInKgBasedOnElectricityMix;

    @SerializedName("consumedCapacityInKwh")
    private double consumedCapacityInKwh;

    /**
     * The key is kept exactly as kostenInEur; changing the annotation value would leave this field
     * at 0.0 for the same JSON.
     */
    @SerializedName("kostenInEur")
    private double kostenInEur;

    @SerializedName("detourTimeInMin")
    private int detourTimeInMin;

    @SerializedName("drivingTimeInMin")
    private int drivingTimeInMin;

    /**
     * No initializer, so getImageSource returns null, not the empty string, when the JSON omits
     * this key; the same holds for matchingText.
     */
    @SerializedName("imageSource")
    private String imageSource;

    @SerializedName("manufacturer")
    private String manufacturer = "";

    @SerializedName("matchInPercent")
    private int matchInPercent;

    @SerializedName("matchingText")
    private String matchingText;

    @SerializedName("percentTooFast")
    private int percentTooFast;

    /**
     * The five ranking fields are plain ints from the JSON; a missing key reads as 0, which the
     * getters cannot tell apart from a 0 that was sent.
     */
    @SerializedName("rankingInCost")
    private int rankingInCost;

    @SerializedName("rankingInMatching")
    private int rankingInMatching;

    @SerializedName("rankingInRemainingKm")
    private int rankingInRemainingKm;

    @SerializedName("rankingInSavedEmission")
    private int rankingInSavedEmission;

    @SerializedName("rankingInTime")
    private int rankingInTime;

    @SerializedName("recharges")
    private int recharges;

    @SerializedName("remainingDistanceInKm")
    private int remainingDistanceInKm;

    @SerializedName("savedCo2EmissionGasInKg")
    private double savedCo2EmissionGasInKg;

    @SerializedName("savedCo2EmissionsDieselInKg")
    private double savedCo2EmissionsDieselInKg;

    @SerializedName("savedTreesDiesel")
    private double savedTreesDiesel;

    @SerializedName("savedTreesGas")
    private double savedTreesGas;

    /**
     * The JSON key ends in upper-case URL while the Java name ends in Url; renaming the key would
     * stop this field from being mapped. Gson's built-in URL adapter turns the JSON string into a
     * java.net.URL, and a missing key leaves null.
     */
    @SerializedName("thumbnailURL")
    private URL thumbnailUrl;

    @SerializedName("tripTimeInMin")
    private int tripTimeInMin;

    /**
     * Also read as java.net.URL, unlike the String image fields in VehicleModel, so callers get a
     * parsed URL object or null.
     */
    @SerializedName("vehicleImageUrl")
    private URL vehicleImageUrl;

    public final String getCarId() {
        return carId;
    }

    public final int getBatteryStateInPercent() {
        return batteryStateInPercent;
    }

    public final String getCarName() {
        return carName;
    }

    public final int getChargingTimeInMin() {
        return chargingTimeInMin;
    }

    public final double getCo2EmissionsInKgBasedOnElectricityMix() {
        return co2EmissionsInKgBasedOnElectricityMix;
    }

    public final double getConsumedCapacityInKwh() {
        return consumedCapacityInKwh;
    }

    public final double getKostenInEur() {
        return kostenInEur;
    }

    public final int getDetourTimeInMin() {
        return detourTimeInMin;
    }

    public final int getDrivingTimeInMin() {
        return drivingTimeInMin;
    }

    public final String getImageSource() {
        return imageSource;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final int getMatchInPercent() {
        return matchInPercent;
    }

    public final String getMatchingText() {
        return matchingText;
    }

    public final int getPercentTooFast() {
        return percentTooFast;
    }

    public final int getRankingInCost() {
        return rankingInCost;
    }

    public final int getRankingInMatching() {
        return rankingInMatching;
    }

    public final int getRankingInRemainingKm() {
        return rankingInRemainingKm;
    }

    public final int getRankingInSavedEmission() {
        return rankingInSavedEmission;
    }

    public final int getRankingInTime() {
        return rankingInTime;
    }

    public final int getRecharges() {
        return recharges;
    }

    public final int getRemainingDistanceInKm() {
        return remainingDistanceInKm;
    }

    public final double getSavedCo2EmissionGasInKg() {
        return savedCo2EmissionGasInKg;
    }

    public final double getSavedCo2EmissionsDieselInKg() {
        return savedCo2EmissionsDieselInKg;
    }

    public final double getSavedTreesDiesel() {
        return savedTreesDiesel;
    }

    public final double getSavedTreesGas() {
        return savedTreesGas;
    }

    public final URL getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final int getTripTimeInMin() {
        return tripTimeInMin;
    }

    public final URL getVehicleImageUrl() {
        return vehicleImageUrl;
    }
}
