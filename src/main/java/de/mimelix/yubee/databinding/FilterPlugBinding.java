/*
 * Binds the plug filter layout, whose only bound value is a fixed title string read from resources
 * and set on the included title binding. Bit 0x2 marks a full rebind and bit 0x1 a change reported
 * by the title binding. executeBindings sets the title only on a full rebind and always flushes
 * the title binding afterwards.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;

public class FilterPlugBinding
  extends FilterPlugBaseBinding
{
  /**
   * One include sits under the root at slot 0: element_filter_title, at slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    INCLUDES = includes;
    includes.setIncludes(0, new String[] { "element_filter_title" }, new int[] { 1 }, new int[] { R.layout.element_filter_title });
    VIEW_IDS.put(R.id.filterPlugRecyclerView, 2);
  }
  
  public FilterPlugBinding(DataBindingComponent bindingComponent, View root)
  {
    // Three slots: 0 root layout, 1 title binding, 2 recycler view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }
  
  private FilterPlugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 1 covers the title binding, which is dispatched as id 0.
    super(bindingComponent, root, 1, (RecyclerView)bindings[2], (HeaderBinding)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  private boolean onHeaderChanged(HeaderBinding header, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        // Bit 0x1 is never tested in executeBindings; the change is handled by flushing the title
        // binding at the end of the pass.
        this.dirtyFlags |= 0x1;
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
      // Resets to the full-rebind bit alone, which is the only bit that sets the title.
      this.dirtyFlags = 2L;
    }
    this.filterTitle.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onHeaderChanged((HeaderBinding)object, fieldId);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.filterTitle.setLifecycleOwner(lifecycleOwner);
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
    // The title is re-read from the root's resources only on a full rebind. For example, a
    // title-binding change alone gives dirty = 0x1, and the title is not set again.
    if ((dirty & 0x2) != 0L) {
      this.filterTitle.setTitle(getRoot().getResources().getString(R.string.vehicle_filter_plug_label));
    }
    // Runs the title binding's pending work in this pass, including a title just set above.
    ViewDataBinding.executeBindingsOn(this.filterTitle);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Reports pending work if this binding has a dirty bit or the title binding has pending work.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.filterTitle.hasPendingBindings()) {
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
