/*
 * Binds a Co2BarViewData onto a title text, a description text and a Co2BarView progress bar.
 * setViewModel marks dirty bit 1 and invalidateAll marks bit 2; each requests a rebind.
 * executeBindings consumes both bits under the lock and rewrites all three views whenever either
 * bit is set.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarView;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarViewData;

public class Co2BarBinding extends de.mimelix.yubee.databinding.Co2ModalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    // property
    //noinspection FieldCanBeLocal
    private long dirtyFlags = -1;

    public Co2BarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No VIEW_IDS are given, so all four slots (0 root, 1 subtitle, 2 bar, 3 title) are
        // located through the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private Co2BarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (Co2BarView) bindings[2]);
        this.titleView.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        this.subtitleView.setTag(null);
        this.barView.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    // region Lifecycle

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 is enough to run the (flags & 3) block, so the first pass writes either
            // the defaults or the current model to every view.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // endregion

    // region ViewModel

    @Override
    public void setViewModel(@Nullable Co2BarViewData viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            // Bit 1 alone also passes the (flags & 3) check, so a new model rewrites all three
            // views.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Swapping the flags out under the lock lets a setViewModel call made during this pass
            // queue another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        int barProgress = 0;
        int description = 0;
        String title = null;

        final Co2BarViewData viewModel = this.viewModel;
        final boolean notNull = viewModel != null;

        // With a null model the title stays null, the description id stays 0 and the progress
        // stays 0, so both texts are cleared and the bar is reset.
        if ((dirtyFlags & 3) != 0L && notNull) {
            title = viewModel.getLabel();

            // progress
            barProgress = viewModel.getProgress();

            // description
            ListItemData listItemData = viewModel.getQuantityViewDataWithLabel();
            // A model with no list item data keeps the description at 0, which clears the subtitle
            // below.
            if (listItemData != null) {
                description = listItemData.getViewType();
            }
        }
        if ((3 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);

            // The description is a string resource id; 0 from a missing description clears the text.
            this.subtitleView.setText(description != 0 ? getRoot().getResources().getText(description) : null);

            this.barView.setProgress(barProgress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
