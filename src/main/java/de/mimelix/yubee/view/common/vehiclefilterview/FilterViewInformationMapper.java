/*
 * Maps a vehicle filter marker to the icon and title resource ids shown for it.
 */
package de.mimelix.yubee.view.common.vehiclefilterview;

import de.mimelix.yubee.vehicle.VehicleMarker;

public interface FilterViewInformationMapper {
  public abstract int getIconResId(VehicleMarker filterable);

  public abstract int getTitleResId(VehicleMarker filterable);
}
