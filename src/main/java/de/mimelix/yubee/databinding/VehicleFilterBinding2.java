/*
 * Binds a vehicle-class filter made of an included title layout and three included selectable
 * button layouts. The filter data and a selected count arrive through setters that set dirty bits.
 * On a full refresh, executeBindings sets the fixed BIG, MEDIUM and SMALL classifications and the
 * label string; whenever their bits are set, it passes the filter data as the selection of three
 * included bindings and the count to mItemButton's visibility. It then runs every included
 * binding, and invalidation, pending checks and the lifecycle owner are forwarded to all four.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;

public class VehicleFilterBinding2 extends FilterRecommendationBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // The root at slot 0 includes the title at slot 1 and the three buttons at slots 2 to 4; there
    // are no id-only views, so the view table is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
      new String[] {"element_filter_title", "element_filter_square_button_with_icon",
          "element_filter_square_button_with_icon", "element_filter_square_button_with_icon"},
      new int[] {1, 2, 3, 4},
      new int[] {R.layout.element_filter_title, R.layout.element_filter_square_button_with_icon,
          R.layout.element_filter_square_button_with_icon, R.layout.element_filter_square_button_with_icon});
    sViewsWithIds = null;
  }

  public VehicleFilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VehicleFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 matches the four included bindings handled in onFieldChange;
    // slots 4, 3 and 2 are passed as selectable items and slot 1 as the header.
    super(bindingComponent, root, 4
        ,(SelectableItemBinding) bindings[4]
        ,(SelectableItemBinding) bindings[3]
        ,(SelectableItemBinding) bindings[2]
        ,(HeaderBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x40 is the full-refresh bit and the only one that applies the fixed classifications and
   * the label string.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
    }
    mItemButton.invalidateAll();
    mItemIndicator.invalidateAll();
    mItemVehicleClass.invalidateAll();
    mItemRange.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mItemButton.hasPendingBindings()) {
        return true;
    }
    if (mItemIndicator.hasPendingBindings()) {
        return true;
    }
    if (mItemVehicleClass.hasPendingBindings()) {
        return true;
    }
    if (mItemRange.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Id 33 goes to setSelectedCount and id 4 goes to setFilterData, where a value of the wrong type
   * throws ClassCastException in the cast; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (33 == variableId) {
      setSelectedCount((Integer) variable);
    }
    else if (4 == variableId) {
      setFilterData((VehicleFilterableViewData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Sets bit 0x20 so the next pass re-applies the selection; a null value is passed to the three
   * items as it is.
   */
  @Override
  public void setFilterData(@Nullable VehicleFilterableViewData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Sets bit 0x10 so the next pass re-applies mItemButton's visibility from the count, which may
   * be null.
   */
  @Override
  public void setSelectedCount(@Nullable java.lang.Integer newSelectedCount) {
    this.mNote = newSelectedCount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  /**
   * Local field ids 0 to 3 set bits 1, 2, 4 and 8 when fieldId is 0. These bits keep
   * hasPendingBindings true but match none of the masks in executeBindings, so the resulting pass
   * only runs the included bindings.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeThirdButtonObserver((SelectableItemBinding) object, fieldId);
      case 1 :
        return onChangeTitleObserver((HeaderBinding) object, fieldId);
      case 2 :
        return onChangeSecondButtonObserver((SelectableItemBinding) object, fieldId);
      case 3 :
        return onChangeFirstButtonObserver((SelectableItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThirdButtonObserver(SelectableItemBinding ItemButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleObserver(HeaderBinding ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondButtonObserver(SelectableItemBinding ItemIndicator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstButtonObserver(SelectableItemBinding ItemVehicleClass, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mItemButton.setLifecycleOwner(lifecycleOwner);
    mItemIndicator.setLifecycleOwner(lifecycleOwner);
    mItemVehicleClass.setLifecycleOwner(lifecycleOwner);
    mItemRange.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means a setter that runs during this pass
    // leaves its bit set for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer selectedCount = mNote;
    VehicleFilterableViewData viewModel = mViewModel;

    // For example, after only setFilterData dirty is 0x20: 0x20 & 0x40 is 0, so this block is
    // skipped; 0x20 & 0x60 is not 0, so the selection is set; 0x20 & 0x50 is 0, so the visibility
    // is left alone. The first pass after construction has 0x40 and runs all three blocks.
    if ((dirtyFlags & 0x40L) != 0) {
      this.mItemRange.setItem(VehicleClassification.BIG);
      this.mItemVehicleClass.setItem(VehicleClassification.MEDIUM);
      this.mItemIndicator.setItem(VehicleClassification.SMALL);

      this.mItemButton.setTitle(getRoot().getResources().getString(R.string.vehicle_filter_vehicleclassification_label));
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.mItemRange.setSelection(viewModel);
      this.mItemVehicleClass.setSelection(viewModel);
      this.mItemIndicator.setSelection(viewModel);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.mItemButton.setVisibility(selectedCount);
    }
    // Each included binding runs its own pending pass within this one, after its values were set
    // above.
    ViewDataBinding.executeBindingsOn(mItemButton);
    ViewDataBinding.executeBindingsOn(mItemIndicator);
    ViewDataBinding.executeBindingsOn(mItemVehicleClass);
    ViewDataBinding.executeBindingsOn(mItemRange);
  }
}
