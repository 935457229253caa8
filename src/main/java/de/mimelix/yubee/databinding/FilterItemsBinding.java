/*
 * Concrete binding for the recommendation filter screen: it reads several LiveData values from a
 * RecommendationFilterActions model and pushes them into a confirm button, two text views and
 * three included filter bindings. Each LiveData and included binding is a numbered local field
 * whose change sets its own bit in mDirtyFlags; bit 256 marks a new model and bit 512 a full
 * invalidate. executeBindings snapshots and clears the bits, recomputes only the values whose
 * masks match, applies them, and finally flushes the included bindings. Clicking the confirm
 * button calls onApplyClicked on the current model.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilterActions;

public class FilterItemsBinding extends FilterRecommendationBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mBoundView0;
    private final ConstraintLayout mBoundView1;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        // Declares the included layouts: slot 0 (the root) holds the header layout at slot 5, and
        // slot 1 holds the two filter layouts at slots 6 and 7. The 11 is the total slot count,
        // which is also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"element_header_black"}, new int[]{5}, new int[]{R.layout.element_header_black});
        sIncludes.setIncludes(1, new String[]{"element_filter_vehicleclassification", "element_filter_range_recommendation"}, new int[]{6, 7}, new int[]{R.layout.element_filter_vehicleclassification, R.layout.element_filter_range_recommendation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterItemsScrollView, 8);
        sViewsWithIds.put(R.id.bottomDivider, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    public FilterItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FilterItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of local fields handled by onFieldChange, ids 0 through 7.
        super(bindingComponent, root, 8, (View) bindings[9], (FilledButton) bindings[4], (ActionItemBaseBinding) bindings[5], (ScrollView) bindings[8], (CarSwitchesBinding) bindings[7], (AppCompatTextView) bindings[3], (FilterRecommendationBinding2) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[10]);
        this.confirmButton.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (ConstraintLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.titleView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, leaving only bit 512. Every 768-based mask in
            // executeBindings includes 512, so every value is still recomputed. The included
            // bindings are invalidated too so that they redraw fully.
            this.mDirtyFlags = 512;
        }
        this.priceFilter.invalidateAll();
        this.sortFilter.invalidateAll();
        this.fuelFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as well, since executeBindings is what
        // flushes them.
        if (this.priceFilter.hasPendingBindings()) {
            return true;
        }
        if (this.sortFilter.hasPendingBindings()) {
            return true;
        }
        if (this.fuelFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange helper reacts only to fieldId 0, the whole-object change, by setting one dirty
     * bit and returning true; any other fieldId returns false. This one sets bit 32, which no mask
     * in executeBindings tests, so it only marks work as pending until the next pass flushes the
     * included bindings.
     */
    private boolean onChangeItemState(ActionItemBaseBinding ActionItemBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRangeState(CarSwitchesBinding CarSwitches, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndicatorState(FilterRecommendationBinding2 FilterRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonData(LiveData<ButtonStyle> buttonStyleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRangeValue(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRangeLabel(LiveData<VehicleFilterableViewData> VehicleFilterableviewViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleClass(LiveData<VehicleFilterableViewData> VehicleFilterableviewViewData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedCount(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its handler. Ids 0, 2, 4, 6 and 7 are LiveData registered
        // in executeBindings, and ids 1, 3 and 5 are cast to included binding types. The id-to-bit
        // pairs are 0→1, 1→2, 2→4, 3→8, 4→16, 5→32, 6→64 and 7→128.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonData((LiveData) object, fieldId);
            case 1 :
                return onChangeRangeState((CarSwitchesBinding) object, fieldId);
            case 2 :
                return onChangeRangeLabel((LiveData) object, fieldId);
            case 3 :
                return onChangeIndicatorState((FilterRecommendationBinding2) object, fieldId);
            case 4 :
                return onChangeSelectedCount((LiveData) object, fieldId);
            case 5 :
                return onChangeItemState((ActionItemBaseBinding) object, fieldId);
            case 6 :
                return onChangeVehicleClass((LiveData) object, fieldId);
            case 7 :
                return onChangeRangeValue((LiveData) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions only observe while a lifecycle owner is set, so the owner is
        // handed to every included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.priceFilter.setLifecycleOwner(lifecycleOwner);
        this.sortFilter.setLifecycleOwner(lifecycleOwner);
        this.fuelFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFilterModel(RecommendationFilterActions RecommendationFilterActions) {
        this.mFilterModel = RecommendationFilterActions;
        synchronized (this) {
            // Bit 256 is part of every value mask in executeBindings (768 = 256 | 512). A new
            // model therefore refetches all LiveData and re-registers the observers on the new
            // model's objects.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecommendationFilterActions filterModel = this.mFilterModel;
        int _emptyViewR = 0;
        int _titleViewGetInt = 0;
        ButtonStyle itemButtonState = null;
        ActionBanner itemModel = null;
        VehicleFilterableViewData PriceCategoryData = null;
        VehicleFilterableViewData VehicleFilterableviewViewData = null;
        // 981 is the union of every value mask (bits 1, 4, 16, 64, 128, 256 and 512). Changes that
        // come from the included bindings (bits 2, 8 and 32) skip this block.
        if ((dirtyFlags & 981) != 0) {
            if ((dirtyFlags & 769) != 0) {
                LiveData<ButtonStyle> buttonState;
                if (filterModel != null) {
                    buttonState = filterModel.getButtonState();
                } else {
                    buttonState = null;
                }
                // Example: a button-state change sets bit 1, and 1 & 769 is nonzero, so only this
                // branch reruns. With a null model, null is registered, which drops any observer
                // held for field 0.
                updateLiveDataRegistration(0, buttonState);
                if (buttonState != null) {
                    itemButtonState = buttonState.getValue();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData<VehicleFilterableViewData> ClassFilterData;
                if (filterModel != null) {
                    ClassFilterData = filterModel.getClassFilterData();
                } else {
                    ClassFilterData = null;
                }
                updateLiveDataRegistration(2, ClassFilterData);
                if (ClassFilterData != null) {
                    VehicleFilterableviewViewData = ClassFilterData.getValue();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<Integer> rangeTitle;
                if (filterModel != null) {
                    rangeTitle = filterModel.getRangeTitle();
                } else {
                    rangeTitle = null;
                }
                updateLiveDataRegistration(4, rangeTitle);
                // safeUnbox turns a missing LiveData or a null value into 0; the int is later used
                // as a string resource id for titleView.
                _titleViewGetInt = ViewDataBinding.safeUnbox(rangeTitle != null ? rangeTitle.getValue() : null);
            }
            // The header data is a plain value, not LiveData, so it is fetched only when the model
            // or a full invalidate is dirty (mask 768).
            if (!((dirtyFlags & 768) == 0 || filterModel == null)) {
                itemModel = filterModel.getHeaderData();
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData<VehicleFilterableViewData> RangeFilterData;
                if (filterModel != null) {
                    RangeFilterData = filterModel.getRangeFilterData();
                } else {
                    RangeFilterData = null;
                }
                updateLiveDataRegistration(6, RangeFilterData);
                if (RangeFilterData != null) {
                    PriceCategoryData = RangeFilterData.getValue();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                LiveData<Integer> label;
                if (filterModel != null) {
                    label = filterModel.getClassTitle();
                } else {
                    label = null;
                }
                updateLiveDataRegistration(7, label);
                _emptyViewR = ViewDataBinding.safeUnbox(label != null ? label.getValue() : null);
            }
        }
        // bit 512 is only set by invalidateAll, so this runs on the first bind
        if ((dirtyFlags & 512) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback);
            // Passes a fixed 8 to sortFilter on every full invalidate.
            this.sortFilter.setSelectedCount(8);
        }
        // Setters run only after all values are computed. Each uses the same mask as its
        // computation, so it sees either a freshly read value or its null or 0 default.
        if ((dirtyFlags & 769) != 0) {
            this.confirmButton.setState(itemButtonState);
        }
        if ((dirtyFlags & 768) != 0) {
            this.priceFilter.setActionModel(itemModel);
        }
        if ((dirtyFlags & 832) != 0) {
            this.fuelFilter.setViewModel(PriceCategoryData);
        }
        if ((dirtyFlags & 784) != 0) {
            this.titleView.setText(_titleViewGetInt);
        }
        if ((dirtyFlags & 772) != 0) {
            this.sortFilter.setFilterData(VehicleFilterableviewViewData);
        }
        if ((dirtyFlags & 896) != 0) {
            this.emptyView.setText(_emptyViewR);
        }
        // Flushed last so that the included bindings pick up the inputs just set on them in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.priceFilter);
        ViewDataBinding.executeBindingsOn(this.sortFilter);
        ViewDataBinding.executeBindingsOn(this.fuelFilter);
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // The model is read at click time; when there is no model, the click is ignored.
        RecommendationFilterActions RecommendationFilterActions = this.mFilterModel;
        if ((RecommendationFilterActions == null ? 0 : 1) != 0) {
            RecommendationFilterActions.onApplyClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
