/*
 * Data-binding mapper for this module, which registers no layouts of its own and contributes only
 * its dependencies. collectDependencies names the base adapters mapper and the core module's
 * mapper so that their layouts are found. The lookups here answer null or 0 for every id.
 */
package de.mimelix.yubee.contentpersistence;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class ContentDataBinderMapper extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled here, so get returns 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.mimelix.yubee.core.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because the lookup yields 0, this check does not fire and the method falls through to
        // null.
        if (tag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (tag > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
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
        return null;
    }
}
