/*
 * Wraps the factory's empty-view-data method as a no-argument function bound to one factory
 * instance, so a caller can get fresh empty vehicle detail data on demand. The name, owner and
 * signature overrides give Kotlin reflection its description of the referenced method.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

final class EmptyRouteTilesFunctionRef extends FunctionReference implements Function0 {
    EmptyRouteTilesFunctionRef(RecommendationsViewDataFactory receiver) {
        // Arity 0 with the factory as bound receiver; invoke() casts this.receiver back, so each
        // call goes to the instance passed here.
        super(0, receiver);
    }

    @Override
    public final VehicleDetailViewData invoke() {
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
