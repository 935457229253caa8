/*
 * Abstract data binding base for the menu fragment layout: it keeps the root, the scroll view and
 * three included layout bindings, and creates the concrete binding by inflating
 * R.layout.fragment_menu. setMenuModel is left to subclasses.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final MenuHelpBinding menuHelp;
    public final MenuBaseBinding menuBase;
    public final ScrollView scrollView;
    public final MenuBinding2 menuBinding;
    protected de.mimelix.yubee.view.main.menu.MenuViewModel mMenuModel;

    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, MenuHelpBinding menuHelp, MenuBaseBinding menuBase, ScrollView scrollView, MenuBinding2 menuBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.menuHelp = menuHelp;
        // Registering each included binding with setContainedBinding ties it to this binding as
        // its container.
        setContainedBinding(this.menuHelp);
        this.menuBase = menuBase;
        setContainedBinding(this.menuBase);
        this.scrollView = scrollView;
        this.menuBinding = menuBinding;
        setContainedBinding(this.menuBinding);
    }

    public abstract void setMenuModel(de.mimelix.yubee.view.main.menu.MenuViewModel menuModel);

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }
}
