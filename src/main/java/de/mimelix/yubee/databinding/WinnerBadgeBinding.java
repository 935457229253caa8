/*
 * Binds the static winner-badge layout, which has no variables and no observed fields, so a
 * binding pass does no view work. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings only clears the bits. hasPendingBindings therefore reports true from
 * invalidation until the next pass.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;

public class WinnerBadgeBinding
  extends WinnerBadgeBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps the badge icon to slot 1; slot 0 receives the root layout.
   */
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  private long dirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(R.id.winnerBadgeIcon, 1);
  }
  
  public WinnerBadgeBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }
  
  private WinnerBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 0 fits onFieldChange always returning false.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This is the only bit used; it keeps hasPendingBindings true until the next pass clears it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to bind, so clearing the flags under the lock is what marks the pass as
      // done.
      this.dirtyFlags = 0L;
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
