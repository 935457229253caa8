/*
 * Function reference that binds a TripHistoryPresenter and forwards each uploaded trip to its
 * handleUploadedTrip; the view model installs it as the upload callback. getName, getOwner and
 * getSignature describe that target method for Kotlin reflection.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.yubee.trip.model.TripListItem;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class UploadedTripHandler extends FunctionReference implements Function1 {
    UploadedTripHandler(TripHistoryPresenter tripHistoryPresenter) {
        super(1, tripHistoryPresenter);
    }

    @Override
    public final String getName() {
        return "handleUploadedTrip";
    }

    @Override
    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(TripHistoryPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "handleUploadedTrip(Lde/mimelix/yubee/domain/trip/TripListItem;)V";
    }

    public final void handleTrip(TripListItem p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        ((TripHistoryPresenter) this.receiver).handleUploadedTrip(p1);
    }

    @Override
    public Unit invoke(Object p1) {
        // The untyped argument is cast to TripListItem. A null passes the cast and is then
        // rejected by the check in handleTrip.
        handleTrip((TripListItem) p1);
        return Unit.INSTANCE;
    }
}
