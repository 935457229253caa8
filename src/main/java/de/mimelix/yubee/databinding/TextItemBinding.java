/*
 * Abstract binding for one TextView whose bindable variable is QuantityStringData; subclasses
 * implement setText to store the value and update the view.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.quantity.QuantityStringData;

public abstract class TextItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Bindable
    protected QuantityStringData text;

    /**
     * Keeps the TextView that the subclass looked up, after the base class records the component,
     * root and observed-field count.
     */
    protected TextItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    // abstract setters
    public abstract void setText(@Nullable QuantityStringData text);
}
