/*
 * Abstract data-binding holder for the document viewer layout. It exposes the container frame and
 * the included toolbar binding, and leaves setting the view model to a concrete subclass. The
 * static inflate methods build the layout through the binding library and return it typed as this
 * class.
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
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

public abstract class DocumentViewerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ActionItemBaseBinding toolbar;
    // variables
    protected DocumentViewerViewModel viewModel;

    protected DocumentViewerBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final FrameLayout container, final ActionItemBaseBinding toolbar, final WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbar);
    }

    public static @NonNull
    DocumentViewerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the library's default binding component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    DocumentViewerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates fragment_document_viewer with no parent and without attaching it, so the caller
        // must add the root view to a hierarchy.
        return ViewDataBinding.<DocumentViewerBinding>inflateInternal(inflater, R.layout.fragment_document_viewer, null, false, component);
    }

    public abstract void setViewModel(@Nullable final DocumentViewerViewModel viewModel);
}
