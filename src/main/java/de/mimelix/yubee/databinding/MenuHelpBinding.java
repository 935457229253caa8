/*
 * Declares the binding for the menu help layout, which holds an included clickable-item binding
 * and takes the menu model through setMenuModel. The constructor registers the include as a
 * contained binding, so it is tied to this binding as its container.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.menu.MenuViewModel;

public abstract class MenuHelpBinding extends ViewDataBinding {
    protected MenuHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.mimelix.yubee.databinding.ClickableItemBinding includeTitle
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.setContainedBinding(includeTitle);;
    }
    public final de.mimelix.yubee.databinding.ClickableItemBinding includeTitle;
    @Nullable
    protected MenuViewModel mMenuViewModel;

    public abstract void setMenuModel(@Nullable MenuViewModel menuModel);
}
