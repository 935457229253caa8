/*
 * Keeps the vehicle list it was given and turns it into VehicleDetailLabels, one per vehicle in
 * list order, published only when populateItems is called. The chosen vehicle is held by id:
 * indexOfVehicle maps an id to a position, and selectVehicle maps a position back to an id.
 * closeDetails navigates up through the Navigator, and trackShowroomDetailView reports the detail
 * screen.
 */
package de.mimelix.yubee.view.main.vehicledetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.labels.VehicleDetailLabels;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize.ParcelableVehicleDetail;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Showroom detail: one tile per vehicle of the list the showroom showed, in the same order, and
 * the vehicle the user has scrolled to.
 */
public final class VehicleDetailViewModel extends DisposableHost {
    private final List<ParcelableVehicleDetail> vehicles;
    private final Navigator navigator;
    private final TrackingDispatcher tracker;
    private final MutableLiveData<List<VehicleDetailLabels>> detailItems = new MutableLiveData<>();
    /**
     * Stays null until selectVehicle is called with an index inside the list.
     */
    private String selectedVehicleId;

    public VehicleDetailViewModel(List<ParcelableVehicleDetail> vehicles, Navigator navigator, TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.vehicles = vehicles;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    public final LiveData<List<VehicleDetailLabels>> getDetailItems() {
        return this.detailItems;
    }

    public final void populateItems() {
        // The list is sized up front because there is exactly one label set per vehicle.
        List<VehicleDetailLabels> items = new ArrayList<>(this.vehicles.size());
        for (ParcelableVehicleDetail vehicle : this.vehicles) {
            items.add(new VehicleDetailLabels(vehicle.toVehicleDetail()));
        }
        // postValue delivers the list later on the main thread, so this method may be called from
        // any thread and a read of the value right after the call can still see the old one.
        this.detailItems.postValue(items);
    }

    // -1 when the vehicle is not in the list.
    public final int indexOfVehicle(String vehicleId) {
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        for (int index = 0; index < this.vehicles.size(); index++) {
            // The first vehicle with a matching id wins, so a duplicate id later in the list is
            // never found.
            if (this.vehicles.get(index).getId().equals(vehicleId)) {
                return index;
            }
        }
        return -1;
    }

    public final void selectVehicle(int index) {
        // An index outside the list is ignored and the earlier selection stays. Example: with
        // three vehicles, index 3 or -1 changes nothing.
        if (index >= 0 && index < this.vehicles.size()) {
            this.selectedVehicleId = this.vehicles.get(index).getId();
        }
    }

    public final String getSelectedVehicleId() {
        return this.selectedVehicleId;
    }

    public final void closeDetails() {
        this.navigator.navigateUp();
    }

    public final void trackShowroomDetailView() {
        this.tracker.trackScreen(ScreenName.SHOWROOM_DETAILVIEW);
    }
}
