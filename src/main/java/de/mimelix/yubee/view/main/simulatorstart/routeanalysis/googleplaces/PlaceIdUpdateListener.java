/*
 * Turns a place chosen in the Places search widget into a PlaceIdAddressAndAndroidLocation and
 * passes it to the function given at construction. The place name serves as the address text and
 * the location is always null. Failed selections are only logged as warnings and never reach the
 * function.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Hands a place picked in the search field on as place id and address, without a location.
 */
public final class PlaceIdUpdateListener implements PlaceSelectionListener {
    private final Function1<? super PlaceIdAddressAndAndroidLocation, Unit> onPlaceSelected;

    public PlaceIdUpdateListener(Function1<? super PlaceIdAddressAndAndroidLocation, Unit> onPlaceSelected) {
        Intrinsics.checkNotNullParameter(onPlaceSelected, "onPlaceSelected");
        this.onPlaceSelected = onPlaceSelected;
    }

    @Override
    public void onPlaceSelected(Place place) {
        Intrinsics.checkNotNullParameter(place, "place");
        String name = place.getName();
        // A place without a name is passed on with an empty address rather than null, so the
        // function never receives a null address.
        onPlaceSelected.invoke(new PlaceIdAddressAndAndroidLocation(place.getId(), name != null ? name : "", null));
    }

    @Override
    public void onError(Status status) {
        // The status is logged at warning level only; the function is not called for errors.
        Timber.w("Place selection failed: %s", status);
    }
}
