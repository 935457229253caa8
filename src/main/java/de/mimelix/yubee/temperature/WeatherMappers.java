/*
 * Turns a TemperatureReading into a Quantity in Celsius. converter is the shared instance, built
 * through the constructor that ignores its marker argument.
 */
package de.mimelix.yubee.temperature;

import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.dto.TemperatureReading;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeatherMappers {
  public static final WeatherResponseConverter converter = new WeatherResponseConverter(null);

  public static final class WeatherResponseConverter {
    private WeatherResponseConverter() {}

    public final Quantity<TemperatureUnit> toMeasurement(TemperatureReading weatherResponse) {
      // The reading's value is taken as Celsius as it is, without any unit conversion.
      return new Quantity<>(weatherResponse.getTemperature(), TemperatureUnit.CELSIUS);
    }

    public WeatherResponseConverter(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
