/*
 * Trip upload logic from TripUploadBase, plus a replaceable callback for each uploaded trip. The
 * callback starts as NoOpUploadCallback, and the view model swaps in the presenter's handler
 * through setOnUploadCallback.
 */
package de.mimelix.yubee.view.main.triphistory;

import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.tripupload.TripUploadBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TripUploadBehaviour extends TripUploadBase {

    private Function1<? super TripListItem, Unit> onTripUploaded;

    @Override
    public Function1<TripListItem, Unit> getOnTripUploaded() {
        // The cast drops the wildcard; a callback accepting any supertype of TripListItem can
        // still be invoked with a TripListItem.
        return (Function1<TripListItem, Unit>) this.onTripUploaded;
    }

    public void setOnTripUploaded(Function1<? super TripListItem, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "<set-?>");
        this.onTripUploaded = function1;
    }

    public TripUploadBehaviour(TripManager tripService, ErrorHandler errorHandler) {
        super(tripService, errorHandler);
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
        // Assigned only after the super constructor returns, so the field is still null while
        // TripUploadBase is being constructed.
        this.onTripUploaded = NoOpUploadCallback.INSTANCE;
    }

    public final void setOnUploadCallback(Function1<? super TripListItem, Unit> onUpload) {
        Intrinsics.checkParameterIsNotNull(onUpload, "onUpload");
        setOnTripUploaded(onUpload);
    }
}
