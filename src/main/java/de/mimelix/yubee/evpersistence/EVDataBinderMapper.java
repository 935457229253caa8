package de.mimelix.yubee.evpersistence;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.core.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This mapper's own tag table is empty, so it never creates a binding itself. It only delegates to
 * the mappers returned by collectDependencies().
 */
public class EVDataBinderMapper extends DataBinderMapper {
    private static final SparseIntArray tagIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Because tagIds is empty, get() returns 0, so this check never throws and the method
        // always returns null.
        if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // With the empty table, the third condition is always true, so this always returns null.
        if (views == null || views.length == 0 || tagIds.get(layoutId) <= 0 || views[0].getTag() != null) {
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
        return null;
    }
}
