/*
 * Abstract base binding holding four TripLabelsBinding includes and one VehicleRecommendation,
 * which a concrete subclass receives through setVehicleRecommendation.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendation;

public abstract class QuadQuantityBaseBinding extends ViewDataBinding {
    @NonNull
    public final TripLabelsBinding quantityOne;

    @NonNull
    public final TripLabelsBinding quantityTwo;

    @NonNull
    public final TripLabelsBinding quantityThree;

    @NonNull
    public final TripLabelsBinding quantityFour;

    /**
     * Held for the concrete subclass, which implements setVehicleRecommendation.
     */
    protected VehicleRecommendation mVehicleDetailViewModel;

    protected QuadQuantityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TripLabelsBinding quantityOne, TripLabelsBinding quantityTwo, TripLabelsBinding quantityThree
        , TripLabelsBinding quantityFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityOne = quantityOne;
        // Each include is registered as a contained binding, which makes it a child of this one.
        setContainedBinding(this.quantityOne);
        this.quantityTwo = quantityTwo;
        setContainedBinding(this.quantityTwo);
        this.quantityThree = quantityThree;
        setContainedBinding(this.quantityThree);
        this.quantityFour = quantityFour;
        setContainedBinding(this.quantityFour);
    }

    public abstract void setVehicleRecommendation(@Nullable VehicleRecommendation vehicleRecommendation);
}
