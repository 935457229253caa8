/*
 * Fetches the temperature for a location. The latitude and longitude go to the repository, and
 * TemperatureMapper turns each reading it emits into a Celsius quantity. Errors and threading come
 * through from the repository's Observable unchanged.
 */
package de.mimelix.yubee.temperature;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evapi.repository.temperature.TemperatureRepository;

import io.reactivex.Observable;

public final class TemperatureProvider {
  private final TemperatureRepository temperatureRepository;

  public TemperatureProvider(TemperatureRepository temperatureRepository) {
    this.temperatureRepository = temperatureRepository;
  }

  public final Observable<Quantity<TemperatureUnit>> fetchTemperature(GeoLocation locationModel) {
    Observable<Quantity<TemperatureUnit>> temperatures =
        temperatureRepository
            .getTemperature(locationModel.getLatitude(), locationModel.getLongitude())
            .map(TemperatureMapper.INSTANCE);
    return temperatures;
  }
}
