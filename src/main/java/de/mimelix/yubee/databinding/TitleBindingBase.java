/*
 * Holds a value text view and a unit text view, and the quantity display whose text and unit
 * symbol the concrete binding writes into them.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.quantity.QuantityDisplay;

public abstract class TitleBindingBase extends ViewDataBinding {

    protected QuantityDisplay viewModel;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;

    protected TitleBindingBase(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               AppCompatTextView valueText,
                               AppCompatTextView unitText) {
        // The model field starts out null, so both texts stay empty until a model is present when
        // bindings run.
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
