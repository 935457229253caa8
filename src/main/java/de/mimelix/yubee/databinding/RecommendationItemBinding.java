/*
 * Binds an ActionBanner to a framed item with three parts: an optional icon drawable, a text taken
 * from a resource id, and a click on the frame that triggers the banner's secondary action. Bit
 * 0x1 marks a new banner and 0x2 a full invalidation. executeBindings adds local bits 0x4 and 0x8
 * during the pass to decide whether an icon drawable has to be loaded.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.banner.ActionBanner;

public class RecommendationItemBinding extends FrameTextBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the bottom border is found by id, in slot 4; slots 1 to 3 are tagged layout views
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomBorder, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public RecommendationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // This runs after the click listener, created with position 1, exists, because the first
        // pass attaches it to the frame. onItemClicked ignores the position.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the frame click listener, so the listener is
                // set once per full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable ActionBanner ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 16 is raised for observers of the view model variable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, @NonNull View view) {
        // localize variables for thread safety
        // viewModel
        ActionBanner viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null banner makes the click do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.invokeSecondaryAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ActionBanner viewModel = mViewModel;
        // viewModel.iconRes
        int viewModelIconRes = 0;
        // viewModel.textRes
        int viewModelTextRes = 0;
        // viewModel.iconRes != 0
        boolean viewModelIconResJavaLangInt0 = false;
        // ContextCompat.getDrawable(getRoot().getContext(), viewModel.iconRes)
        Drawable contextCompatGetDrawableViewModelIconRes = null;
        // viewModel.iconRes != 0 ? ContextCompat.getDrawable(getRoot().getContext(), viewModel.iconRes) : null
        Drawable viewModelIconResJavaLangInt0Drawable = null;

        // This runs when the banner changes (0x1) or on a full invalidation (0x2); with a null
        // banner both ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelIconRes = viewModel.getIconRes();
                viewModelTextRes = viewModel.getType();
            }
            viewModelIconResJavaLangInt0 = (viewModelIconRes) != (0);
            if ((dirtyFlags & 0x3L) != 0) {
                // the drawable is only loaded when an icon is set
                if (viewModelIconResJavaLangInt0) {
                    // Bits 0x8 and 0x4 live only in this local copy: 0x8 requests the drawable
                    // lookup below, and 0x4 marks the no-icon case. Example: iconRes 0 sets 0x4,
                    // so no drawable is loaded and the image view receives null.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // ContextCompat resolves the drawable against the root view's context.
            contextCompatGetDrawableViewModelIconRes = ContextCompat.getDrawable(getRoot().getContext(), viewModelIconRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This yields null when there is no icon, which clears the image view.
            viewModelIconResJavaLangInt0Drawable = viewModelIconResJavaLangInt0 ? contextCompatGetDrawableViewModelIconRes : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation attaches the listener; a new banner alone leaves it
            // untouched.
            this.frameLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIconResJavaLangInt0Drawable);
            // Passes the text resource id. A null view model gives id 0 here, which clears the text.
            this.textView.setText(viewModelTextRes != 0 ? getRoot().getResources().getText(viewModelTextRes) : null);
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
