/*
 * Declares the binding for a layout that holds a badge text view and is driven by a
 * bottom-navigation view model. A concrete subclass implements setNavigationItem, which receives
 * the model kept in mNavigationItem. The static inflate methods build the layout
 * fragment_bottom_navigation_badge and cast the result to this type.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.bottomnavigation.BottomNavigationViewModel;

public abstract class BottomNavigationBadgeBinding extends ViewDataBinding {
    protected BottomNavigationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBadge = textBadge;
    }
    public final android.widget.TextView textBadge;
    @Nullable
    protected BottomNavigationViewModel mNavigationItem;

    /**
     * Implemented by the concrete binding, which keeps the model in mNavigationItem; the
     * annotation allows a null model.
     */
    public abstract void setNavigationItem(@Nullable BottomNavigationViewModel NavigationItem);

    public static BottomNavigationBadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent(); the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomNavigationBadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast holds only while the layout resource produces a subclass of this type; any
            // other binding fails here with ClassCastException.
            return (BottomNavigationBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_navigation_badge, root, attachToRoot, bindingComponent);
    }
}
