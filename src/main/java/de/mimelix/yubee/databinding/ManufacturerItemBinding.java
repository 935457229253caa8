/*
 * Abstract binding for a manufacturer list item with a logo image, a name label and a selection
 * view, plus the bindable ManufacturerViewData that a subclass applies in its setter. The static
 * inflate methods build it from the list_item_manufacturer layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerViewData;

public abstract class ManufacturerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View selectionView;

  @Bindable
  protected ManufacturerViewData manufacturerState;

  /**
   * Parameters arrive under layout names and are stored under other ones: selectionState becomes
   * selectionView, centerTextView becomes nameText, and tileIcon becomes logoImage.
   */
  protected ManufacturerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectionState, TextView centerTextView,
      ImageView tileIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionView = selectionState;
    this.nameText = centerTextView;
    this.logoImage = tileIcon;
  }

  public abstract void setManufacturerState(@Nullable ManufacturerViewData manufacturerState);

  /**
   * Convenience overload that passes DataBindingUtil's default binding component to the
   * four-argument version; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ManufacturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManufacturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_manufacturer, root, attachToRoot, component);
  }
}
