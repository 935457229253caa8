/*
 * A Kotlin bound function reference with no parameters to a trip manager method that uploads and
 * deletes finished local trips and returns them as an Observable of TripListItem. The name, owner
 * and signature supply its reflection metadata.
 */
package de.mimelix.yubee.view.common.tripupload;

import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TripUploadFunction extends FunctionReference implements Function0 {
    TripUploadFunction(TripManager tripManager) {
        // Arity 0, with the manager as the bound receiver that invoke later reads back from the
        // receiver field.
        super(0, tripManager);
    }

    @Override
    public final String getName() {
        return "tryToUploadAndDeleteAllFinishedLocalTripsAndReturn";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TripManager.class);
    }

    @Override
    public final String getSignature() {
        return "tryToUploadAndDeleteAllFinishedLocalTripsAndReturn()Lio/reactivex/Observable;";
    }

    @Override
    public final Observable<TripListItem> invoke() {
        // Each call runs the manager method again.
        return ((TripManager) receiver).tryToUploadAndDeleteAllFinishedLocalTripsAndReturn();
    }
}
