/*
 * Declares the abstract binding for the manufacturer filter fragment. It exposes an included
 * action row binding as listContainer and holds a ManufacturerFilterViewModel that a subclass sets
 * through setManufacturerModel. inflate builds it from fragment_manufacturer_filter.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerFilterViewModel;

public abstract class ManufacturerFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ActionItemBaseBinding listContainer;

    // view models
    protected ManufacturerFilterViewModel manufacturerModel;

    // region Binding

    protected ManufacturerFilterBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView manufacturerList, ActionItemBaseBinding listContainer) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        // Registering the row as a contained binding makes this binding its parent, so the row's
        // rebind requests go through this one. The RecyclerView parameter gets no field.
        setContainedBinding(this.listContainer);
    }

    @NonNull
    public static ManufacturerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManufacturerFilterBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The concrete class returned is the one the data binding mapper creates for this layout
        // id; with attachToRoot true the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manufacturer_filter, root, attachToRoot, bindingComponent);
    }

    // endregion

    // region View Model Setter

    public abstract void setManufacturerModel(@Nullable ManufacturerFilterViewModel manufacturerModel);

    // endregion
}
