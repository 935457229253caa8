/*
 * Maps each PostItemList view type to the data binding inflated for its row, throwing
 * BindingException for any other type.
 */
package de.mimelix.yubee.view.main.content.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemContentBinding;
import de.mimelix.yubee.databinding.ListItemContentIntroductionBinding;
import de.mimelix.yubee.view.common.adapter.BindingException;
import de.mimelix.yubee.view.common.adapter.BindingFactory;

/**
 * Creates the row bindings for the view types of PostItemList.
 */
public final class PostBindingFactory implements BindingFactory {
    @Override
    public ViewDataBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        if (viewType == PostItemList.POST) {
            // false leaves the row unattached; parent only supplies layout parameters, and
            // attaching is left to the list.
            return ListItemContentBinding.inflate(inflater, parent, false);
        } else if (viewType == PostItemList.INTRODUCTION) {
            return ListItemContentIntroductionBinding.inflate(inflater, parent, false);
        }
        // An unknown view type fails here rather than producing a row.
        throw new BindingException();
    }
}
