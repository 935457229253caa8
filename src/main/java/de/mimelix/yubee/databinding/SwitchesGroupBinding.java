/*
 * Abstract binding for a titled group of switches that keeps the title text and the switches value
 * as strings, for a concrete subclass to write to titleView and switchesGroup.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.CustomSwitchesGroup;

public abstract class SwitchesGroupBinding extends ViewDataBinding {
    public final CustomSwitchesGroup switchesGroup;
    public final TextView titleView;

    protected String title;
    /**
     * Held as a String and passed unchanged to CustomSwitchesGroup.setSwitches during binding.
     */
    protected String switches;

    protected SwitchesGroupBinding(Object bindingComponent, View root, int localFieldCount,
        CustomSwitchesGroup switchesGroup, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.switchesGroup = switchesGroup;
        this.titleView = titleView;
    }
}
