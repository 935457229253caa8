/*
 * Contributes no layouts of its own. Its layout map is empty, so both getDataBinder overloads
 * return null for any id. Binding has to come from the four mappers that collectDependencies
 * returns: base adapters, core, a second app mapper and the persistence module.
 */
package de.mimelix.yubee.di;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Empty, so get returns the default 0 for every layout id and the tag checks below are never
   * reached.
   */
  private final static SparseIntArray viewIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.mimelix.yubee.core.DataBinderMapperImpl());
    result.add(new de.mimelix.yubee.databinding2.AppDataBinderMapper());
    result.add(new de.mimelix.yubee.evpersistence.EVDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (viewIds.get(layoutId) > 0) {
    	if(view.getTag() == null) {
    		throw new RuntimeException("view must have a tag");
    	} else {
    		return null;
    	}
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0 || viewIds.get(layoutId) <= 0) {
    	return null;
    }

    if(view[0].getTag() != null) {
      return null;
    }

    throw new RuntimeException("view must have a tag");
  }

  /**
   * No layout is registered here, so no tag names one of them.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are defined here, so none has a name.
    return null;
  }
}
