package de.mimelix.yubee.view.main.vehicledetail.detailtile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.view.main.vehicledetail.detailtile.labels.VehicleDetailLabels;

import kotlin.jvm.internal.Intrinsics;

/**
 * One vehicle detail tile on its own, as the vehicle detail tile layout shows it.
 */
public final class VehicleDetailTileViewModel {
    private final MutableLiveData<VehicleDetailLabels> data;

    public VehicleDetailTileViewModel(VehicleDetailLabels labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.data = new MutableLiveData<>(labels);
    }

    public final LiveData<VehicleDetailLabels> getData() {
        return this.data;
    }
}
