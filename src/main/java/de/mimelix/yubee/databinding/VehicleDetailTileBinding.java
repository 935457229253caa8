/*
 * Abstract base for the vehicle detail tile. It stores the header image, the title and model text
 * views, four included TripLabelsBinding layouts and the root layout, and holds the
 * VehicleDetailLabels item that subclasses such as PlugListBinding apply in setItem. The static
 * inflate methods build it from the element_vehicle_detail layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.labels.VehicleDetailLabels;

public abstract class VehicleDetailTileBinding extends ViewDataBinding {
  @NonNull
  public final TripLabelsBinding quantityLayout;

  @NonNull
  public final HeaderCarImage headerCarImage;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TripLabelsBinding plugLayout;

  @NonNull
  public final TextView plugLabel;

  @NonNull
  public final TripLabelsBinding plugLayoutSecond;

  @NonNull
  public final TripLabelsBinding plugLayoutThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected VehicleDetailLabels vehicleDetailItem;

  /**
   * Each of the four included bindings is registered with setContainedBinding right after it is
   * stored, so its rebind requests go through this parent binding; labelTitle is stored as
   * titleLabel.
   */
  protected VehicleDetailTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TripLabelsBinding quantityLayout, HeaderCarImage headerCarImage, TextView labelPlugs,
      TextView labelTitle, TripLabelsBinding plugLayout, TextView plugLabel,
      RecyclerView plugRecycler, TripLabelsBinding plugLayoutSecond,
      TripLabelsBinding plugLayoutThird, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityLayout = quantityLayout;
    setContainedBinding(this.quantityLayout);
    this.headerCarImage = headerCarImage;
    this.titleLabel = labelTitle;
    this.plugLayout = plugLayout;
    setContainedBinding(this.plugLayout);
    this.plugLabel = plugLabel;
    this.plugLayoutSecond = plugLayoutSecond;
    setContainedBinding(this.plugLayoutSecond);
    this.plugLayoutThird = plugLayoutThird;
    setContainedBinding(this.plugLayoutThird);
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable VehicleDetailLabels item);

  /**
   * getItem and getVehicleDetailItem both return the same field, which stays null until setItem is
   * called with a value.
   */
  @Nullable
  public VehicleDetailLabels getItem() {
    return vehicleDetailItem;
  }

  @Nullable
  public VehicleDetailLabels getVehicleDetailItem() {
    return vehicleDetailItem;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload; attachToRoot
   * controls whether the inflated view is added to the given root.
   */
  @NonNull
  public static VehicleDetailTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleDetailTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.element_vehicle_detail, root, attachToRoot, component);
  }
}
