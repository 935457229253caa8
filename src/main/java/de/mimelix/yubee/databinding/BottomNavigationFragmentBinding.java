/*
 * Abstract binding for the fragment_bottom_navigation layout, which holds a
 * ListenableBottomNavigationView and a FrameLayout fragment container. The static inflate methods
 * do not build the binding themselves; they pass the layout id to ViewDataBinding.inflateInternal,
 * which creates the concrete binding for that layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.bottomnavigation.ListenableBottomNavigationView;

public abstract class BottomNavigationFragmentBinding extends ViewDataBinding {
    protected BottomNavigationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListenableBottomNavigationView bottomNavigation, FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BottomNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning, and the component is handed to
        // the binding that gets created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_navigation,
                root, attachToRoot, component);
    }
}
