/*
 * Binds a header car image to a vehicle detail view model and a recommendation rank. The image URL
 * and its source text are looked up in the view model's data for the current rank. Dirty bits are
 * 1 for a data LiveData change, 2 for a new vehicle view model, 4 for a new rank and 8 for a full
 * invalidation. executeBindings swaps the mask to zero under the lock and, when any of these bits
 * is set, recomputes both values and pushes them to the header image.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationList;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailViewModel;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData;

public class VehicleDetailImageBinding extends VehicleDetailTileItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public VehicleDetailImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private VehicleDetailImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's data LiveData.
        super(bindingComponent, root, 1, (HeaderCarImage) bindings[1]);
        this.mDirtyFlags = -1;
        this.headerImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelImage(LiveData<VehicleDetailViewData> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes the 15 test, so both values are recomputed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImage((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setRecommendation(Rank recommendation) {
        this.recommendationViewModel = recommendation;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setVehicle(VehicleDetailViewModel vehicle) {
        this.vehicleViewModel = vehicle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        RecommendationList viewData;
        String description;
        String source;
        String imageUrl;
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicleDetailViewModel vehicleDetailViewModel = this.vehicleViewModel;
        Rank rank = this.recommendationViewModel;
        String url = null;
        // 15 covers all four bits. Re-registering slot 0 follows the current view model's data
        // LiveData and clears the slot when there is none. With no data value yet, both the URL
        // and the source stay null.
        if ((15 & flags) != 0) {
            LiveData<VehicleDetailViewData> data = vehicleDetailViewModel != null ? vehicleDetailViewModel.getData() : null;
            updateLiveDataRegistration(0, data);
            viewData = data != null ? data.getValue() : null;
            if (viewData != null) {
                url = viewData.getImageUrl(rank);
                // The description for the rank is what the header image shows as its source.
                description = viewData.getDescription(rank);
            } else {
                description = null;
            }
            source = description;
            imageUrl = url;
        } else {
            source = null;
            imageUrl = null;
        }
        if ((flags & 15) != 0) {
            this.headerImage.setImageUrl(imageUrl);
            // Both setters run together, so the URL and the source always come from the same data
            // value and rank.
            this.headerImage.setSource(source);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
