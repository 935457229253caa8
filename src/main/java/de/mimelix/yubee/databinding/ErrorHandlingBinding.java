/*
 * Abstract data binding base that exposes a layout's title and info text views, declares
 * setErrorModel for subclasses to implement, and provides the mErrorModel field for an
 * ErrorMessage model.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorHandlingBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView infoView;
    protected de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage mErrorModel;

    /**
     * The two views are passed in by the subclass, which has already located them.
     */
    protected ErrorHandlingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.infoView = infoView;
    }

    public abstract void setErrorModel(de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage errorModel);
}
