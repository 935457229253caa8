/*
 * Holds the radio group and its label text view, together with the options and label strings that
 * the concrete binding pushes into them.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.radiogroup.CustomRadioGroup;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

    protected String label;
    protected String options;
    @NonNull
    public final CustomRadioGroup radioGroup;
    @NonNull
    public final TextView labelText;

    protected RadioGroupBindingBase(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    CustomRadioGroup radioGroup,
                                    TextView labelText) {
        // Both views are stored as given; the label and options strings start out null.
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.labelText = labelText;
    }

}
