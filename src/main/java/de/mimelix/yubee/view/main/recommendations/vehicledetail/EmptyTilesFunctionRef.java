package de.mimelix.yubee.view.main.recommendations.vehicledetail;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;

import j.y.c.Function0;
import j.y.d.i_2;
import j.y.d.r;

/**
 * Zero-argument function reference that yields the factory's empty view data, used to seed a
 * RankedDataStore.
 */
final class EmptyTilesFunctionRef extends i_2 implements Function0<VehicleDetailViewData> {
    EmptyTilesFunctionRef(RecommendationsViewDataFactory receiver) {
        // Arity 0 with the factory as bound receiver; a() reads that receiver back from c.
        super(0, receiver);
    }

    @Override
    public final VehicleDetailViewData a() {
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
        // Signature string reported for the reference; it is returned as-is and is not checked
        // against createEmptyViewData.
        return "empty()Lde/mimelix/yubee/view/main/recommendations/vehicledetail/viewdata/RecommendationsVehicleTilesExtendedViewDataContainer;";
    }
}
