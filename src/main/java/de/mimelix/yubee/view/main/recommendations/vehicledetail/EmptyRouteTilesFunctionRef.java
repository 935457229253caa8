package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;

import j.y.c.Function0;
import j.y.d.i_2;
import j.y.d.r;

/**
 * Same shape as EmptyTilesFunctionRef, used to seed the store for the route variant.
 */
final class EmptyRouteTilesFunctionRef extends i_2 implements Function0<VehicleDetailViewData> {
    EmptyRouteTilesFunctionRef(RecommendationsViewDataFactory receiver) {
        super(0, receiver);
    }

    @Override
    public final VehicleDetailViewData a() {
        // Produces the same empty view data as the standalone variant.
        return ((RecommendationsViewDataFactory) this.c).createEmptyViewData();
    }

    @Override
    public final String h() {
        return "empty";
    }

    @Override
    public final j.b0.c_2 i() {
        return r.b(RecommendationsViewDataFactory.class);
    }

    @Override
    public final String k() {
        // Signature string reported for the reference; it is returned as-is.
        return "empty()Lde/mimelix/yubee/view/main/recommendations/vehicledetail/viewdata/RecommendationsVehicleTilesExtendedViewDataContainer;";
    }
}
