/*
 * Binds an expandable vehicle-data block made of an icon image, a clickable frame and an included
 * vehicle-detail binding. Three setters store their view models in fields inherited from
 * ImageBaseBinding, set one dirty bit each and request a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views those bits affect. The rank is read from a LiveData
 * observed as local field 0, so a rank change sets bit 0x1 through onFieldChange, and the include
 * then receives the recommendation for the new rank.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendationList;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendation;

/**
 * Implements ItemClickCallback so the binding itself can be passed as the callback of the
 * PositionClickListener it creates for the frame.
 */
public class ExpandableCarDataBinding extends ImageBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are six binding slots in all. The element_expandable_car_data include hangs under
        // slot 0, the root, and sits in slot 3, which the constructor casts to
        // RecommendationsVehicleDetailBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] { "element_expandable_car_data" },
            new int[] { 3 }, new int[] { R.layout.element_expandable_car_data});
        // These views are located by id rather than by binding tag: the two horizontal dividers go
        // to slots 4 and 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.leftDividerHorizontal, 4);
        VIEWS_WITH_IDS.put(R.id.rightDividerHorizontal, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout mFrame;
    @Nullable
    private final View.OnClickListener mCallback;

    @NonNull
    private final RecommendationsVehicleDetailBinding includedCarData;
    // pending change bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ExpandableCarDataBinding(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                INCLUDES, VIEWS_WITH_IDS));
    }
    private ExpandableCarDataBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which holds the rank
        // LiveData. Slots 1, 4 and 5 are passed up as imageView and the two dividers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        // Binding tags used by mapBindings to find these views are cleared once the views are
        // held.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedCarData = (RecommendationsVehicleDetailBinding) bindings[3];
        // Registering the include as a contained binding makes it a child of this one. For the
        // same reason, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
        // each forward to it.
        setContainedBinding(this.includedCarData);
        this.mFrame = (FrameLayout) bindings[2];
        this.mFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Runs after the field initialiser has set mDirtyFlags to -1. It replaces that value with
        // the invalidate bit 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is a plain assignment, not an OR, so any single-variable bits are dropped.
                // That is harmless: 0x10 lies inside both masks 0x17 and 0x18 and is itself the
                // third mask, so every block in executeBindings still runs.
                mDirtyFlags = 0x10L;
        }
        includedCarData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so anyone waiting for this binding to settle
        // also waits for the vehicle detail.
        if (includedCarData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rank LiveData registered in executeBindings. There is no other
        // local field, because the constructor reserved exactly one.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonLiveData((LiveData<Rank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonLiveData(LiveData<Rank> CommonLiveData, int fieldId) {
        // Field id 0 means the observed value itself changed. The bit 0x1 set here is in mask
        // 0x17, so the next pass re-reads the rank and re-fetches the recommendation. Returning
        // true reports the change so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        includedCarData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVehicleDetailViewModel(@Nullable VehicleRecommendationList VehicleDetailViewModel) {
        this.mVehicleDetailViewModel = VehicleDetailViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x17. A new vehicle list therefore re-resolves the
            // recommendation for the current rank but leaves the icon and visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setRecommendationsViewModel(@Nullable RankNavigator RecommendationsViewModel) {
        this.mRecommendationsViewModel = RecommendationsViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0x17, so on the next pass a new navigator also changes which
            // LiveData is observed as local field 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCommonViewModel(@Nullable ExpandableToggle CommonViewModel) {
        this.mCommonViewModel = CommonViewModel;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x18, so only the icon and the include's visibility are
            // refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void onItemClicked(int mSourceId, View mCallbackArg_0) {
        ExpandableToggle commonViewModel = mCommonViewModel;
        boolean commonViewModelJavaLangObjectNull = false;

        commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
        if (commonViewModelJavaLangObjectNull) {
            commonViewModel.toggle();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view work. A setter or
        // LiveData change that arrives mid-bind therefore sets fresh bits and causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final VehicleRecommendationList vehicleDetailViewModel = mVehicleDetailViewModel;
        Rank recommendationsViewModelGetRankValue = null;
        VehicleRecommendation vehicleDetailViewModelGetRecommendationRecommendationsViewModelGetRankValue = null;
        LiveData<Rank> recommendationsViewModelGetRank = null;
        int commonViewModelGetIconRes = 0;
        final RankNavigator recommendationsViewModel = mRecommendationsViewModel;
        final ExpandableToggle commonViewModel = mCommonViewModel;
        int commonViewModelGetVisibility = 0;
        // Mask 0x17 covers bits 0x1, 0x2, 0x4 and 0x10. Example: after only
        // setRecommendationsViewModel, dirty is 0x4. Then 0x4 & 0x17 = 0x4, so this block runs,
        // while 0x4 & 0x18 = 0 and 0x4 & 0x10 = 0, so the icon, visibility and click listener are
        // left untouched.
        if ((dirtyFlags & 0x17L) != 0) {
            if (recommendationsViewModel != null) { 
                recommendationsViewModelGetRank = recommendationsViewModel.getRank();
            }
            // Observes whichever LiveData the current navigator returns as local field 0,
            // replacing any earlier registration, so later rank changes come back through
            // onFieldChange.
            updateLiveDataRegistration(0, recommendationsViewModelGetRank);
    
            if (recommendationsViewModelGetRank != null) { 
                recommendationsViewModelGetRankValue = recommendationsViewModelGetRank.getValue();
            }
            if (vehicleDetailViewModel != null) { 
                // The rank value can still be null at this point (no navigator, no LiveData, or no
                // value emitted yet), and it is passed to getRecommendation as it is.
                vehicleDetailViewModelGetRecommendationRecommendationsViewModelGetRankValue = vehicleDetailViewModel.getRecommendation(recommendationsViewModelGetRankValue);
            }
        }
        // Mask 0x18 is the common view model bit 0x8 plus the invalidate bit 0x10. Without a
        // common view model, the defaults of 0 stay in place.
        if ((dirtyFlags & 0x18L) != 0) {
            if (commonViewModel != null) { 
                commonViewModelGetVisibility = commonViewModel.getVisibility();
                commonViewModelGetIconRes = commonViewModel.getIconRes();
            }
        }
        
        // A visibility of 0 equals View.VISIBLE, so the included block stays shown when there is
        // no common view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imageView.setImageResource(commonViewModelGetIconRes);
            this.includedCarData.getRoot().setVisibility(commonViewModelGetVisibility);
        }
        // When any of the three inputs is missing, the include receives a null recommendation.
        if ((dirtyFlags & 0x17L) != 0) {
            this.includedCarData.setViewModel(vehicleDetailViewModelGetRecommendationRecommendationsViewModelGetRankValue);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mFrame.setOnClickListener(mCallback);
        }
        
        // Runs the include's own pending bindings within this pass rather than leaving them to a
        // separate one.
        ViewDataBinding.executeBindingsOn(includedCarData);
    }

    // flag mapping
    // flag 0 (0x1L): rank of recommendationsViewModel
    // flag 1 (0x2L): vehicleDetailViewModel
    // flag 2 (0x4L): recommendationsViewModel
    // flag 3 (0x8L): commonViewModel
    // flag 4 (0x10L): invalidate all

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
