/*
 * Binds the route analysis map screen: start and end texts, distance and time rows in two included
 * quantity layouts, a header banner in an included header layout, and an action button that calls
 * startRouteAnalysis. Changes arrive from setRouteAnalysisState (bit 0x10) and from the header
 * LiveData (bit 0x8, through onFieldChange slot 3). executeBindings reads the model, re-registers
 * the LiveData and pushes values into its own views and the three child bindings before running
 * their pending work. invalidateAll, hasPendingBindings and setLifecycleOwner forward to all three
 * children so they stay in step.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.mimelix.beelectric.R;

public class RouteAnalysisBindingImpl extends RouteAnalysisMapBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slot 0, the root, includes the header layout at slot 5, and slot 1
        // includes two quantity layouts at slots 6 and 7; the two plain ids below take slots 8 and
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"element_header_black"},
            new int[] {5},
            new int[] {de.mimelix.beelectric.R.layout.element_header_black});
        sIncludes.setIncludes(1, 
            new String[] {"element_quantity", "element_quantity"},
            new int[] {6, 7},
            new int[] {de.mimelix.beelectric.R.layout.element_quantity,
                de.mimelix.beelectric.R.layout.element_quantity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.routeAnalysisMap, 8);
        sViewsWithIds.put(R.id.routeArrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public RouteAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RouteAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches the four cases in
        // onFieldChange; slot 3 is the header LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (de.mimelix.yubee.databinding.TripLabelsBinding) bindings[6]
            , (de.mimelix.yubee.databinding.TripLabelsBinding) bindings[7]
            , (de.mimelix.yubee.databinding.ActionItemBaseBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (de.mimelix.yubee.view.common.button.FilledButton) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            );
        this.titleText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.valueText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full pass. It attaches the listener, and because 0x20 lies
                // inside both the 0x30 and 0x38 masks it also rebinds every text, child model and
                // the banner.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their own views refresh, not only the models
        // handed to them.
        priceLayout.invalidateAll();
        firstLayout.invalidateAll();
        secondLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding.
        if (priceLayout.hasPendingBindings()) {
            return true;
        }
        if (firstLayout.hasPendingBindings()) {
            return true;
        }
        if (secondLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties any LiveData inside the children to the same owner as this binding.
        priceLayout.setLifecycleOwner(lifecycleOwner);
        firstLayout.setLifecycleOwner(lifecycleOwner);
        secondLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRouteAnalysisState(@Nullable de.mimelix.yubee.view.main.routeanalysismap.RouteAnalysisMapViewModel RouteAnalysisState) {
        this.routeAnalysisState = RouteAnalysisState;
        synchronized(this) {
            // 0x10 lies inside both 0x30 and 0x38, so a new state rebinds the texts, the quantity
            // labels and the header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 to 2 are the child bindings, and 3 is the
        // header LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel(((de.mimelix.yubee.databinding.ActionItemBaseBinding) object), fieldId);
            case 1 :
                return onChangeQuantityModel(((de.mimelix.yubee.databinding.TripLabelsBinding) object), fieldId);
            case 2 :
                return onChangeRouteArrowModel(((de.mimelix.yubee.databinding.TripLabelsBinding) object), fieldId);
            case 3 :
                return onChangeViewModelData(((androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(de.mimelix.yubee.databinding.ActionItemBaseBinding HeaderModel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuantityModel(de.mimelix.yubee.databinding.TripLabelsBinding QuantityModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteArrowModel(de.mimelix.yubee.databinding.TripLabelsBinding RouteArrowModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only inside the 0x38 mask, so a new header value rebinds the
                    // banner without calling the text or label getters.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int index, android.view.View modelView) {
        boolean anyNull = false;
        // localize variables for thread safety
        de.mimelix.yubee.view.main.routeanalysismap.RouteAnalysisMapViewModel routeAnalysisState = this.routeAnalysisState;
        anyNull |= (routeAnalysisState == null);
        // A null state makes the button click a no-op.
        if (!anyNull) {
            routeAnalysisState.startRouteAnalysis();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartText = null;
        de.mimelix.yubee.view.main.routeanalysismap.RouteAnalysisMapViewModel routeAnalysisState = this.routeAnalysisState;
        de.mimelix.yubee.view.common.banner.ActionBanner viewModelDataGetValue = null;
        androidx.lifecycle.LiveData<de.mimelix.yubee.view.common.banner.ActionBanner> viewModelData = null;
        de.mimelix.yubee.view.common.quantity.ListItemData viewModelTimeLabel = null;
        java.lang.String viewModelEndText = null;
        de.mimelix.yubee.view.common.quantity.ListItemData viewModelDistanceLabel = null;

        // Example: after a header change alone dirtyFlags is 0x8, so 0x8 & 0x38 is nonzero and the
        // header is read again. However, 0x8 & 0x30 is 0, so the text and label locals stay null;
        // that is harmless because the setters that use them below apply the same 0x30 test.
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (routeAnalysisState != null) {
                    viewModelEndText = routeAnalysisState.getEndText();
                    viewModelStartText = routeAnalysisState.getStartText();
                    viewModelTimeLabel = routeAnalysisState.getTimeLabel();
                    viewModelDistanceLabel = routeAnalysisState.getDistanceLabel();
                }
            }

            if (routeAnalysisState != null) {
                viewModelData = routeAnalysisState.getHeaderState();
            }
            // Runs on every pass that can swap the state, so slot 3 always follows the current
            // state's LiveData. With a null state viewModelData is null, which drops any earlier
            // observation in that slot.
            updateLiveDataRegistration(3, viewModelData);

            if (viewModelData != null) {
                // A LiveData that holds no value yet gives null, and that null is passed on to
                // setActionModel.
                viewModelDataGetValue = viewModelData.getValue();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstLayout.setViewModel(viewModelDistanceLabel);
            this.secondLayout.setViewModel(viewModelTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStartText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelEndText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.priceLayout.setActionModel(viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // The children's bindings run after their models were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(priceLayout);
        executeBindingsOn(firstLayout);
        executeBindingsOn(secondLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceLayout
        flag 1 (0x2L): quantity layout
        flag 2 (0x4L): quantity layout
        flag 3 (0x8L): routeAnalysisState.headerState
        flag 4 (0x10L): routeAnalysisState
        flag 5 (0x20L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
