/*
 * Binds an ActionBanner onto the action row's views and routes taps on them back to the model.
 * setActionModel marks dirty bit 1 and invalidateAll marks bit 2; each then requests a rebind.
 * executeBindings takes and clears those bits under the lock, reads the model once, works out
 * drawables and subtitle visibility, and writes every row view. Each click listener carries a
 * fixed number that onItemClicked maps to the model's primary or secondary action, reading the
 * current model at tap time.
 */
package de.mimelix.yubee.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.banner.ActionBanner;

public class ActionItemBinding extends ActionItemBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot 9 of the bindings array is found by the bottomBorder id; VIEW_IDS has no other
        // entry, so the remaining slots are located through the layout's binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bottomBorder, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener editClickListener;
    /**
     * Each listener is built with a fixed number (edit 4, delete 2, detail 1, info 3) that
     * onItemClicked switches on; a number without a matching case makes the tap do nothing.
     */
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener infoClickListener;

    // property
    //noinspection FieldCanBeLocal
    private long dirtyFlags = -1;

    // region Constructors

    public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout fixes the slot order: 0 root, 1 count, 2 subtitle, 3 right container, 4 right
        // icon, 5 left container, 6 left icon, 7 left label, 8 title, 9 bottom border. A slot that
        // holds a different view type fails with a ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[9], (FrameLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[3], (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);

        this.leftContainer.setTag(null);
        this.leftIcon.setTag(null);
        this.leftLabel.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.rightContainer.setTag(null);
        this.rightIcon.setTag(null);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);

        this.setRootTag(root);

        // listeners
        this.editClickListener = new PositionClickListener(this, 4);
        this.deleteClickListener = new PositionClickListener(this, 2);
        this.detailClickListener = new PositionClickListener(this, 1);
        this.infoClickListener = new PositionClickListener(this, 3);

        // invalidateAll sets bit 2 and requests the first pass, which binds whatever model is
        // current by then and wires the listeners; with no model set, the views start cleared.
        this.invalidateAll();
    }

    // endregion

    // region Lifecycle

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits instead of adding to them, but bit 2 alone
            // still satisfies every (flags & 3) check, so no update is skipped.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable field is registered and there
        // is no change to react to.
        return false;
    }

    // endregion

    // region ViewModel

    @Override
    public void setActionModel(@Nullable ActionBanner actionModel) {
        this.actionModel = actionModel;

        synchronized(this) {
            // Bit 1 refreshes only the model-dependent views; the listeners, which are guarded by
            // bit 2, stay attached.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(16);

        super.requestRebind();
    }

    // endregion

    // region Listeners

    @Override
    public final void onItemClicked(int clickPosition, View view) {
        // Taps on the left container (2) and left label (3) run the primary action, and taps on
        // the right container (1) and title (4) run the secondary one; with no model set, every
        // tap is ignored.
        switch (clickPosition) {
            case 2: // deleteClickListener
                ActionBanner viewModel = this.actionModel;
                if (!(viewModel != null)) {
                    return;
                }
                viewModel.invokePrimaryAction();
                break;

            case 4: // editClickListener
                viewModel = this.actionModel;
                if (!(viewModel != null)) {
                    return;
                }
                viewModel.invokeSecondaryAction();
                break;

            case 1: // detailClickListener
                viewModel = this.actionModel;
                if (!(viewModel != null)) {
                    return;
                }
                viewModel.invokeSecondaryAction();
                break;

            case 3: // infoClickListener
                viewModel = this.actionModel;
                if (!(viewModel != null)) {
                    return;
                }
                viewModel.invokePrimaryAction();
                break;

            default:
                return;
        }
    }

    // endregion

    // region View binding

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass leaves fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Drawable iconDrawable = null;
        Drawable secondaryIconDrawable = null;
        String subtitle = null;
        int titleRes = 0;
        int iconRes = 0;
        int secondaryIconRes = 0;
        int countRes = 0;
        int subtitleVisibility = 0;

        final ActionBanner viewModel = this.actionModel;
        final boolean notNull = viewModel != null;
        boolean hasSecondaryIcon = false;
        boolean hasIcon = false;

        // With a null model the zero and null defaults remain, so both icons are cleared, the
        // title and count are emptied, and the subtitle is hidden.
        if ((dirtyFlags & 3L) != 0L) {
            if (notNull) {
                // viewmodel attributes
                titleRes = viewModel.getType();
                iconRes = viewModel.getIconRes();
                subtitle = viewModel.getTitle();
                secondaryIconRes = viewModel.getIconTint();
                countRes = viewModel.getSubtitleRes();
            }

            hasIcon = iconRes != 0;
            boolean hasSubtitle = subtitle != null;
            hasSecondaryIcon = secondaryIconRes != 0;

            // Bits 4 to 128 record which branch each case took: 128 icon or 64 none, 8 subtitle or
            // 4 none, 32 secondary icon or 16 none. For example, a model with an icon but no
            // subtitle or secondary icon turns flags 1 into 1|128|4|16 = 149, so only the left
            // drawable is loaded below.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = hasIcon ? dirtyFlags | 128L : dirtyFlags | 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = hasSubtitle ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = hasSecondaryIcon ? dirtyFlags | 32L : dirtyFlags | 16L;
            }

            subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
        }

        // A drawable is loaded only when its "present" bit is set, so a resource id of 0 never
        // reaches getDrawable.
        if ((dirtyFlags & 0x20L) != 0L) {
            secondaryIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), secondaryIconRes);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), iconRes);
        }

        // Only bit 2 rewires the listeners; a model change alone keeps the existing ones.
        if ((2 & dirtyFlags) != 0L) {
            this.leftContainer.setOnClickListener(this.deleteClickListener);
            this.leftLabel.setOnClickListener(this.infoClickListener);
            this.rightContainer.setOnClickListener(this.detailClickListener);
            this.titleText.setOnClickListener(this.editClickListener);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // left icon
            Drawable drawable = hasIcon
                    ? iconDrawable
                    : null;
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, drawable);

            // right icon
            drawable = hasSecondaryIcon
                    ? secondaryIconDrawable
                    : null;
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, drawable);

            // title/subtitle
            this.titleText.setText(titleRes != 0 ? getRoot().getResources().getText(titleRes) : null);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);

            // count
            this.countText.setText(countRes != 0 ? getRoot().getResources().getText(countRes) : null);
        }
    }

    // endregion

    // region Dirty binding

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
