/*
 * Keeps the electricity tariff screen in step with its presenter. The presenter's content model
 * goes to the header include, the value of its toolbar LiveData goes to the no-connection include
 * as its action model, and the value of its visibility LiveData sets the visibility of the header
 * include's root. Six dirty bits record what changed: 1 and 4 for changes reported by the
 * no-connection and header includes, 2 and 8 for the two LiveData, 16 for a new presenter and 32
 * for a full invalidate. executeBindings takes and clears the mask under the lock, recomputes only
 * the values whose mask it meets, pushes them into the includes and then runs the includes' own
 * pending bindings.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.content.RetryAction;
import de.mimelix.yubee.view.main.electricitytariff.ElectricityTariffPresenter;

public class ElectricityTariffFragmentBindingImpl extends ElectricityTariffFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots. Slot 1, the inner layout, contains two includes, placed in slots 3
        // and 4 in the order of the layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"element_header_black", "element_no_connection_view"},
                new int[]{3, 4},
                new int[]{R.layout.element_header_black, R.layout.element_no_connection_view});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go by id into slots 2 and 5.
        sViewsWithIds.put(R.id.contentDetailLoadingIndicator, 2);
        sViewsWithIds.put(R.id.webviewElectricityTariff, 5);
    }

    public ElectricityTariffFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ElectricityTariffFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four local field slots: 0 and 2 for the two includes, and 1 and 3 for the two LiveData
        // observed in executeBindings.
        super(bindingComponent,
                      root,
                      4,
                      (View) bindings[2],
                      (FrameLayout) bindings[0],
                      (NoConnectionBaseBinding) bindings[4],
                      (ActionItemBaseBinding) bindings[3],
                      (WebView) bindings[5]);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies inside every mask in executeBindings (0x3A, 0x30, 0x32, 0x38), so a full
            // invalidate recomputes every value.
            this.mDirtyFlags = 32L;
        }
        // Both includes are invalidated as well, so their own views redraw on the next pass.
        this.noConnectionInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot ids are fixed: 0 is the no-connection include, 1 the state LiveData, 2 the header
        // include and 3 the visibility LiveData. Any other id is reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeNoConnectionInclude((ActionItemBaseBinding) object, fieldId);
            case 1:
                return onChangeViewModelState((LiveData<ActionBanner>) object, fieldId);
            case 2:
                return onChangeHeaderInclude((NoConnectionBaseBinding) object, fieldId);
            case 3:
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoConnectionInclude(ActionItemBaseBinding NoConnectionInclude, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id is reported as no
            // change.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<ActionBanner> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderInclude(NoConnectionBaseBinding HeaderInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes, so the LiveData they observe follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        noConnectionInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ElectricityTariffPresenter viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 16 meets masks 0x30, 0x32 and 0x38, so a new presenter refreshes all three
            // derived values.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionBanner noConnectionInclDataViewState = null;
        ElectricityTariffPresenter viewModel = this.viewModel;
        LiveData<ActionBanner> viewModelState = null;
        Integer viewModelCountGetValue = null;
        int headerIncludeRoot = 0;
        RetryAction headerIncludeContentViewModel = null;
        LiveData<Integer> viewModelCount = null;

        // 0x3A is the union of the three inner masks. Example: if only the visibility LiveData
        // fires, dirtyFlags is 8; 8 & 0x3A is non-zero, but 8 & 0x30 and 8 & 0x32 are zero, so
        // only the visibility is read again and applied.
        if ((dirtyFlags & 0x3AL) != 0L) {


            if ((dirtyFlags & 0x30L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.contentViewModel
                    headerIncludeContentViewModel = viewModel.createContent();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getToolbarData();
                }

                // Makes this binding the observer of the current LiveData in slot 1, replacing any
                // earlier one; with a null presenter, null is registered and the slot is left
                // unobserved.
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    // read viewModel.state.value
                    noConnectionInclDataViewState = viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {


                if (viewModel != null) {
                    // read viewModel.noConnectionVisibility
                    viewModelCount = viewModel.getVisibilityData();
                }

                updateLiveDataRegistration(3, viewModelCount);
                if (viewModelCount != null) {
                    // read viewModel.noConnectionVisibility.value
                    viewModelCountGetValue = viewModelCount.getValue();
                }

                // safeUnbox turns a null value into 0, which is View.VISIBLE, so the header stays
                // visible until the LiveData holds a value.
                headerIncludeRoot = ViewDataBinding.safeUnbox(viewModelCountGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Sets the visibility on the include's root view, not on a view inside it.
            this.headerInclude.getRoot().setVisibility(headerIncludeRoot);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.headerInclude.setContentViewModel(headerIncludeContentViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.noConnectionInclude.setActionModel(noConnectionInclDataViewState);
        }
        // Runs after the variables above are set, so the includes draw with the new values in this
        // same pass.
        executeBindingsOn(noConnectionInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or either include has unprocessed changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (noConnectionInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
