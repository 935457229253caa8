/*
 * Declares the binding type for the fragment_alert_dialog layout. It exposes the icon view and a
 * presenter variable, and its static inflate helpers create the concrete binding through the data
 * binding library.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertViewModel;

public abstract class AlertDialogBinding extends ViewDataBinding {
    public final ImageView iconView;
    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout titleSpacer
        , ConstraintLayout modalListContainer
        , LinearLayout contentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    // variables
    protected AlertViewModel presenter;

    /**
     * Each concrete subclass decides how the presenter reaches the views.
     */
    public abstract void setPresenter(AlertViewModel Presenter);

    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This uses the library's default binding component, so it gives the same result as
        // calling the four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal picks the binding class from the layout resource, so the cast holds for
        // fragment_alert_dialog.
        return (AlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, component);
    }
}
