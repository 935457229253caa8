package de.mimelix.yubee.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Klasse, in der die Daten zu einer Temperaturmessung enthalten sind.
 * Wird von Gson genutzt, um das JSON-Ergebnis in Objekte zu mappen.
 */
public final class TemperatureReading {

    /**
     * Bound to the JSON key "temperature"; no unit is stated, and the value stays 0.0 when the key
     * is absent.
     */
    @SerializedName("temperature")
    private double temperature;

    public final double getTemperature() {
        return temperature;
    }
}
