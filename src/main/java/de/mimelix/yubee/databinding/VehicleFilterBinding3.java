/*
 * Holds the header sub-binding and the manufacturer text view of a manufacturer filter row, and
 * declares a setter for the ManufacturerLinkViewData shown there, kept in the nullable mFilter
 * field.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.vehiclefilter.manufacturer.ManufacturerLinkViewData;

public abstract class VehicleFilterBinding3 extends ViewDataBinding {
  @Nullable
  protected ManufacturerLinkViewData mFilter;

  @NonNull
  public final HeaderBinding manufacturerChevronHeader;

  @NonNull
  public final TextView manufacturerText;

  protected VehicleFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView manufacturerChevron, HeaderBinding manufacturerChevronHeader_,
      TextView selectLabel, TextView manufacturerText_) {
    // The header binding is registered as contained so it follows this binding as its parent; only
    // it and the manufacturer text are stored in fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.manufacturerChevronHeader = manufacturerChevronHeader_;
    setContainedBinding(this.manufacturerChevronHeader);
    this.manufacturerText = manufacturerText_;
  }

  public abstract void setFilter(@Nullable ManufacturerLinkViewData filter);
}
