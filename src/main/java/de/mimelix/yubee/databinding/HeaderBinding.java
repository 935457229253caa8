/*
 * Abstract binding for a header made of a title text and a divider. HeaderBindingImpl writes the
 * value of setTitle into titleView and the value of setVisibility into divider.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Title text with a divider whose visibility is bound
 */
public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;

    protected String mTitle;
    protected Integer mVisibility;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ConstraintLayout root, TextView titleView, View lowerDivider, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.divider = divider;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Null is accepted here, and HeaderBindingImpl then shows the divider as View.VISIBLE.
     */
    public abstract void setVisibility(@Nullable Integer visibility);
}
