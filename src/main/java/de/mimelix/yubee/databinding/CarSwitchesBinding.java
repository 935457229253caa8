/*
 * Abstract base for a data binding that exposes three selectable-item child bindings and one
 * header child binding as public fields. Binding a VehicleFilterableViewData is left to a subclass
 * through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public abstract class CarSwitchesBinding extends ViewDataBinding {
    public final SelectableItemBinding firstView;
    public final SelectableItemBinding secondView;
    public final SelectableItemBinding thirdView;
    public final HeaderBinding fourthView;
    protected VehicleFilterableViewData mViewModel;

    protected CarSwitchesBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectableItemBinding firstView, SelectableItemBinding secondView, SelectableItemBinding thirdView, HeaderBinding fourthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        // Each child is passed to setContainedBinding right after it is assigned. This ties the
        // child to this binding, so the child's pending rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.firstView);
        this.secondView = secondView;
        setContainedBinding(this.secondView);
        this.thirdView = thirdView;
        setContainedBinding(this.thirdView);
        this.fourthView = fourthView;
        setContainedBinding(this.fourthView);
    }

    public abstract void setViewModel(VehicleFilterableViewData viewModel);
}
