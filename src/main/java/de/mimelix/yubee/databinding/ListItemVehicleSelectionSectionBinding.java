/*
 * Abstract binding for a section header in the vehicle selection list: it exposes the header's
 * single TextView and a SizeCategory view model that a concrete subclass binds through
 * setViewModel. Instances come from inflate, which uses the list_item_vehicle_selection_section
 * layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehicleselection.list.SizeCategory;

public abstract class ListItemVehicleSelectionSectionBinding extends ViewDataBinding {

  public final TextView textView;

  protected SizeCategory viewModel;

  protected ListItemVehicleSelectionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable SizeCategory viewModel);

  @NonNull
  public static ListItemVehicleSelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemVehicleSelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // The cast relies on the binding registered for this layout resource extending this type; with
    // attachToRoot false the caller must attach the returned root view itself.
    return ((ListItemVehicleSelectionSectionBinding) inflateInternal(inflater, R.layout.list_item_vehicle_selection_section, root, attachToRoot, dataBindingComponent));
  }
}
