/*
 * Binds a ManufacturerLinkViewData to a filter row: the row text comes from the filter's text, and
 * a click on the root goes through PositionClickListener to onItemClicked, which calls the
 * filter's performClick. Setting the filter sets bit 0x2; a full invalidation sets 0x4 and also
 * sets the included header's title, hides the header and attaches the click listener.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to the included
 * header binding.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.vehiclefilter.manufacturer.ManufacturerLinkViewData;

public class VehicleFilterBindingImpl extends VehicleFilterBinding3 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, manufacturer text 1, the element_filter_title header included under
        // the root at 2, and the id-mapped chevron 3 and select label 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"element_filter_title"}        , new int[] { 2}        , new int[] { R.layout.element_filter_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manufacturerChevron, 3);
        sViewsWithIds.put(R.id.selectLabel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener onClickListener;

    public VehicleFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (HeaderBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and the manufacturer text once the array has been filled.
        this.manufacturerText.setTag(null);
        setRootTag(root);
        // The argument 1 is the callback id passed to onItemClicked. It is
        // created once and attached to the root during a full invalidation.
        this.onClickListener = new PositionClickListener(this, 1);
        // The listener has to exist before invalidateAll, because the pass that follows attaches
        // it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own pass reapplies what this binding hands it.
        manufacturerChevronHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here as well.
        if (manufacturerChevronHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFilter(@Nullable ManufacturerLinkViewData Filter) {
        // Example: setFilter sets bit 0x2; on the next pass 0x2 & 0x6 is nonzero so the text is
        // refreshed, while 0x2 & 0x4 is 0 so the header and listener are left as they are.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData under the same owner.
        manufacturerChevronHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterData((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterData(HeaderBinding FilterData, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports the change as handled, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside one lock means a setFilter after this point sets
            // its bit again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String filterText = null;
        ManufacturerLinkViewData filter = mFilter;

        // A null filter leaves filterText null, and that null is still written to the text view
        // below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (filter != null) {
                    // read filter.text
                    filterText = filter.getText();
                }
        }
        // These three steps run only while bit 0x4 is set, which only invalidateAll does,
        // including the call from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            // The title string is looked up through the root view's resources on every full
            // invalidation.
            this.manufacturerChevronHeader.setTitle(getRoot().getResources().getString(R.string.vehicle_filter_manufacturer_label));
            this.manufacturerChevronHeader.setVisibility(View.GONE);
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.manufacturerText, filterText);
        }
        // The header's own pending bindings run in this pass, after its title and visibility were
        // set.
        executeBindingsOn(manufacturerChevronHeader);
    }
    // onItemClick
    @Override
    public final void onItemClicked(int callbackArg, android.view.View callbackArg_0) {
    
        // filter
        ManufacturerLinkViewData filter = mFilter;
        // filter != null
        boolean filterJavaLangObjectNull = false;
    
        // mFilter is read once into a local, so the null check and the call use the same reference
        // even if setFilter runs in between.
        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {
    
    
            // A click while no filter is set does nothing.
            filter.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manufacturerChevronHeader
        flag 1 (0x2L): filter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
