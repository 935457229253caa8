/*
 * Abstract binding for the vehicle detail layout. It holds the layout's frame and recycler view,
 * plus a view model reference that a concrete subclass binds through setViewModel. Callers obtain
 * an instance from inflate, which passes the fragment_vehicle_detail layout to the data binding
 * library's inflateInternal and casts the result to this type.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehicledetail.VehicleDetailViewModel;

public abstract class FragmentVehicleDetailBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  protected VehicleDetailViewModel vehicleDetailViewModel;

  protected FragmentVehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewContact, FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable VehicleDetailViewModel vehicleDetailViewModel);

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component, so
    // most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // The cast relies on the binding registered for this layout resource being a subclass of this
    // type; with attachToRoot false the caller must add the returned root view itself.
    return ((FragmentVehicleDetailBinding) inflateInternal(inflater, R.layout.fragment_vehicle_detail, root, attachToRoot, dataBindingComponent));
  }
}
