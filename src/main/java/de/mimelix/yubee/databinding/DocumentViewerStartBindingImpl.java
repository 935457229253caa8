/*
 * Binds a screen made of a frame, a constraint layout, an included yellow header binding and a web
 * view to a DocumentViewerViewModel. Setting the view model, a change in its toolbarState
 * LiveData, or a change in the included header each set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads toolbarState and passes its current
 * value to the header. It then runs the header's own bindings. The header shares this binding's
 * lifecycle owner and is invalidated and checked for pending work together with it.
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
import de.mimelix.yubee.view.start.onboarding.documentviewerforstart.DocumentViewerViewModel;

public class DocumentViewerStartBindingImpl extends FragmentDocumentViewerStartBinding {

    /**
     * Slot 1 of the mapped array, the inner ConstraintLayout, holds one included layout,
     * element_header_yellow, whose binding is placed in slot 2; the table is sized for the four
     * mapped slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"element_header_yellow"}, new int[]{2}, new int[]{R.layout.element_header_yellow});
        // The web view has no binding tag, so it is found by its id and placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    private final ConstraintLayout root;

    /**
     * Bits: 0x1 means the toolbarState LiveData changed, 0x2 the header binding changed, 0x4 the
     * view model was set, and 0x8 a full rebind is due. The constructor's invalidateAll replaces
     * the starting -1 with 8.
     */
    private long dirtyFlags = -1;

    public DocumentViewerStartBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree into a four-slot array: 0 is the frame, 1 the inner
        // constraint layout, 2 the header binding and 3 the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DocumentViewerStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.FrameLayout) bindings[0], (FrameTextBaseBinding) bindings[2],
              (android.webkit.WebView) bindings[3]);
        // The tags served only to locate these views during mapping, so they are cleared.
        this.frame.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);

        // Links the root view back to this binding.
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // The header is invalidated too, because its state is part of this screen's rebind.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work either here or in the header counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbarState LiveData registered in executeBindings, and field 1 is
        // the header; a change in either only marks its bit and reports true.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<ActionBanner>) object, fieldId);
            case 1:
                return onChangeHeader((FrameTextBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<ActionBanner> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(FrameTextBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDocumentViewer(@Nullable DocumentViewerViewModel documentViewer) {
        this.documentViewer = documentViewer;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that property 42 changed before the rebind is queued.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentViewerViewModel documentViewer = this.documentViewer;
        ActionBanner documentViewerToolbarState = null;

        // Mask 0xD covers bits 0x1, 0x4 and 0x8 but not the header bit 0x2. For example, after
        // setDocumentViewer dirtyFlags is 0x4, 0x4 & 0xD is nonzero and toolbarState is re-read. A
        // header-only change (0x2) leaves the header's view model untouched.
        if ((dirtyFlags & 0xDL) != 0) {
            // read documentViewer.toolbarState
            androidx.lifecycle.LiveData<ActionBanner> documentViewerToolbarState1 = null;


            if (documentViewer != null) {
                // read documentViewer.toolbarState
                documentViewerToolbarState1 = documentViewer.getToolbarState();
            }

            // Registering on every pass moves observation from any earlier LiveData to the current
            // one, or stops it when the view model or its LiveData is null.
            this.updateLiveDataRegistration(0, documentViewerToolbarState1);

            // With no LiveData, the header receives null as its view model.
            if (documentViewerToolbarState1 != null) {
                // read documentViewer.toolbarState.getValue()
                documentViewerToolbarState = documentViewerToolbarState1.getValue();
            }
        }
        if ((dirtyFlags & 0xDL) != 0) {
            this.header.setViewModel(documentViewerToolbarState);
        }

        // Runs after setViewModel, so the header applies the new state in the same pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
