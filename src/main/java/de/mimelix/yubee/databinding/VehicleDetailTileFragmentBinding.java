/*
 * Abstract binding for the fragment_vehicle_detail_tile layout. It keeps no views as fields, only
 * a VehicleDetailTileViewModel that a concrete subclass binds through setViewModel. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, which creates that
 * subclass.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.VehicleDetailTileViewModel;

public abstract class VehicleDetailTileFragmentBinding extends ViewDataBinding {
    protected VehicleDetailTileViewModel mViewModel;

    protected VehicleDetailTileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VehicleDetailTileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleDetailTileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning, and the component is handed to
        // the binding that gets created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_detail_tile,
                root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable VehicleDetailTileViewModel viewModel);
}
