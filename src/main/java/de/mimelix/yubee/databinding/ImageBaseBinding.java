/*
 * Abstract base binding that exposes one image view and holds three view models. Its concrete
 * subclass, such as ExpandableCarDataBinding, writes these fields through the three abstract
 * setters.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendationList;

public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * Written by the subclass setters and read again during executeBindings and click handling.
     */
    protected VehicleRecommendationList mVehicleDetailViewModel;

    protected RankNavigator mRecommendationsViewModel;

    protected ExpandableToggle mCommonViewModel;

    protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView leftDividerHorizontal, ImageView rightDividerHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setVehicleDetailViewModel(@Nullable VehicleRecommendationList vehicleDetailViewModel);
    public abstract void setRecommendationsViewModel(@Nullable RankNavigator recommendationsViewModel);
    public abstract void setCommonViewModel(@Nullable ExpandableToggle commonViewModel);
}
