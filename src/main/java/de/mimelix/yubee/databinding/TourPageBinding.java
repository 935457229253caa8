/*
 * Binds the onboarding tour screen: it reads the tour data LiveData from the view model, sets the
 * next button's text from the string resource id that data carries, and passes next-button clicks
 * back to the view model. Changes reach mDirtyFlags from setViewModel, invalidateAll and LiveData
 * callbacks routed through onFieldChange. executeBindings then reads and clears those flags in one
 * locked step and applies only the parts they mark.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.start.onboarding.tour.OnboardingTourViewModel;
import de.mimelix.yubee.view.start.onboarding.tour.TourData;

public class TourPageBinding extends FragmentOnboardingTourBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mOnClickCallback;
    // Bit 1: tour data, bit 2: view model, bit 4: full rebind.
    private long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only local field 0, the tour data LiveData registered in executeBindings, is observed;
        // any other index reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeTourData((LiveData) obj, fieldId);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views with ids but no binding expressions sit in slots 2 to 4 of the array from
        // mapBindings; slots 0 and 1 hold the root container and the next button.
        sparseIntArray.put(R.id.tourViewPager, 2);
        sViewsWithIds.put(R.id.borderImage, 3);
        sViewsWithIds.put(R.id.tourTabLayout, 4);
    }

    public TourPageBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, 0 to 4, cover the highest index used in sViewsWithIds and the casts in the
        // other constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TourPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(dataBindingComponent, view, 1, (ImageView) bindings[3], (FilledButton) bindings[1], (ConstraintLayout) bindings[0], (TabLayout) bindings[4], (ViewPager) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below replaces it with the full-rebind bit
        // 4.
        this.mDirtyFlags = -1;
        this.nextButton.setTag((Object) null);
        this.container.setTag((Object) null);
        setRootTag(view);
        this.mOnClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 4 alone already makes executeBindings refresh
            // the text (4 & 7 = 4) and attach the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private boolean onChangeTourData(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Only fieldId 0 sets bit 1; executeBindings then rereads the LiveData value without
            // touching the click listener.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(OnboardingTourViewModel onboardingTourViewModel) {
        this.viewModel = onboardingTourViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property observers are notified first, then a rebind is scheduled; the binding itself
        // does not run inside this call.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        LiveData<TourData> liveData;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copying and clearing under the lock keeps a change flagged during binding for the
            // next pass instead of losing it.
            this.mDirtyFlags = 0;
        }
        OnboardingTourViewModel onboardingTourViewModel = this.viewModel;
        // Any of bits 1, 2 or 4 forces a reread. For example, a new view model gives j = 2 and j &
        // 7 = 2, so the text is refreshed, while j & 4 = 0 leaves the listener alone.
        long tourDirty = j & 7;
        int buttonTextId = 0;
        if (tourDirty != 0) {
            if (onboardingTourViewModel != null) {
                liveData = onboardingTourViewModel.getTourData();
            } else {
                liveData = null;
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or clears slot 0 when that is null.
            updateLiveDataRegistration(0, liveData);
            TourData tourData = liveData != null ? liveData.getValue() : null;
            if (tourData != null) {
                buttonTextId = tourData.getButtonTextId();
            }
        }
        if ((j & 4) != 0) {
            this.nextButton.setOnClickListener(this.mOnClickCallback);
        }
        if (tourDirty != 0) {
            // A resource id of 0 comes from a missing view model, LiveData or value; it clears the
            // button text instead of looking up a string.
            this.nextButton.setText(buttonTextId != 0 ? getRoot().getResources().getString(buttonTextId) : null);
        }
    }

    @Override
    public final void onItemClicked(int i, View view) {
        OnboardingTourViewModel onboardingTourViewModel = this.viewModel;
        if (onboardingTourViewModel != null) {
            // With no view model set, the click is dropped.
            onboardingTourViewModel.onNextClicked();
        }
    }
    /**
     * No variable is accepted by id, so callers must use setViewModel directly.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
