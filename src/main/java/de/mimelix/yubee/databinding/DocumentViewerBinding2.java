/*
 * Binds a screen made of a frame container, an included black header used as a toolbar, and a web
 * view, and feeds the view model's banner LiveData into the toolbar. Setters and change callbacks
 * only OR bits into a dirty mask and request a rebind. executeBindings later swaps the mask to
 * zero under the lock and pushes values to the views. Bit 1 marks a banner LiveData change, 2 a
 * change reported by the toolbar binding, 4 a new view model and 8 a full invalidation.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

public class DocumentViewerBinding2 extends DocumentViewerBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The header layout is included inside the view in slot 1, and its binding lands in slot
        // 2. The web view, found by id, lands in slot 3, which matches the casts in the private
        // constructor.
        includes.setIncludes(1, new String[]{"element_header_black"}, new int[]{2}, new int[]{R.layout.element_header_black});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webview, 3);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public DocumentViewerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DocumentViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FrameLayout) bindings[0], (ActionItemBaseBinding) bindings[2], (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeInclude(ActionItemBaseBinding actionItemBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(LiveData<ActionBanner> liveData, int fieldId) {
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
            // Assigned, not OR-ed, because bit 8 alone selects every bound expression in
            // executeBindings; the toolbar is invalidated separately below.
            this.mDirtyFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData) object, fieldId);
            case 1:
                return onChangeInclude((ActionItemBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar's LiveData observers follow the same lifecycle as
        // this binding's.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DocumentViewerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentViewerViewModel documentViewerViewModel = this.viewModel;
        ActionBanner actionBanner = null;
        // 13 is bits 1, 4 and 8, so a toolbar-only change (bit 2) skips this block and is handled
        // by executeBindingsOn below. Re-registering slot 0 moves the observer to the current view
        // model's LiveData. With a null view model the slot is cleared and the toolbar gets a null
        // banner.
        if ((flags & 13) != 0) {
            LiveData<ActionBanner> bannerData = documentViewerViewModel != null ? documentViewerViewModel.getToolbarData() : null;
            updateLiveDataRegistration(0, bannerData);
            if (bannerData != null) {
                actionBanner = bannerData.getValue();
            }
        }
        if ((flags & 13) != 0) {
            this.toolbar.setActionModel(actionBanner);
        }
        // Runs the toolbar's own pending bindings after its action model is set, so it renders the
        // new banner in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
