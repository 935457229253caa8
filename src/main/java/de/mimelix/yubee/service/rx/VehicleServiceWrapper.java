/*
 * Decorates another VehicleRecordSource: the queries for the fresh and the cached vehicle lists
 * both forward to the delegate and pass its Observable through RxAsyncKt.asyncObservable before
 * returning it.
 */
package de.mimelix.yubee.service.rx;

import de.mimelix.yubee.rx.RxAsyncKt;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleRecordSource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VehicleServiceWrapper implements VehicleRecordSource {
    private final VehicleRecordSource delegate;

    public VehicleServiceWrapper(VehicleRecordSource vehicleService) {
        Intrinsics.checkNotNullParameter(vehicleService, "vehicleService");
        this.delegate = vehicleService;
    }

    @Override // de.mimelix.yubee.vehicle.VehicleRecordSource
    public Observable<List<Vehicle>> getSegments() {
        return RxAsyncKt.asyncObservable(this.delegate.getSegments());
    }

    @Override // de.mimelix.yubee.vehicle.VehicleRecordSource
    public Observable<List<Vehicle>> getCachedSegments() {
        // Same wrapping as getSegments; the delegate decides which list counts as cached.
        return RxAsyncKt.asyncObservable(this.delegate.getCachedSegments());
    }
}
