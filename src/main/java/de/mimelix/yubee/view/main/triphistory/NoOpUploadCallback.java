/*
 * Default upload callback that TripUploadBehaviour holds until a real one is set; it only checks
 * that the uploaded trip is non-null and otherwise does nothing.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.yubee.trip.model.TripListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpUploadCallback extends Lambda<Unit> implements Function1<TripListItem, Unit> {

    /**
     * Holds no state, so one shared instance can serve as the default.
     */
    public static final NoOpUploadCallback INSTANCE = new NoOpUploadCallback();

    NoOpUploadCallback() {
        super(1);
    }

    public final void handle(TripListItem tripListItem) {
        Intrinsics.checkParameterIsNotNull(tripListItem, "it");
    }

    @Override
    public Unit invoke(TripListItem p1) {
        handle(p1);
        return Unit.INSTANCE;
    }
}
