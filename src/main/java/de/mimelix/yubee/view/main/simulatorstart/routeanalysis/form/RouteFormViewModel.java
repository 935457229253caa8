/*
 * Edits one RouteDefinitionForGoogle in place and after every edit runs the same refresh: the
 * endpoints derived from it are saved to RouteStore, the definition is emitted again and the
 * button style is recomputed. The constructor only emits the starting state and does not save it,
 * so the store changes only through the setters and clear methods. The texts read the endpoints
 * fresh on every call.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.route.RouteEndpoints;
import de.mimelix.yubee.route.RoutePlace;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.DimmedButtonStyle;
import de.mimelix.yubee.view.common.button.OrangeButtonStyle;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the route being filled in. Every change is saved to the route store, where the analysis
 * reads its start and goal, and enables the button once both ends can be located.
 */
public final class RouteFormViewModel implements RouteForm {
    /**
     * Mutated in place and never replaced; the LiveData and getState all expose this one instance,
     * so callers see edits without getting a new object.
     */
    private final RouteDefinitionForGoogle routeDefinition;
    private final ResourceProvider resourceProvider;
    private final RouteStore routeStore;
    private final MutableLiveData<RouteDefinitionForGoogle> routeDefinitionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ButtonStyle> buttonLiveData = new MutableLiveData<>();

    public RouteFormViewModel(RouteDefinitionForGoogle routeDefinition, ResourceProvider resourceProvider, RouteStore routeStore) {
        Intrinsics.checkNotNullParameter(routeDefinition, "routeDefinition");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(routeStore, "routeStore");
        this.routeDefinition = routeDefinition;
        this.resourceProvider = resourceProvider;
        this.routeStore = routeStore;
        // Seeds both LiveData fields so the form and the button show the passed-in route before
        // any edit.
        this.routeDefinitionLiveData.setValue(routeDefinition);
        this.buttonLiveData.setValue(buttonStyle(routeDefinition.toRouteStartAndEnd()));
    }

    private static ButtonStyle buttonStyle(RouteEndpoints endpoints) {
        // Orange when RouteEndpoints.hasLocatableEndpoint is true and dimmed otherwise; this is
        // the only rule for the button style.
        return endpoints.hasLocatableEndpoint() ? new OrangeButtonStyle() : new DimmedButtonStyle();
    }

    private void onChanged() {
        // The endpoints are derived once and used both for the store and for the button, so the
        // two agree.
        RouteEndpoints endpoints = routeDefinition.toRouteStartAndEnd();
        routeStore.saveStartAndEnd(endpoints);
        // The same object is set again; LiveData notifies observers on every setValue even when
        // the reference is unchanged, which is what makes the in-place edit visible.
        routeDefinitionLiveData.setValue(routeDefinition);
        buttonLiveData.setValue(buttonStyle(endpoints));
    }

    // A located end reads as the current location, otherwise as the picked address.
    private String text(RoutePlace place) {
        return place.hasLocation() ? resourceProvider.getString(R.string.route_selection_current_location) : place.getAddress();
    }

    @Override
    public String getStartText() {
        return text(routeDefinition.toRouteStartAndEnd().getStart());
    }

    @Override
    public String getEndText() {
        return text(routeDefinition.toRouteStartAndEnd().getEnd());
    }

    @Override
    public void setStartPlace(PlaceIdAddressAndAndroidLocation place) {
        // Every setter follows the same two steps: change the definition, then call onChanged;
        // skipping onChanged would leave the store and the button stale.
        routeDefinition.updateStartByPlaceIdAndAddress(place);
        onChanged();
    }

    @Override
    public void setEndPlace(PlaceIdAddressAndAndroidLocation place) {
        routeDefinition.updateEndByPlaceIdAndAddress(place);
        onChanged();
    }

    @Override
    public void setStartLocation(Location currentLocation) {
        routeDefinition.updateStartByLocation(currentLocation);
        onChanged();
    }

    @Override
    public void setEndLocation(Location currentLocation) {
        routeDefinition.updateEndByLocation(currentLocation);
        onChanged();
    }

    @Override
    public void clearStart() {
        routeDefinition.clearStart();
        onChanged();
    }

    @Override
    public void clearEnd() {
        routeDefinition.clearEnd();
        onChanged();
    }

    @Override
    public LiveData<RouteDefinitionForGoogle> getRouteDefinitionLiveData() {
        return routeDefinitionLiveData;
    }

    @Override
    public LiveData<ButtonStyle> getButtonLiveData() {
        return buttonLiveData;
    }

    @Override
    public RouteDefinitionForGoogle getState() {
        return routeDefinition;
    }
}
