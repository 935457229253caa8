/*
 * Abstract binding for a label and value item. It exposes the two text views and holds label and
 * unit strings, with the setters left to a concrete subclass. The constructor keeps only the view
 * references.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RecordingRunningTimeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    // variables
    protected java.lang.String label;
    protected java.lang.String unit;

    protected RecordingRunningTimeItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppCompatTextView labelView, final AppCompatTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setLabel(@Nullable final java.lang.String label);

    public abstract void setUnit(@Nullable final java.lang.String unit);
}
