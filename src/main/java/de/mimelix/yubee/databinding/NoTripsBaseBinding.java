/*
 * Abstract base for the empty-trips layout; its constructor only passes the component, root view
 * and local field count up to ViewDataBinding and keeps no view references.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class NoTripsBaseBinding extends ViewDataBinding {

    protected NoTripsBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatImageView noTripsIcon, final TextView noTripsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
