/*
 * Binds a TripStatsViewData onto a battery tile made of a battery bar and five text labels.
 * Calling the trip-stats setter or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads each value from
 * the view model once and pushes the values to the views. The static table tells mapBindings which
 * of the 13 view slots are only looked up by id.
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

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.BatteryBar;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.TripStatsViewData;

public class BatteryTileBinding2 extends BatteryTileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 12 hold views found only through their id, slot 0 is the root, and slots 1 to 6
    // are the views that receive bound values.
    sViewsWithIds.put(R.id.recommendationsBatteryTileContainer, 7);
    sViewsWithIds.put(R.id.batteryTileTitle, 8);
    sViewsWithIds.put(R.id.description1, 9);
    sViewsWithIds.put(R.id.description2, 10);
    sViewsWithIds.put(R.id.description3, 11);
    sViewsWithIds.put(R.id.description4, 12);
  }

  /**
   * Delegating constructor that first walks the inflated view tree into a 13-entry array indexed
   * by the slot numbers above.
   */
  public BatteryTileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private BatteryTileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These array indices decide which view reaches each superclass field, so they must stay in
    // step with the slot numbers in the static table and with the layout.
    super(bindingComponent, root, 0
        ,(BatteryBar) bindings[1]
        ,(TextView) bindings[2]
        ,(TextView) bindings[5]
        ,(TextView) bindings[8]
        ,(TextView) bindings[9]
        ,(TextView) bindings[10]
        ,(TextView) bindings[11]
        ,(TextView) bindings[12]
        ,(TextView) bindings[6]
        ,(TextView) bindings[3]
        ,(ConstraintLayout) bindings[7]
        ,(TextView) bindings[4]
        );
    // Clearing the tags on the bound views and the root removes the markers that mapBindings used
    // to find them.
    this.mBatteryBar.setTag(null);
    this.mLabelOne.setTag(null);
    this.mLabelTwo.setTag(null);
    this.mLabelThree.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mLabelFour.setTag(null);
    this.mLabelFive.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets every view even before a view model has been
    // set.
    invalidateAll();
  }

  /**
   * Bit 0x2 stands for a full refresh; it is assigned rather than OR-ed in because the full pass
   * already covers the narrower setter bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit remains, that is, between a setter or invalidateAll and the
   * next executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 41 is accepted and routed to setTripStats, where a value of another type
   * fails in the cast with ClassCastException; any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (41 == variableId) {
      setTripStats((TripStatsViewData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the view model, sets dirty bit 0x1, notifies listeners of property 41 and schedules a
   * rebind; null is allowed and clears the tile on the next pass.
   */
  @Override
  public void setTripStats(@Nullable TripStatsViewData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  /**
   * The local field count is 0, so no observed field exists and no change is ever reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting the bits in one locked step means a setter running during this pass
    // sets its bit again for the following pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelBatteryLevel = 0;
    TripStatsViewData viewModel = mViewModel;
    java.lang.String viewModelDistance = null;
    java.lang.String viewModelRecharges = null;
    java.lang.String viewModelNumberOfTrips = null;
    java.lang.String viewModelBatteryPercentageText = null;

    // Mask 0x3 covers both the setter bit and the full-refresh bit, and the defaults stay in place
    // when the view model is null. For example, setTripStats(null) leaves dirty at 0x1; 0x1 & 0x3
    // is not 0, so the bar gets progress 0 and every label gets null text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.distance
        viewModelDistance = viewModel.getDistance();
        // read viewModel.recharges
        viewModelRecharges = viewModel.getRecharges();
        // read viewModel.numberOfTrips
        viewModelNumberOfTrips = viewModel.getNumberOfTrips();
        // read viewModel.batteryPercentageText
        viewModelBatteryPercentageText = viewModel.getBatteryPercentage();
        // read viewModel.batteryLevel
        viewModelBatteryLevel = viewModel.getBatteryLevel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mBatteryBar.setProgress(viewModelBatteryLevel);
      TextViewBindingAdapter.setText(this.mLabelOne, viewModelBatteryPercentageText);
      // The label on the battery bar shows the battery percentage text, the same value as
      // mLabelOne.
      TextViewBindingAdapter.setText(this.mLabelTwo, viewModelBatteryPercentageText);
      TextViewBindingAdapter.setText(this.mLabelThree, viewModelDistance);
      TextViewBindingAdapter.setText(this.mLabelFour, viewModelNumberOfTrips);
      TextViewBindingAdapter.setText(this.mLabelFive, viewModelRecharges);
    }
  }
}
