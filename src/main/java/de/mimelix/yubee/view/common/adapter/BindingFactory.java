/*
 * Creates the ViewDataBinding for a view type by inflating it with the given inflater into the
 * given parent.
 */
package de.mimelix.yubee.view.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public interface BindingFactory {
    ViewDataBinding createBinding(int i, LayoutInflater layoutInflater, ViewGroup viewGroup);
}
