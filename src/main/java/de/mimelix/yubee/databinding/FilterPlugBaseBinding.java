/*
 * Abstract base binding for the plug filter layout. It exposes the included filter title binding
 * and registers it as contained, so the title's rebind requests pass through this binding.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterPlugBaseBinding
  extends ViewDataBinding
{
  public final HeaderBinding filterTitle;
  
  protected FilterPlugBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView filterPlugRecyclerView, HeaderBinding filterTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.filterTitle = filterTitle;
    setContainedBinding(filterTitle);
  }
}
