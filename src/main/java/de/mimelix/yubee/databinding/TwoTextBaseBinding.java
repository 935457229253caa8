/*
 * Abstract base binding for a layout with a label and a value text view; its constructor only
 * passes the binding setup on to ViewDataBinding.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    protected TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
