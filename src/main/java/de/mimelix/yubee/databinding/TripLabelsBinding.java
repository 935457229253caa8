/*
 * Abstract base for a data binding that exposes three text views as public fields. Binding a
 * ListItemData is left to a subclass through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.quantity.ListItemData;

public abstract class TripLabelsBinding extends ViewDataBinding {
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    /**
     * Nothing in this class assigns it; it is left for subclasses to hold the bound item.
     */
    protected ListItemData mViewModel;

    protected TripLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setViewModel(ListItemData viewModel);
}
