package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.yubee.trip.model.TripListItem;

import j.Unit;
import j.y.c.Function1;
import j.y.d.Intrinsics;
import j.y.d.Lambda;

/**
 * Shared callback that ignores uploaded trips; it still rejects a null trip.
 */
final class NoOpUploadCallback extends Lambda implements Function1<TripListItem, Unit> {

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
