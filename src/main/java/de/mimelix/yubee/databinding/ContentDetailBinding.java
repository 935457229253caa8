/*
 * Binds the content-detail layout to a ContentDetailPresenter. The presenter's toolbar LiveData
 * feeds the included header binding, and its visibility LiveData sets the visibility of the
 * included no-connection view. The RetryAction returned by createContent is handed to the
 * no-connection binding. Change callbacks and setViewModel only OR bits into dirtyFlags and
 * request a rebind; executeBindings snapshots the bits, re-reads just the sources they cover,
 * applies the values, then flushes both children. invalidateAll, setLifecycleOwner and
 * hasPendingBindings forward to both included bindings.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.contentdetail.ContentDetailPresenter;
import de.mimelix.yubee.view.main.content.RetryAction;
import de.mimelix.yubee.view.common.banner.ActionBanner;

public class ContentDetailBinding
  extends ContentDetailBaseBinding
{
  /**
   * Puts two includes under the root at slot 1: the header at slot 3 and the no-connection view at
   * slot 4.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Maps the loading indicator to slot 2 and the web view to slot 5.
   */
  private static final SparseIntArray VIEW_IDS;
  // 0x1 headerBinding, 0x2 banner data, 0x4 noConnectionBinding, 0x8 visibility data, 0x10 view model, 0x20 full rebind
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES = includes;
    includes.setIncludes(1, new String[] { "element_header_black", "element_no_connection_view" }, new int[] { 3, 4 }, new int[] { R.layout.element_header_black, R.layout.element_no_connection_view });
    SparseIntArray viewIds = new SparseIntArray();
    VIEW_IDS = viewIds;
    viewIds.put(R.id.contentDetailLoadingIndicator, 2);
    VIEW_IDS.put(R.id.webviewContentDetail, 5);
  }
  
  public ContentDetailBinding(DataBindingComponent bindingComponent, View root)
  {
    // Six slots: 0 content frame, 1 root layout, 2 loading indicator, 3 header binding, 4
    // no-connection binding, 5 web view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
  
  private ContentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 4 matches the ids 0 to 3 dispatched in onFieldChange.
    super(bindingComponent, root, 4, (View)bindings[2], (FrameLayout)bindings[0], (NoConnectionBaseBinding)bindings[4], (ActionItemBaseBinding)bindings[3], (WebView)bindings[5]);
    this.contentFrame.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Bit 0x4 is in none of the masks in executeBindings, so a change of the no-connection binding
   * only leads to the child flush at the end.
   */
  private boolean onNoConnectionChanged(NoConnectionBaseBinding noConnection, int fieldId)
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
  
  private boolean onHeaderChanged(ActionItemBaseBinding header, int fieldId)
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
  
  /**
   * Receives changes of the visibility LiveData registered as local field 3. Bit 0x8 falls inside
   * the 0x38 mask, so the next pass re-reads the visibility.
   */
  private boolean onVisibilityChanged(LiveData<Integer> liveData, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x8;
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
      // 0x20 is in every mask in executeBindings, so setting it alone repeats all the work of a
      // full bind.
      this.dirtyFlags = 32L;
    }
    this.headerBinding.invalidateAll();
    this.noConnectionBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Dispatches by registration slot: 0 header binding, 1 banner LiveData, 2 no-connection
    // binding, 3 visibility LiveData; other ids return false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
        {
          if (localFieldId != 3) {
            return false;
          }
          return onVisibilityChanged((LiveData)object, fieldId);
        }
        return onNoConnectionChanged((NoConnectionBaseBinding)object, fieldId);
      }
      return onDataChanged((LiveData)object, fieldId);
    }
    return onHeaderChanged((ActionItemBaseBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.noConnectionBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public void setViewModel(ContentDetailPresenter contentDetailViewModel)
  {
    this.contentDetailViewModel = contentDetailViewModel;
    synchronized (this)
    {
      // Bit 0x10 feeds the 0x30, 0x32 and 0x38 masks, so a new presenter recreates the retry
      // action and re-registers both LiveData sources.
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
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ContentDetailPresenter presenter = this.contentDetailViewModel;
    Integer visibilityValue = null;
    RetryAction retryAction = null;
    ActionBanner bannerValue;
    int visibility;
    // 0x3A is 0x20 | 0x10 | 0x8 | 0x2; when only 0x1 or 0x4 is set (a child binding changed),
    // every presenter read is skipped.
    if ((dirty & 0x3A) != 0L)
    {
      // createContent runs only for a full rebind or a new presenter, never for a LiveData change.
      // With no presenter, the retry action stays null.
      if (((dirty & 0x30) != 0L) && (presenter != null)) {
        retryAction = presenter.createContent();
      } else {
        retryAction = null;
      }
      if ((dirty & 0x32) != 0L)
      {
        LiveData<ActionBanner> bannerData;
        if (presenter != null) {
          bannerData = presenter.getToolbarData();
        } else {
          bannerData = null;
        }
        // Observes the toolbar LiveData as local field 1, so its changes reach onDataChanged.
        updateLiveDataRegistration(1, bannerData);
        if (bannerData != null) {
          bannerValue = bannerData.getValue();
        } else {
          bannerValue = null;
        }
      }
      else
      {
        bannerValue = null;
      }
      if ((dirty & 0x38) != 0L)
      {
        LiveData<Integer> visibilityData;
        if (presenter != null) {
          visibilityData = presenter.getVisibilityData();
        } else {
          visibilityData = null;
        }
        updateLiveDataRegistration(3, visibilityData);
        // safeUnbox maps a null Integer to 0, which is View.VISIBLE: with no presenter or no value
        // yet, the no-connection view is shown.
        visibility = ViewDataBinding.safeUnbox(visibilityData != null ? visibilityData.getValue() : visibilityValue);
      }
      else
      {
        visibility = 0;
      }
    }
    else
    {
      bannerValue = null;
      visibility = 0;
    }
    // For example, if only the visibility LiveData fired, dirty = 0x8: this block runs, while the
    // 0x30 and 0x32 blocks are skipped, so the retry action and the header keep their earlier
    // values.
    if ((dirty & 0x38) != 0L) {
      this.noConnectionBinding.getRoot().setVisibility(visibility);
    }
    if ((dirty & 0x30) != 0L) {
      this.noConnectionBinding.setContentViewModel(retryAction);
    }
    if ((dirty & 0x32) != 0L) {
      this.headerBinding.setActionModel(bannerValue);
    }
    // Flushes both child bindings now, so the values just set on them reach their views in this
    // pass.
    ViewDataBinding.executeBindingsOn(this.headerBinding);
    ViewDataBinding.executeBindingsOn(this.noConnectionBinding);
  }
  
  /**
   * Reports pending work if this binding has any dirty bit or either included binding has pending
   * work.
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
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.noConnectionBinding.hasPendingBindings()) {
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
