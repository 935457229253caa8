/*
 * Gson fills each field from its annotated key, and callers read the fields back through getters
 * that return the stored values without conversion. The physical figures sit next to catalog data,
 * and measurementInformation links to a MeasurementInfo that holds the range measurements. Because
 * the class has a no-argument constructor, Gson runs it before filling the fields. The defaults
 * set there and in the initializers therefore survive whenever the JSON leaves a key out.
 */
package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Klasse, in der die Daten zu einem Fahrzeug enthalten sind.
 * Wird von Gson genutzt, um das JSON-Ergebnis in Objekte zu mappen.
 */
public final class VehicleModel {

    @SerializedName("airDensityKgcm")
    private double airDensityKgcm;

    @SerializedName("batteryCapacityInKwh")
    private double batteryCapacityInKwh;

    @SerializedName("batteryEfficiencyInPercent")
    private double batteryEfficiencyInPercent;

    /**
     * Assigned in the constructor, not here; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("chargePlugTypeList")
    private List<String> chargePlugTypeList;

    @SerializedName("classification")
    private int classification;

    @SerializedName("dragCoefficient")
    private double dragCoefficient;

    @SerializedName("frontAreaInSqm")
    private double frontAreaInSqm;

    @SerializedName("gearEfficiencyInPercent")
    private double gearEfficiencyInPercent;

    /**
     * The vehicle id is a String defaulting to the empty string, as are manufacturer and model.
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("imageSource")
    private String imageSource;

    /**
     * Image and thumbnail links stay plain Strings here, with no URL parsing, unlike the URL
     * fields of CarInfo; they are null when absent.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("manufacturer")
    private String manufacturer = "";

    @SerializedName("maxRangeInKm")
    private int maxRangeInKm;

    @SerializedName("maxSpeedInKmh")
    private int maxSpeedInKmh;

    @SerializedName("measurementInformation")
    private MeasurementInfo measurementInformation;

    @SerializedName("model")
    private String model = "";

    @SerializedName("powerAuxilariesInKw")
    private double powerAuxilariesInKw;

    @SerializedName("powerInKw")
    private int powerInKw;

    @SerializedName("priceInEur")
    private double priceInEur;

    @SerializedName("rollingFrictionCoefficient")
    private double rollingFrictionCoefficient;

    /**
     * The key is thumbnailUrl in lower case, not the thumbnailURL key that CarInfo reads.
     */
    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("usageInPercent")
    private double usageInPercent;

    @SerializedName("weightInKg")
    private double weightInKg;

    public VehicleModel() {
        // Die erzeugte Liste wird nicht verwendet.
        new ArrayList<>();
        // A fresh mutable list, so getChargePlugTypeList never returns null unless the JSON sent
        // an explicit null.
        chargePlugTypeList = new ArrayList<>();
        // An empty MeasurementInfo whose own list is immutable and empty, so callers can iterate
        // getMeasurementInformation().getMeasurementDatas() without a null check when the key is
        // missing.
        measurementInformation = new MeasurementInfo();
    }

    public final double getAirDensityKgcm() {
        return airDensityKgcm;
    }

    public final double getBatteryCapacityInKwh() {
        return batteryCapacityInKwh;
    }

    public final double getBatteryEfficiencyInPercent() {
        return batteryEfficiencyInPercent;
    }

    public final List<String> getChargePlugTypeList() {
        return chargePlugTypeList;
    }

    public final int getClassification() {
        return classification;
    }

    public final double getDragCoefficient() {
        return dragCoefficient;
    }

    public final double getFrontAreaInSqm() {
        return frontAreaInSqm;
    }

    public final double getGearEfficiencyInPercent() {
        return gearEfficiencyInPercent;
    }

    public final String getId() {
        return id;
    }

    public final String getImageSource() {
        return imageSource;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getManufacturer() {
        return manufacturer;
    }

    public final int getMaxRangeInKm() {
        return maxRangeInKm;
    }

    public final int getMaxSpeedInKmh() {
        return maxSpeedInKmh;
    }

    public final MeasurementInfo getMeasurementInformation() {
        return measurementInformation;
    }

    public final String getModel() {
        return model;
    }

    public final double getPowerAuxilariesInKw() {
        return powerAuxilariesInKw;
    }

    public final int getPowerInKw() {
        return powerInKw;
    }

    public final double getPriceInEur() {
        return priceInEur;
    }

    public final double getRollingFrictionCoefficient() {
        return rollingFrictionCoefficient;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final double getUsageInPercent() {
        return usageInPercent;
    }

    public final double getWeightInKg() {
        return weightInKg;
    }
}
