/*
 * Abstract binding for a single button built from the empty-style button layout. The concrete
 * subclass implements setButtonModel and writes the AlertItem into the button.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertItem;

/**
 * Button in the empty style
 */
public abstract class EmptyButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    /**
     * The last model passed to setButtonModel. It is null until one is set, and it is protected so
     * the implementing subclass can read it when it binds.
     */
    protected AlertItem mButtonModel;

    protected EmptyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setButtonModel(@Nullable AlertItem buttonModel);

    @NonNull
    public static EmptyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component to the four-argument overload, so both
        // overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns the binding created for it. With attachToRoot false,
        // root only supplies layout parameters, and the caller adds the view itself.
        return inflateInternal(inflater, R.layout.element_button_empty_style, root, attachToRoot, bindingComponent);
    }
}
