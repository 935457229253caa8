/*
 * Binds the vehicle-selection screen layout to a VehicleSelectionViewModel. The view model's
 * header-bar banner goes into the included header binding, and its loading flag goes into the
 * swipe-refresh spinner. Setters and LiveData callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, re-reads just the LiveData the
 * bits cover, writes the views, then flushes both included bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings each forward to the header and search-bar bindings as
 * well.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModel;

public class CarSelectionBinding
  extends VehicleSelectionFragmentBinding
{
  /**
   * Describes the two layouts included under the root view at slot 1, so mapBindings returns their
   * bindings at slots 3 and 4.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Maps the recycler view's id to slot 5 of the bindings array.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  // 0x1 searchBar, 0x2 header bar data, 0x4 loading, 0x8 header, 0x10 viewModel, 0x20 full rebind
  private long dirtyFlags = -1L;
  /**
   * Root ConstraintLayout from slot 1, the parent of both included layouts.
   */
  private final ConstraintLayout rootLayout;
  
  static
  {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES = includes;
    // Both includes sit inside slot 1: "element_header_black" fills slot 3 and "layout_searchbar"
    // fills slot 4, matching the casts in the private constructor.
    includes.setIncludes(1, new String[] { "element_header_black", "layout_searchbar" }, new int[] { 3, 4 }, new int[] { R.layout.element_header_black, R.layout.layout_searchbar });
    VIEW_IDS.put(R.id.carSelection, 5);
  }
  
  public CarSelectionBinding(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings walks the inflated tree once and returns six slots: 0 frame, 1 root layout, 2
    // refresh layout, 3 header binding, 4 search-bar binding, 5 recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
  
  private CarSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 4 matches the four ids (0 to 3) dispatched in onFieldChange.
    super(bindingComponent, root, 4, (RecyclerView)bindings[5], (ActionItemBaseBinding)bindings[3], (VehicleSelectionBinding)bindings[4], (SwipeRefreshLayout)bindings[2], (FrameLayout)bindings[0]);
    this.rootLayout = (ConstraintLayout)bindings[1];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.frame.setTag(null);
    // Stores this binding in the root's tag so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first full pass and also invalidates both included bindings.
    invalidateAll();
  }
  
  private boolean onHeaderChanged(ActionItemBaseBinding header, int fieldId)
  {
    // Only field id 0 marks the header dirty; any other id returns false, and the base class uses
    // that result to decide on a rebind. Bit 0x8 is in none of the masks in executeBindings, so a
    // header change just leads to the child flush at the end.
    if (fieldId == 0)
    {
      // Locks the same monitor executeBindings holds while it snapshots and clears the flags, so a
      // bit set here is seen either by the current pass or by the next one.
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onSearchBarChanged(VehicleSelectionBinding searchBar, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Receives changes of the loading LiveData registered as local field 2; bit 0x4 makes the next
   * pass re-read only that LiveData and the spinner.
   */
  private boolean onRefreshingChanged(LiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Receives changes of the header-bar LiveData registered as local field 1; bit 0x2 makes the
   * next pass re-read the banner and hand it to the header binding.
   */
  private boolean onDataChanged(LiveData<ActionBanner> liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites rather than ORs: 0x20 is part of every mask in executeBindings, so this single
      // bit covers all pending work.
      this.dirtyFlags = 32L;
    }
    this.vehicleSelectionBinding.invalidateAll();
    this.actionItemBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Dispatches by registration slot: 0 search bar, 1 header-bar LiveData, 2 loading LiveData, 3
    // header binding; unknown ids return false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
        {
          if (localFieldId != 3) {
            return false;
          }
          return onHeaderChanged((ActionItemBaseBinding)object, fieldId);
        }
        return onRefreshingChanged((LiveData)object, fieldId);
      }
      return onDataChanged((LiveData)object, fieldId);
    }
    return onSearchBarChanged((VehicleSelectionBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // Forwards the owner to both included bindings so the LiveData they observe follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.vehicleSelectionBinding.setLifecycleOwner(lifecycleOwner);
    this.actionItemBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setViewModel(VehicleSelectionViewModel viewModel)
  {
    // The field is stored before the flag is set, so the pass triggered by requestRebind reads the
    // new view model.
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x10 is in both the 0x32 and the 0x34 masks, so a new view model re-reads and
      // re-registers both LiveData sources.
      this.dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      // Snapshot and clear happen together under the lock; changes that arrive during the pass set
      // fresh bits and cause another pass instead of being wiped.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean refreshing = false;
    VehicleSelectionViewModel viewModel = this.viewModel;
    Boolean loadingValue = null;
    ActionBanner headerBarValue = null;
    // 0x36 is 0x20 | 0x10 | 0x4 | 0x2: all view-model reads are skipped unless a full rebind, a
    // new view model, the loading data or the header-bar data is dirty.
    if ((dirty & 0x36) != 0L)
    {
      // 0x32 means full rebind, view model or header-bar data. For example, if only the loading
      // LiveData fired, dirty = 0x4: this branch is skipped and headerBarValue stays null, but
      // that null is never applied because the 0x32 check further down also fails.
      if ((dirty & 0x32) != 0L)
      {
        LiveData<ActionBanner> headerBar;
        if (viewModel != null) {
          headerBar = viewModel.getHeaderBar();
        } else {
          headerBar = null;
        }
        // Observes the header-bar LiveData as local field 1, replacing any earlier source or
        // dropping it when null; this is what routes its changes to onDataChanged.
        updateLiveDataRegistration(1, headerBar);
        if (headerBar != null) {
          headerBarValue = headerBar.getValue();
        } else {
          headerBarValue = null;
        }
      }
      else
      {
        headerBarValue = null;
      }
      if ((dirty & 0x34) != 0L)
      {
        LiveData<Boolean> loading;
        if (viewModel != null) {
          loading = viewModel.getLoading();
        } else {
          loading = null;
        }
        // Local field 2 ties the loading LiveData to onRefreshingChanged.
        updateLiveDataRegistration(2, loading);
        // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into false,
        // so the spinner is stopped.
        refreshing = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : loadingValue);
      }
    }
    if ((dirty & 0x32) != 0L) {
      // Hands the banner, possibly null, to the header binding; it reaches the views when that
      // binding's pass runs below.
      this.actionItemBinding.setActionModel(headerBarValue);
    }
    if ((dirty & 0x34) != 0L) {
      this.refreshLayout.setRefreshing(refreshing);
    }
    // Flushes both included bindings in this same pass, so values just set on them reach their
    // views now.
    ViewDataBinding.executeBindingsOn(this.vehicleSelectionBinding);
    ViewDataBinding.executeBindingsOn(this.actionItemBinding);
  }
  
  /**
   * Reports pending work if this binding has any dirty bit or either included binding has pending
   * work of its own.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.vehicleSelectionBinding.hasPendingBindings()) {
      return true;
    }
    if (this.actionItemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR table names this binding's variables; they are set through their setters.
    return false;
  }
}
