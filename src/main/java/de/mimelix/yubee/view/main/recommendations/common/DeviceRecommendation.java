/*
 * Immutable record of one recommended device: model, manufacturer, a URL, a description and a
 * numeric item id. All of them are set once in the constructor and read through final getters.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import java.net.URL;

public class DeviceRecommendation {
  private final String model;
  private final String manufacturer;
  private final URL url;
  private final String description;
  private final int itemId;

  /**
   * No argument is checked. url may be null, since RecommendationList.getImageUrl tests for that.
   */
  public DeviceRecommendation(String model, String manufacturer,
      URL url, String description, int itemId) {
    this.model = model;
    this.manufacturer = manufacturer;
    this.url = url;
    this.description = description;
    this.itemId = itemId;
  }

  public final String getModel() {
    return this.model;
  }

  public final String getManufacturer() {
    return this.manufacturer;
  }

  public final URL getUrl() {
    return this.url;
  }

  public final String getDescription() {
    return description;
  }

  public final int getItemId() {
    return itemId;
  }
}
