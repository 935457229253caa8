/*
 * Abstract data binding base for the trip history fragment layout: it keeps two included layout
 * bindings, a frame and a swipe-refresh layout, exposes the TripHistoryViewModel field through
 * getTripHistoryModel, and builds the concrete binding by inflating R.layout.fragment_trip_history
 * into an optional parent.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.mimelix.beelectric.R;

public abstract class FragmentTripHistoryBinding extends ViewDataBinding {

    public final ActionItemBaseBinding actionItem;
    public final FrameLayout frameContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final NoTripsBaseBinding noTrips;
    protected de.mimelix.yubee.view.main.triphistory.TripHistoryViewModel mTripHistoryModel;

    protected FragmentTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionItemBaseBinding actionItem, FrameLayout frameContainer, RecyclerView list, SwipeRefreshLayout swipeRefresh, NoTripsBaseBinding noTrips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionItem = actionItem;
        // Registering the includes as contained bindings links them to this parent binding so they
        // are bound together with it.
        setContainedBinding(this.actionItem);
        this.frameContainer = frameContainer;
        this.swipeRefresh = swipeRefresh;
        this.noTrips = noTrips;
        setContainedBinding(this.noTrips);
    }

    public abstract void setTripHistoryModel(de.mimelix.yubee.view.main.triphistory.TripHistoryViewModel tripHistoryModel);

    public de.mimelix.yubee.view.main.triphistory.TripHistoryViewModel getTripHistoryModel() {
        // Null until mTripHistoryModel is assigned.
        return mTripHistoryModel;
    }

    public static FragmentTripHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTripHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return (FragmentTripHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trip_history, root, attachToRoot, component);
    }
}
