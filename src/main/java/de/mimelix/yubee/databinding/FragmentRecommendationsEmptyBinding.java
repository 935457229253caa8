/*
 * Abstract data binding base for the empty recommendations layout: it holds three included layout
 * bindings, declares setEmptyModel for subclasses and creates the concrete binding by inflating
 * R.layout.fragment_recommendations_empty. getEmptyModel returns whatever mEmptyModel holds.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public abstract class FragmentRecommendationsEmptyBinding extends ViewDataBinding {

    public final VehicleElementBinding vehicleElement;
    public final NoTripsBaseBinding noTrips;
    public final TripUploadStatusNotificationBinding tripUploadStatus;
    protected de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyViewModel mEmptyModel;

    protected FragmentRecommendationsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, VehicleElementBinding vehicleElement, NoTripsBaseBinding noTrips, TripUploadStatusNotificationBinding tripUploadStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleElement = vehicleElement;
        // Each included binding is registered as contained, so its pending bindings are run
        // together with this one's.
        setContainedBinding(this.vehicleElement);
        this.noTrips = noTrips;
        setContainedBinding(this.noTrips);
        this.tripUploadStatus = tripUploadStatus;
        setContainedBinding(this.tripUploadStatus);
    }

    public abstract void setEmptyModel(de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyViewModel emptyModel);

    public de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyViewModel getEmptyModel() {
        // Returns null until mEmptyModel is assigned.
        return mEmptyModel;
    }

    public static FragmentRecommendationsEmptyBinding inflate(LayoutInflater inflater) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendationsEmptyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view has to be
        // attached by the caller.
        return (FragmentRecommendationsEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations_empty, null, false, component);
    }
}
