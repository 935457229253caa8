/*
 * Binds a content screen's view model to its pull-to-refresh layout, a loading placeholder and two
 * included layouts: a header banner and a no-connection view. Setters and LiveData change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the views whose bits are set. Each matching pass reads the
 * LiveData objects again from the view model and registers them under local field ids 1, 2 and 4,
 * so their later emissions come back through onFieldChange. Both included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.content.ContentViewModel;
import de.mimelix.yubee.view.main.content.RetryAction;

public class ContentBinding extends ContentFragmentBinding {

    /**
     * Filled once in the static block and passed to mapBindings, it records which view slot hosts
     * which included layouts.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps two view ids to slots 3 and 6 so that mapBindings places those views by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    // one bit per observed field and variable, 0x40 forces a full rebind
    private long dirtyFlags;
    /**
     * The inner ConstraintLayout from slot 1, which hosts both included layouts; it is kept only
     * so its tag can be cleared.
     */
    private final ConstraintLayout mContainer;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 7 slots using INCLUDES and
        // VIEWS_WITH_IDS; the private constructor then takes the typed views out of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) components[6]
                , (SwipeRefreshLayout) components[2]
                , (FrameLayout) components[0]
                , (NoConnectionBaseBinding) components[5]
                , (ActionItemBaseBinding) components[4]
                , (View) components[3]
                );
        // -1 sets every bit, but invalidateAll below replaces it with 0x40, a bit that every mask
        // in executeBindings includes.
        this.dirtyFlags = -1;
        // Clears the view tags that mapBindings read while locating these views.
        this.refreshLayout.setTag(null);
        this.frame.setTag(null);
        this.mContainer = (ConstraintLayout) components[1];
        this.mContainer.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed in, so any pending partial bits give way to
            // the full-rebind bit, which covers them all.
            this.dirtyFlags = 64;
        }
        // Included layouts keep their own dirty state, so they must be invalidated separately or
        // their views would keep stale values.
        this.actionItemBinding.invalidateAll();
        this.noConnectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts for this binding, because executeBindings
        // runs both of them.
        if (this.actionItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noConnectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to both includes so their LiveData expressions observe with the
        // same lifecycle as this binding.
        this.actionItemBinding.setLifecycleOwner(lifecycleOwner);
        this.noConnectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under: 1, 2 and 4 are the
        // LiveData registered in executeBindings, and 0 and 3 carry the included bindings. Any
        // other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActionItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeLoadingVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeNoConnection((NoConnectionBaseBinding) object, fieldId);
            case 4 :
                return onChangeNoConnectionVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActionItemBaseBinding Header, int fieldId) {
        // Only a fieldId of 0 marks the bit; returning true asks for a rebind, while false leaves
        // the state untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisibility(LiveData<Integer> LoadingVisibility, int fieldId) {
        // Example: a new loading visibility value sets 0x2. On the next pass that bit falls only
        // in masks 0x76 and 0x62, so only this LiveData and the placeholder are read and updated
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(LiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoConnection(NoConnectionBaseBinding NoConnection, int fieldId) {
        // The 0x8 bit, like 0x1 for the header, lies outside every mask in executeBindings, so no
        // value is read for it; the rebind it requests still runs the includes' own pending
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoConnectionVisibility(LiveData<Integer> NoConnectionVisibility, int fieldId) {
        // 0x10 falls in 0x76 and 0x70, so the pass reads the no-connection visibility again and
        // resets the visibility of that include's root.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ContentViewModel viewDataVMContent) {
        // 0x20 is part of every mask in executeBindings, so a new view model causes every value to
        // be read again and every view to be rebound.
        this.viewModel = viewDataVMContent;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ContentViewModel viewDataVMContent = viewModel;
        // When the view model is null these defaults stand: the banner and retry action stay null,
        // and both visibilities stay 0, which equals View.VISIBLE.
        ActionBanner viewModelBannerContent = null;
        int viewDataLoadingVisibilityGetValue = 0;
        boolean viewDataRefreshingGetValue = false;

        RetryAction viewModelNoConnection = null;
        int liveDataViewDataNoConnectionVisibilityGetValue = 0;


        if ((dirtyFlags & 0x76) != 0) {
            // The banner and the retry action are read through plain getters, not LiveData, so
            // they are refreshed only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60) != 0 && viewDataVMContent != null) {
                viewModelBannerContent = viewDataVMContent.getHeaderBanner();
                viewModelNoConnection = viewDataVMContent.getRetryAction();
            }
            if ((dirtyFlags & 0x62) != 0) {
                LiveData<Integer> liveDataViewDataLoadingVisibility = null;
                if (viewDataVMContent != null) {
                    // read VMContent.LoadingVisibility
                    liveDataViewDataLoadingVisibility = viewDataVMContent.getLoadingVisibility();
                }
                // Points local field 1 at the current LiveData, or drops it when null, so later
                // emissions reach onChangeLoadingVisibility.
                updateLiveDataRegistration(1, liveDataViewDataLoadingVisibility);

                // read VMContent.LoadingVisibility.getValue()
                viewDataLoadingVisibilityGetValue = ViewDataBinding.safeUnbox(liveDataViewDataLoadingVisibility != null ? liveDataViewDataLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64) != 0) {
                LiveData<Boolean> liveDataViewDataRefreshing = null;
                if (viewDataVMContent != null) {
                    // read VMContent.Refreshing
                    liveDataViewDataRefreshing = viewDataVMContent.getRefreshing();
                }
                updateLiveDataRegistration(2, liveDataViewDataRefreshing);

                // read VMContent.Refreshing.getValue()
                viewDataRefreshingGetValue = ViewDataBinding.safeUnbox(liveDataViewDataRefreshing != null ? liveDataViewDataRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x70) != 0) {
                LiveData<Integer> liveDataViewDataNoConnectionVisibility = null;
                if (viewDataVMContent != null) {
                    // read VMContent.NoConnectionVisibility
                    liveDataViewDataNoConnectionVisibility = viewDataVMContent.getNoConnectionVisibility();
                }
                updateLiveDataRegistration(4, liveDataViewDataNoConnectionVisibility);

                // read VMContent.NoConnectionVisibility.getValue()
                liveDataViewDataNoConnectionVisibilityGetValue = ViewDataBinding.safeUnbox(liveDataViewDataNoConnectionVisibility != null ? liveDataViewDataNoConnectionVisibility.getValue() : null);
            }
        }
        // Each view update uses the same mask as its read above, so a view is touched only on a
        // pass that recomputed its input.
        if ((dirtyFlags & 0x64) != 0) {
            this.refreshLayout.setRefreshing(viewDataRefreshingGetValue);
        }
        if ((dirtyFlags & 0x70) != 0) {
            this.noConnectionBinding.getRoot().setVisibility(liveDataViewDataNoConnectionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.noConnectionBinding.setContentViewModel(viewModelNoConnection);
            this.actionItemBinding.setActionModel(viewModelBannerContent);
        }
        if ((dirtyFlags & 0x62) != 0) {
            this.placeholder.setVisibility(viewDataLoadingVisibilityGetValue);
        }
        // The includes run last, after receiving their new variables, so they apply them in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.actionItemBinding);
        ViewDataBinding.executeBindingsOn(this.noConnectionBinding);
    }

    static {
        // The seven slots match the count given to mapBindings; slot 1, the inner container, hosts
        // the header and no-connection layouts in slots 4 and 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"element_header_black", "element_no_connection_view"}, new int[]{4, 5}, new int[]{R.layout.element_header_black, R.layout.element_no_connection_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.magazineLoadingIndicator, 3);
        VIEWS_WITH_IDS.put(R.id.contentRecyclerView, 6);
    }

    /**
     * Returns false for every id, so a generic setVariable call stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
