/*
 * Adds no layouts of its own and serves as the entry point of the app's data binding lookup. It
 * only lists the mappers of the base adapters, core, feature and content modules for the runtime
 * to consult. Its layout table is empty, so every lookup through it returns null or 0.
 */
package de.mimelix.yubee.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import de.mimelix.yubee.contentpersistence.ContentDataBinderMapper;
import de.mimelix.yubee.core.DataBinderMapperImpl;
import de.mimelix.yubee.feature.binding.FeatureBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class AppBinderMapper extends DataBinderMapper {
    /**
     * Created empty, so get returns its default of 0 for every id and the tag checks below never
     * run.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new FeatureBinderMapper());
        result.add(new ContentDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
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
