/*
 * Binds a loading screen: a root ConstraintLayout, a loading indicator view and an included
 * element_header_recommendations header. setSwitchViewModel stores the switch view model and sets
 * bit 0x4. executeBindings then observes that view model's header LiveData as local field 0 and
 * hands its current ActionBanner to header.setItem. Later emissions of the LiveData set bit 0x1
 * through onFieldChange, which repeats the same path. Changes on local field 1, the header
 * binding, set bit 0x2, which only causes the header's own bindings to run.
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
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.switching.RecommendationsSwitchViewModel;

public class RecommendationsLoadingBinding extends RecommendationsSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are three slots: root 0, the loading indicator 1 found by id, and the header
        // include 2 placed under the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] { "element_header_recommendations" },
            new int[] { 2 }, new int[] { R.layout.element_header_recommendations });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recommendationsLoadingIndicator, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // pending change bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public RecommendationsLoadingBinding(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEWS_WITH_IDS));
    }
    private RecommendationsLoadingBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // A local field count of 2 covers the header LiveData (0) and the header binding (1), both
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (VehicleElementBinding) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once it is held, and setRootTag then marks the root as
        // owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 field default with the invalidate bit 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The assignment drops any other bits, but 0x8 alone satisfies mask 0xd, so the
                // next pass reads the banner again.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header include also counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((LiveData<ActionBanner>) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((VehicleElementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(LiveData<ActionBanner> LiveData, int fieldId) {
        // Field id 0 means the observed banner changed. Bit 0x1 is in mask 0xd, so the next pass
        // reads it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(VehicleElementBinding HeaderBinding, int fieldId) {
        // Bit 0x2 lies outside mask 0xd. The header therefore keeps its current item, and only its
        // own pending bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSwitchViewModel(@Nullable RecommendationsSwitchViewModel SwitchViewModel) {
        this.mSwitchViewModel = SwitchViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so on the next pass the new view model's header LiveData is
            // observed and read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes made during the bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RecommendationsSwitchViewModel switchViewModel = mSwitchViewModel;
        ActionBanner banner = null;
        LiveData<ActionBanner> liveDataHeaderData = null;
        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: a dirty value of 0x2 from the header binding gives
        // 0x2 & 0xd = 0, so neither the LiveData nor setItem is touched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (switchViewModel != null) { 
                liveDataHeaderData = switchViewModel.getHeaderData();
            }
            // Points local field 0 at whichever LiveData the current view model returns, replacing
            // any earlier registration.
            updateLiveDataRegistration(0, liveDataHeaderData);
    
            if (liveDataHeaderData != null) { 
                // The banner stays null when there is no view model, no LiveData, or no value
                // emitted yet.
                banner = liveDataHeaderData.getValue();
            }
        }
        
        if ((dirtyFlags & 0xdL) != 0) {
            // In those cases null is passed to the header as it is.
            header.setItem(banner);
        }
        
        // Runs on every pass so the header's own pending changes are applied.
        ViewDataBinding.executeBindingsOn(header);
    }

    // flag mapping
    // flag 0 (0x1L): header data of switchViewModel
    // flag 1 (0x2L): header binding
    // flag 2 (0x4L): switchViewModel
    // flag 3 (0x8L): invalidate all
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
