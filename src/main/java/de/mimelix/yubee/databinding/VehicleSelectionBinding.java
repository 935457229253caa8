/*
 * Abstract binding for the vehicle selection search header. It exposes the icon, the search
 * EditText and the container layout, and holds a SearchField as its view model variable. The
 * constructor stores only the view references, and setting the model is left to a concrete
 * subclass.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.vehicleselection.search.SearchField;

public abstract class VehicleSelectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final LinearLayout container;
    // variables
    protected SearchField viewModel;

    protected VehicleSelectionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView icon, final EditText searchField, final LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.searchField = searchField;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable final SearchField viewModel);
}
