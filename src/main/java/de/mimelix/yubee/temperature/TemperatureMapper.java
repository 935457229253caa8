/*
 * Adapts WeatherMappers.converter to an RxJava Function so temperature readings can be mapped to
 * Celsius quantities. INSTANCE is the mapper TemperatureProvider passes to map.
 */
package de.mimelix.yubee.temperature;

import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.dto.TemperatureReading;

import io.reactivex.functions.Function;

final class TemperatureMapper<T, R> implements Function<TemperatureReading, Quantity<TemperatureUnit>> {
  public static final TemperatureMapper INSTANCE = new TemperatureMapper();

  @Override
  public final Quantity<TemperatureUnit> apply(TemperatureReading weatherResponse) {
    return WeatherMappers.converter.toMeasurement(weatherResponse);
  }
}
