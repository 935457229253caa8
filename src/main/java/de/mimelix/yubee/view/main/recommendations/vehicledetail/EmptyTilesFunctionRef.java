/*
 * Packages the factory's empty-view-data method as a no-argument function bound to one factory
 * instance. Each invoke() returns whatever createEmptyViewData() produces on that instance.
 * getName, getOwner and getSignature return the same metadata as the route variant.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

final class EmptyTilesFunctionRef extends FunctionReference implements Function0 {
    EmptyTilesFunctionRef(RecommendationsViewDataFactory receiver) {
        // Arity 0 with the factory as bound receiver; invoke() reads that receiver back.
        super(0, receiver);
    }

    @Override
    public final VehicleDetailViewData invoke() {
        // Nothing is cached: each call asks the factory anew, so the holder of this function gets
        // data built at call time.
        return ((RecommendationsViewDataFactory) this.receiver).createEmptyViewData();
    }

    @Override
    public final String getName() {
        return "empty";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RecommendationsViewDataFactory.class);
    }

    @Override
    public final String getSignature() {
        return "empty()Lde/mimelix/yubee/view/main/recommendations/vehicledetail/viewdata/RecommendationsVehicleTilesExtendedViewDataContainer;";
    }
}
