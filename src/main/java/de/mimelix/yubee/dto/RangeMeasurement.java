package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Klasse, in der die Daten über eine Reichweitenmessung enthalten sind.
 * Wird von Gson genutzt, um das JSON-Ergebnis in Objekte zu mappen.
 */
public final class RangeMeasurement {

    /**
     * The empty string is kept only when the key is missing from the JSON; an explicit null value
     * overwrites it with null.
     */
    @SerializedName("measuringMethod")
    private String measuringMethod = "";

    @SerializedName("rangeInKm")
    private double rangeInKm;

    public final String getMeasuringMethod() {
        return measuringMethod;
    }

    public final double getRangeInKm() {
        return rangeInKm;
    }
}
