/*
 * One list entry that supplies a stable id and a view type, and fills a given binding.
 */
package de.mimelix.yubee.view.common.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

public interface BindableItem {
    void bind(Context context, ViewDataBinding viewDataBinding);

    long getItemId();

    int getViewType();
}
