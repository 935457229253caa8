/*
 * Binds a VehicleDetailLabels item onto a vehicle detail tile: a header car image, title and model
 * texts, and four included quantity layouts that each take a ListItemData. The binding keeps its
 * own dirty bits and forwards invalidation, pending checks, the lifecycle owner and execution to
 * the four included bindings, so they stay in step with it. When the item or a full refresh is
 * pending, executeBindings reads each item field once, hands the values to the views and included
 * bindings, then lets each included binding run its own pass.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.labels.VehicleDetailLabels;

public class PlugListBinding extends VehicleDetailTileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // The root at slot 0 includes element_quantity four times at slots 4 to 7; slots 8 and 9 are
    // views known only by id, and slots 1 to 3 are views that receive bound values.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"element_quantity", "element_quantity", "element_quantity", "element_quantity"},
      new int[] {4, 5, 6, 7},
      new int[] {R.layout.element_quantity, R.layout.element_quantity, R.layout.element_quantity,
          R.layout.element_quantity});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.labelPlugs, 8);
    sViewsWithIds.put(R.id.plugRecycler, 9);
  }

  public PlugListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PlugListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 matches the four included bindings observed through
    // onFieldChange. The argument order makes slot 7 quantityLayout, slot 5 plugLayout, slot 6
    // plugLayoutSecond and slot 4 plugLayoutThird.
    super(bindingComponent, root, 4
        ,(TripLabelsBinding) bindings[7]
        ,(HeaderCarImage) bindings[1]
        ,(TextView) bindings[8]
        ,(TextView) bindings[3]
        ,(TripLabelsBinding) bindings[5]
        ,(TextView) bindings[2]
        ,(RecyclerView) bindings[9]
        ,(TripLabelsBinding) bindings[6]
        ,(TripLabelsBinding) bindings[4]
        ,(ConstraintLayout) bindings[0]
        );
    this.headerCarImage.setTag(null);
    this.titleLabel.setTag(null);
    this.plugLabel.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x20 marks a full refresh, and each included binding is invalidated as well so that its
   * own views are redone.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 32;
    }
    plugLayoutThird.invalidateAll();
    plugLayout.invalidateAll();
    plugLayoutSecond.invalidateAll();
    quantityLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding has any dirty bit or any included binding still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (plugLayoutThird.hasPendingBindings()) {
        return true;
    }
    if (plugLayout.hasPendingBindings()) {
        return true;
    }
    if (plugLayoutSecond.hasPendingBindings()) {
        return true;
    }
    if (quantityLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only variable id 40 is handled and routed to setItem; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (40 == variableId) {
      setItem((VehicleDetailLabels) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the item, sets bit 0x10, notifies listeners of property 40 and schedules a rebind; a
   * null item is allowed.
   */
  @Override
  public void setItem(@Nullable VehicleDetailLabels Item) {
    this.vehicleDetailItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  /**
   * Passes the owner on to all four included bindings, so they follow the same lifecycle as this
   * one.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    plugLayoutThird.setLifecycleOwner(lifecycleOwner);
    plugLayout.setLifecycleOwner(lifecycleOwner);
    plugLayoutSecond.setLifecycleOwner(lifecycleOwner);
    quantityLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field ids 0 to 3 each go to a handler that sets bit 0x1, 0x2, 0x4 or 0x8 when fieldId is
   * 0; any other local id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstQuantityObserver((TripLabelsBinding) object, fieldId);
      case 1 :
        return onChangeSecondQuantityObserver((TripLabelsBinding) object, fieldId);
      case 2 :
        return onChangeFourthQuantityObserver((TripLabelsBinding) object, fieldId);
      case 3 :
        return onChangeEighthQuantityObserver((TripLabelsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstQuantityObserver(TripLabelsBinding QuantityLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondQuantityObserver(TripLabelsBinding QuantityLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthQuantityObserver(TripLabelsBinding QuantityLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEighthQuantityObserver(TripLabelsBinding QuantityLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VehicleDetailLabels item = vehicleDetailItem;
    java.lang.String itemTitle = null;
    java.lang.String itemHeaderImageUrl = null;
    ListItemData itemSecondPlugItem = null;
    java.lang.String itemHeaderImageSource = null;
    ListItemData itemFirstPlugItem = null;
    java.lang.String itemPlugLabelText = null;
    ListItemData itemThirdPlugItem = null;
    ListItemData itemQuantityItem = null;

    // Mask 0x30 covers the item bit and the full-refresh bit but not the include bits 0x1 to 0x8.
    // For example, after setItem alone dirty is 0x10 and 0x10 & 0x30 is not 0, so the item is
    // read; after only an included change dirty is 0x1, so this block is skipped. With a null
    // item, every view and included binding receives null.
    if ((dirtyFlags & 0x30L) != 0) {
      if (item != null) {
        // read item.title
        itemTitle = item.manufacturer();
        // read item.headerImageUrl
        itemHeaderImageUrl = item.imageUrl();
        // read item.headerImageSource
        itemHeaderImageSource = item.vehicleImageSource();
        // read item.secondPlugItem
        itemSecondPlugItem = item.maxSpeedLabel();
        // read item.firstPlugItem
        itemFirstPlugItem = item.rangeLabel();
        // read item.thirdPlugItem
        itemThirdPlugItem = item.batteryLabel();
        // read item.plugLabelText
        itemPlugLabelText = item.model();
        // read item.quantityItem
        itemQuantityItem = item.priceLabel();
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.quantityLayout.setViewModel(itemQuantityItem);
      this.headerCarImage.setImageUrl(itemHeaderImageUrl);
      this.headerCarImage.setSource(itemHeaderImageSource);
      TextViewBindingAdapter.setText(this.titleLabel, itemTitle);
      this.plugLayout.setViewModel(itemFirstPlugItem);
      TextViewBindingAdapter.setText(this.plugLabel, itemPlugLabelText);
      this.plugLayoutSecond.setViewModel(itemSecondPlugItem);
      this.plugLayoutThird.setViewModel(itemThirdPlugItem);
    }
    // Each included binding runs its pending pass right here, after its view model was set above,
    // so the whole tile updates within one pass.
    ViewDataBinding.executeBindingsOn(plugLayoutThird);
    ViewDataBinding.executeBindingsOn(plugLayout);
    ViewDataBinding.executeBindingsOn(plugLayoutSecond);
    ViewDataBinding.executeBindingsOn(quantityLayout);
  }
}
