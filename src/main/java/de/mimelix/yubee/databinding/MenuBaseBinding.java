/*
 * Abstract base binding for a menu made of four ClickableTextBinding items plus a label and a
 * value text view, all bound to one MenuViewModel through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.menu.MenuViewModel;

public abstract class MenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final ClickableTextBinding firstItem;

    @NonNull
    public final ClickableTextBinding secondItem;

    @NonNull
    public final ClickableTextBinding thirdItem;

    @NonNull
    public final ClickableTextBinding fourthItem;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    /**
     * Held for the concrete subclass, which implements setViewModel.
     */
    protected MenuViewModel mViewModel;

    protected MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View settingsDivider, ClickableTextBinding firstItem, TextView labelView
        , ClickableTextBinding secondItem, ClickableTextBinding thirdItem
        , ClickableTextBinding fourthItem, TextView labelView2, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        // Each item is registered as a contained binding so it is handled as a child of this
        // binding.
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
        this.fourthItem = fourthItem;
        setContainedBinding(this.fourthItem);
        this.labelView = labelView2;
        this.valueView = valueView;
    }

    public abstract void setViewModel(@Nullable MenuViewModel viewModel);
}
