/*
 * Declares the binding type for the document viewer start layout. It exposes the frame and the
 * included header binding, holds the DocumentViewerViewModel for the implementation to read, and
 * inflates the layout without attaching it to a parent.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.start.onboarding.documentviewerforstart.DocumentViewerViewModel;

public abstract class FragmentDocumentViewerStartBinding extends ViewDataBinding {

    protected FragmentDocumentViewerStartBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frame,
            FrameTextBaseBinding header, WebView webview) {
        super(bindingComponent, view, localFieldCount);
        this.frame = frame;
        this.header = header;
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(header);
    }

    public final FrameLayout frame;
    public final FrameTextBaseBinding header;

    @androidx.annotation.Nullable
    protected DocumentViewerViewModel documentViewer;

    public abstract void setDocumentViewer(@Nullable DocumentViewerViewModel viewmodel);

    @NonNull
    public static FragmentDocumentViewerStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentViewerStartBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is not added to any
        // view group and the caller must place it.
        return (FragmentDocumentViewerStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_viewer_start, null, false,
                bindingComponent);
    }

}
