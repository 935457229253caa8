/*
 * Holds the views of the vehicle selection fragment layout, with included action item and vehicle
 * selection sub-bindings, and declares a setter and a getter for the VehicleSelectionViewModel.
 * The inflate overloads build the binding from R.layout.fragment_vehicle_selection without a
 * parent view.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModel;

public abstract class VehicleSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionItemBaseBinding actionItemBinding;

  @NonNull
  public final VehicleSelectionBinding vehicleSelectionBinding;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frame;

  protected VehicleSelectionViewModel viewModel;

  protected VehicleSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ActionItemBaseBinding actionItem,
      VehicleSelectionBinding vehicleSelection, SwipeRefreshLayout refreshLayout_,
      FrameLayout frame_) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionItemBinding = actionItem;
    // Both included bindings are registered as contained right after being stored, which makes
    // this binding their parent.
    setContainedBinding(this.actionItemBinding);
    this.vehicleSelectionBinding = vehicleSelection;
    setContainedBinding(this.vehicleSelectionBinding);
    this.refreshLayout = refreshLayout_;
    this.frame = frame_;
  }

  public abstract void setViewModel(@Nullable VehicleSelectionViewModel viewModel);

  @Nullable
  public VehicleSelectionViewModel getViewModel() {
    // Returns the viewModel field as it stands, which is null until something assigns it.
    return viewModel;
  }

  @NonNull
  public static VehicleSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached, and it is up to the caller
    // to attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_selection, null, false, bindingComponent);
  }
}
