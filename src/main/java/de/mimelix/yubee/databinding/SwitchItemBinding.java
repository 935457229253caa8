/*
 * Declares a switch item binding with three inputs: a label, a nullable checked flag and a
 * check-change listener. They are kept in protected fields for the implementation to apply to the
 * single switch view.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the implementation watches.
     */
    protected SwitchItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, Switch switchView) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
    }

    public abstract void setCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener viewModel);

    public abstract void setChecked(@Nullable Boolean viewModel);

    public abstract void setLabel(@Nullable String viewModel);

    protected String label;
    protected Boolean checked;
    protected CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public final Switch switchView;

}
