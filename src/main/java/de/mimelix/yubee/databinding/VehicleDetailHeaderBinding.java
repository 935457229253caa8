/*
 * Concrete binding for the vehicle detail header. It shows a car image URL and source text, taken
 * by a Rank from the RecommendationList inside the trip recommendation's LiveData. The Rank and
 * the trip recommendation are set through typed setters, each marking a dirty bit. The LiveData is
 * observed through local field 0, where a new value marks bit 0x1. When any bit is set (mask 0xf),
 * the pass re-registers the LiveData, re-reads its value and updates the image URL and source
 * together.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationList;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataHolder;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;

public class VehicleDetailHeaderBinding extends RecommendationItemBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null: no views are looked up by id; the two mapped slots are the root (0) and the car image
     * (1).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VehicleDetailHeaderBinding(@Nullable final DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VehicleDetailHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field, slot 0, for the LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (HeaderCarImage) bindings[1]);
        this.carImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full pass and is covered by the 0xf mask.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 only ever being registered with the trip
                // recommendation's LiveData.
                return onChangeViewModelData((LiveData<RecommendationsWithTripsViewData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(final LiveData<RecommendationsWithTripsViewData> viewModelData, final int fieldId) {
        // Field id 0 means the LiveData emitted; bit 0x1 schedules a re-read of its value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setRecommendation(@Nullable final Rank recommendation) {
        this.recommendation = recommendation;
        synchronized (this) {
            // Bit 0x4 means the rank changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTripRecommendation(@Nullable final RecommendationsWithTripsView tripRecommendation) {
        this.tripRecommendation = tripRecommendation;
        synchronized (this) {
            // Bit 0x2 means the trip recommendation changed; the LiveData it holds is
            // re-registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RankedDataHolder tripRecommendation = this.tripRecommendation;
        final Rank recommendation = this.recommendation;

        // 0xf covers all four bits, so any change re-evaluates both image values.
        final boolean androidTextUsageDisabledReasonHiddenIf0 = (dirtyFlags & 0xfL) != 0;
        // read viewModelData.getValue().getImageUrl(recommendation)
        java.lang.String viewModelDataValueGetImageUrlRecommendation = null;
        // read viewModelData.getValue().getDescription(recommendation)
        java.lang.String viewModelDataValueGetDescriptionRecommendation = null;
        if (androidTextUsageDisabledReasonHiddenIf0) {
            // read tripRecommendation.getData()
            LiveData<RecommendationsWithTripsViewData> tripRecommendationData = null;
            if (tripRecommendation != null) {
                tripRecommendationData = tripRecommendation.getData();
            }
            // Replaces the observer in slot 0 with one on the current LiveData; a null holder
            // clears the slot, so a swapped holder stops delivering old updates.
            updateLiveDataRegistration(0, tripRecommendationData);
            // read viewModelData.getValue()
            RecommendationList viewModelDataValue = (tripRecommendationData != null) ? tripRecommendationData.getValue() : null;
            if (viewModelDataValue != null) {
                // The same rank picks both the image URL and the description, and either may be
                // null.
                viewModelDataValueGetImageUrlRecommendation = viewModelDataValue.getImageUrl(recommendation);
                viewModelDataValueGetDescriptionRecommendation = viewModelDataValue.getDescription(recommendation);
            }
        }
        if (androidTextUsageDisabledReasonHiddenIf0) {
            // Image URL and source are always set as a pair, null included.
            this.carImage.setImageUrl(viewModelDataValueGetImageUrlRecommendation);
            this.carImage.setSource(viewModelDataValueGetDescriptionRecommendation);
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
