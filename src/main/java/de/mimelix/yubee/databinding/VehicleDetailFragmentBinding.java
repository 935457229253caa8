/*
 * Abstract binding for the fragment_recommendations_vehicle_detail layout, holding four included
 * bindings: a battery tile, a resource header, a ranking badge and a recommendation tile. Each
 * include is registered as a contained binding and can be reached under two field names. Both
 * inflate methods inflate without a parent and without attaching, and the VehicleDetailViewModel
 * is left for a concrete subclass to bind through setViewModel.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.VehicleDetailViewModel;

public abstract class VehicleDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BatteryTileBinding headerInclude;

    @NonNull
    public final ResourceBaseBinding summaryInclude;

    @NonNull
    public final RecommendationsItemBinding detailsInclude;

    @NonNull
    public final RecommendationBinding contentInclude;

    @NonNull
    public final ResourceBaseBinding header;

    @NonNull
    public final RecommendationsItemBinding rankingBadge;

    @NonNull
    public final RecommendationBinding vehicleTile;

    @NonNull
    public final BatteryTileBinding batteryTile;

    protected VehicleDetailViewModel mViewModel;

    protected VehicleDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BatteryTileBinding headerInclude, ResourceBaseBinding summaryInclude
        , RecommendationsItemBinding detailsInclude, ScrollView scrollView
        , RecommendationBinding contentInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        // Registering each include as a contained binding makes it a child of this binding.
        setContainedBinding(this.headerInclude);
        this.summaryInclude = summaryInclude;
        setContainedBinding(this.summaryInclude);
        this.detailsInclude = detailsInclude;
        setContainedBinding(this.detailsInclude);
        this.contentInclude = contentInclude;
        setContainedBinding(this.contentInclude);
        // The second set of fields points to the same four objects: header is summaryInclude,
        // rankingBadge is detailsInclude, vehicleTile is contentInclude and batteryTile is
        // headerInclude. A change made through one name is therefore visible through the other.
        this.header = summaryInclude;
        this.rankingBadge = detailsInclude;
        this.vehicleTile = contentInclude;
        this.batteryTile = headerInclude;
    }

    @NonNull
    public static VehicleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehicleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller has to add the returned root
        // view to its own container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations_vehicle_detail, null, false, component);
    }

    public abstract void setViewModel(@Nullable VehicleDetailViewModel viewModel);
}
