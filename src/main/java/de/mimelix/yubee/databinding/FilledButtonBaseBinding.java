/*
 * Declares the abstract binding for a filled button block: title and subtitle text views and a
 * FilledButton, plus label, subtitle and caption strings and a click listener. Subclasses store
 * these values through the four abstract setters and apply them to the views.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.button.FilledButton;

public abstract class FilledButtonBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FilledButton actionButton;

    // properties
    protected String label;
    protected String subtitle;
    protected String caption;

    // callbacks
    protected View.OnClickListener clickListener;

    // region Binding

    protected FilledButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, FilledButton actionButton) {
        // Only the three views are set here; the strings and the listener stay null until their
        // setters run.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
    }

    // endregion

    public abstract void setLabel(String label);

    public abstract void setSubtitle(String subtitle);

    public abstract void setCaption(String caption);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
