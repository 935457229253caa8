/*
 * Contract of the route form: setters change one end by picked place, by current location or by
 * clearing it, and the two LiveData fields report the resulting route and button style. getState
 * returns the route directly.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form;

import android.location.Location;

import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation;

/**
 * The start and goal of a route as the user fills them in: a picked place, the current location
 * or nothing, plus the state of the button that starts the analysis.
 */
public interface RouteForm {
    String getStartText();

    String getEndText();

    void setStartPlace(PlaceIdAddressAndAndroidLocation place);

    void setEndPlace(PlaceIdAddressAndAndroidLocation place);

    void setStartLocation(Location currentLocation);

    void setEndLocation(Location currentLocation);

    void clearStart();

    void clearEnd();

    LiveData<RouteDefinitionForGoogle> getRouteDefinitionLiveData();

    LiveData<ButtonStyle> getButtonLiveData();

    /**
     * The current route, readable without observing.
     */
    RouteDefinitionForGoogle getState();
}
