/*
 * Abstract binding for the recommendations screen. It holds five included layout bindings and two
 * plain views, plus a RecommendationsWithTripsView as bindable model with a getter. Several public
 * fields are second names for the same object: recommendationsTile is recommendationsItem,
 * tripUploadStatus is uploadStatus and loadingIndicator is content, so work done through one name
 * shows through the other. inflate builds it from R.layout.fragment_recommendations without a
 * parent.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

@SuppressWarnings("unchecked")
public abstract class RecommendationsFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.mimelix.yubee.databinding.RecommendationWithTripsBinding2 recommendationWithTrips;
    @NonNull
    public final de.mimelix.yubee.databinding.VehicleElementBinding vehicleElement;
    @NonNull
    public final View content;
    @NonNull
    public final de.mimelix.yubee.databinding.RecommendationsItemBinding recommendationsItem;
    @NonNull
    public final de.mimelix.yubee.databinding.ListContainerBinding listContainer;
    @NonNull
    public final de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding uploadStatus;
    @NonNull
    public final de.mimelix.yubee.databinding.RecommendationsItemBinding recommendationsTile;
    @NonNull
    public final de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding tripUploadStatus;
    @NonNull
    public final View loadingIndicator;
    // variables
    @Bindable
    protected de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView viewModel;

    protected RecommendationsFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull de.mimelix.yubee.databinding.RecommendationWithTripsBinding2 recommendationWithTrips, @NonNull de.mimelix.yubee.databinding.VehicleElementBinding vehicleElement, @NonNull View content, @NonNull de.mimelix.yubee.databinding.RecommendationsItemBinding recommendationsItem, @Nullable android.widget.ScrollView scrollView
            , @NonNull de.mimelix.yubee.databinding.ListContainerBinding listContainer, @NonNull de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding uploadStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendationWithTrips = recommendationWithTrips;
        // Each distinct included binding is registered once as a contained child; the alias fields
        // assigned further down refer to the same objects and are not registered a second time.
        setContainedBinding(this.recommendationWithTrips);
        this.vehicleElement = vehicleElement;
        setContainedBinding(this.vehicleElement);
        this.content = content;
        this.recommendationsItem = recommendationsItem;
        setContainedBinding(this.recommendationsItem);
        this.listContainer = listContainer;
        setContainedBinding(this.listContainer);
        this.uploadStatus = uploadStatus;
        setContainedBinding(this.uploadStatus);
        // These three assignments share references and do not copy; for example, hiding
        // loadingIndicator hides content.
        this.recommendationsTile = recommendationsItem;
        this.tripUploadStatus = uploadStatus;
        this.loadingIndicator = content;
    }
    // abstract setters
    public abstract void setViewModel(@Nullable de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView viewModel);

    @Nullable
    public de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView getViewModel() {
        // Returns the model the subclass setter last stored, or null if none has been set.
        return viewModel;
    }
    @NonNull
    public static de.mimelix.yubee.databinding.RecommendationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.mimelix.yubee.databinding.RecommendationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the returned root is detached, so the caller
        // must add it to a view hierarchy.
        return (de.mimelix.yubee.databinding.RecommendationsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations, null, false, component);
    }
}
