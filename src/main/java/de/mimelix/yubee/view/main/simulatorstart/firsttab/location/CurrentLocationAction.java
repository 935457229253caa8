/*
 * Contract for an action that fetches the device's current location on execute, publishes it as
 * observable data and inherits the permission-request operations.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab.location;

import android.location.Location;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

import de.mimelix.yubee.view.main.simulatorstart.permission.LocationPermissionRequest;

public interface CurrentLocationAction extends LocationPermissionRequest {
	@NotNull
	LiveData<Location> getLocation();

	void execute();
}
