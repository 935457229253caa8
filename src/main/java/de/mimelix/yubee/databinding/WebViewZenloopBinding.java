/*
 * Concrete binding for the feedback web view screen that forwards clicks on the back image and the
 * root layout to a FeedbackViewModel. The two listeners are created once in the constructor and
 * attached in the first pass after invalidateAll. The model is read only when a click arrives, so
 * a new model needs no listener change. Both source ids end in onCloseClicked, and a click with no
 * model set does nothing.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.errornotification.FeedbackViewModel;

/**
 * Binds the back image and the root layout to click callbacks that are both routed through
 * onItemClicked.
 */
public class WebViewZenloopBinding extends ZenloopFeedbackBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is looked up by id (slot 2); the image at slot 1 and the root at slot
        // 0 are mapped as bound views.
        sViewsWithIds.put(R.id.webviewZenloop, 2);
    }

    /**
     * Created with source id 2 and attached to the back image.
     */
    private final View.OnClickListener mBackClickListener;
    /**
     * Created with source id 1 and attached to the root layout.
     */
    private final View.OnClickListener mCloseClickListener;
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WebViewZenloopBinding(@Nullable final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewZenloopBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (WebView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new PositionClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first pass attaches them.
        mCloseClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks, so only a full invalidation
            // re-attaches the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records the model change; no view update depends on it, because the click
            // handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching the fixed listener objects once is enough, because each click looks up the
        // current model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mBackClickListener);
            this.rootLayout.setOnClickListener(mCloseClickListener);
        }
    }

    @Override
    public final void onItemClicked(final int sourceId, final View callbackArg_0) {
        // viewModel
        final FeedbackViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // sourceId comes from the PositionClickListener that fired: 1 for the root layout, 2 for
        // the back image.
        switch (sourceId) {

            // Click on the root layout.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            // Click on the back image, which calls the same close handler as the root.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }
    /**
     * Returns false for every id, so the model can only be set through setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
