/*
 * Abstract binding for a menu layout that holds three included switch-item bindings and a
 * MenuViewModel variable. Setting the model is left to a concrete subclass. The constructor stores
 * each included binding and registers it as contained, so their rebind requests go through this
 * binding.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.menu.MenuViewModel;

public abstract class MenuBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final SwitchItemBinding firstItem;
    @NonNull
    public final SwitchItemBinding secondItem;
    @NonNull
    public final SwitchItemBinding thirdItem;
    // variables
    protected MenuViewModel viewModel;

    protected MenuBinding2(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final SwitchItemBinding firstItem, final SwitchItemBinding secondItem, final SwitchItemBinding thirdItem, final TextView version
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        setContainedBinding(this.firstItem);
        this.secondItem = secondItem;
        setContainedBinding(this.secondItem);
        this.thirdItem = thirdItem;
        setContainedBinding(this.thirdItem);
    }

    public abstract void setViewModel(@Nullable final MenuViewModel viewModel);
}
