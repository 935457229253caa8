/*
 * Abstract binding for a vehicle detail tile shown in a view pager. It exposes the header car
 * image and holds a vehicle view model and a Rank as variables. The static inflate methods build
 * the layout through the binding library, and the setters are left to a concrete subclass.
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
import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailViewModel;

public abstract class VehicleDetailTileItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final HeaderCarImage headerImage;
    // variables
    protected VehicleDetailViewModel vehicleViewModel;
    protected Rank recommendationViewModel;

    protected VehicleDetailTileItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final HeaderCarImage headerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
    }

    public static @NonNull
    VehicleDetailTileItemBinding inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    VehicleDetailTileItemBinding inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflates viewpager_recommendations_vehicle_detail_tile_item; when attachToRoot is false,
        // the parent is used only for layout parameters.
        return ViewDataBinding.<VehicleDetailTileItemBinding>inflateInternal(inflater, R.layout.viewpager_recommendations_vehicle_detail_tile_item, root, attachToRoot, component);
    }

    public abstract void setRecommendation(@Nullable final Rank recommendation);

    public abstract void setVehicle(@Nullable final VehicleDetailViewModel vehicleViewModel);
}
