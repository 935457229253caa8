/*
 * Binds the no-connection layout so that its retry button calls retry on the current RetryAction.
 * One listener is created with this binding as its callback and attached on a full rebind.
 * setContentViewModel only stores the action, because onItemClicked reads the field at click time.
 * The layout has no observed fields, so onFieldChange never marks anything dirty.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.content.RetryAction;

public class NoConnectionBinding
  extends NoConnectionBaseBinding
  implements PositionClickListener.ItemClickCallback
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps the title, subtitle, description and image ids to slots 2 to 5; slots 0 and 1 receive the
   * root layout and the retry button.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * A single listener, built in the constructor with this binding as the callback and id 1, is
   * reused on every full rebind.
   */
  private final View.OnClickListener callback;
  private long dirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.noConnectionTitle, 2);
    VIEW_IDS.put(R.id.noConnectionSubTitle, 3);
    VIEW_IDS.put(R.id.noConnectionDescription, 4);
    VIEW_IDS.put(R.id.noConnectionImage, 5);
  }
  
  public NoConnectionBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
  
  private NoConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 0 means nothing in this layout is observed, which fits
    // onFieldChange always returning false.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[4], (AppCompatImageView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (FilledButton)bindings[1]);
    this.rootLayout.setTag(null);
    this.retryButton.setTag(null);
    setRootTag(root);
    // The listener is created before invalidateAll, so it exists when the first pass attaches it.
    this.callback = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x2 is the only bit executeBindings tests, so this is what attaches the click
      // listener.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setContentViewModel(RetryAction contentViewModel)
  {
    this.contentViewModel = contentViewModel;
    synchronized (this)
    {
      // Bit 0x1 is never tested in executeBindings; the rebind it causes does no view work, since
      // the click handler reads contentViewModel itself.
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClicked(int sourceId, View view)
  {
    // Reads the field once into a local, so the null check and the call use the same object. With
    // no action set, a click does nothing; the source id and the view are ignored.
    RetryAction contentViewModel = this.contentViewModel;
    boolean hasContentViewModel = contentViewModel != null;
    if (hasContentViewModel) {
      contentViewModel.retry();
    }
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
    // Attaches the listener only on a full rebind; a new content model alone (0x1) leaves the
    // button as it is.
    if ((dirty & 0x2) != 0L) {
      this.retryButton.setOnClickListener(this.callback);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
