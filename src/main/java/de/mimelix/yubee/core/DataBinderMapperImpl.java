/*
 * Supplies the data binding mapper for this module. It registers no layouts of its own and hands
 * lookups on to the library's base-adapters mapper through collectDependencies.
 */
package de.mimelix.yubee.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl
extends DataBinderMapper {
    /**
     * Maps layout ids to internal indexes and is created empty. SparseIntArray.get returns 0 for a
     * missing key, so every lookup below reads 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base-adapters mapper so that the data binding framework also consults it for
        // ids this mapper does not know.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int n) {
        // No layouts are registered, so this test holds for every n and null is returned before
        // the view's tag is read.
        if (layoutIds.get(n) <= 0) {
            return null;
        }
        if (view.getTag() != null) return null;
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int n) {
        // A null or empty array yields null before views[0] is read, because reading views[0]
        // would otherwise throw.
        if (views == null) return null;
        if (views.length == 0) return null;
        if (layoutIds.get(n) <= 0) return null;
        if (views[0].getTag() != null) return null;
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
        // Returns null for every id, since no binding ids are mapped here.
        return null;
    }
}
