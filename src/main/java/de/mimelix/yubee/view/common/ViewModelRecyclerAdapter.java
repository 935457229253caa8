/*
 * Binds a list of items to data-binding rows, configured entirely by three functions. One function
 * inflates a binding, one gives each item's stable id, and one fills a binding from an item.
 * onCreateViewHolder wraps a fresh binding in a BindingViewHolder. onBindViewHolder passes the
 * item at that position and the holder's binding to the bind function, and getItemId asks the id
 * function. setItems replaces the whole list and refreshes every row.
 */
package de.mimelix.yubee.view.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class ViewModelRecyclerAdapter<ViewModel> extends RecyclerView.Adapter<ViewModelRecyclerAdapter.BindingViewHolder> {
    private final Function2<ViewModel, ViewDataBinding, Unit> bindItem;
    private final Function1<ViewModel, Long> getIdOfItem;
    private final Function3<LayoutInflater, ViewGroup, Boolean, ViewDataBinding> inflateBinding;
    /**
     * Owned by the adapter. setItems copies into this list, so later changes to the caller's list
     * are not seen.
     */
    private ArrayList<ViewModel> items;

    @SuppressWarnings("unchecked")
    public ViewModelRecyclerAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewDataBinding> inflateBinding, Function1<? super ViewModel, Long> getIdOfItem, Function2<? super ViewModel, ? super ViewDataBinding, Unit> bind) {
        Intrinsics.checkNotNullParameter(inflateBinding, "inflateBinding");
        Intrinsics.checkNotNullParameter(getIdOfItem, "getIdOfItem");
        Intrinsics.checkNotNullParameter(bind, "bind");
        this.inflateBinding = (Function3<LayoutInflater, ViewGroup, Boolean, ViewDataBinding>) inflateBinding;
        this.getIdOfItem = (Function1<ViewModel, Long>) getIdOfItem;
        this.bindItem = (Function2<ViewModel, ViewDataBinding, Unit>) bind;
        this.items = new ArrayList<>();
        // Stable ids are switched on here, before any observer registers, because RecyclerView
        // refuses the change once the adapter has observers. getIdOfItem must therefore give each
        // item a unique id that stays the same across setItems calls.
        super.setHasStableIds(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        // A null id from the function would fail here on unboxing.
        return ((Number) this.getIdOfItem.invoke(this.items.get(position))).longValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "dataWrapper");
        this.bindItem.invoke(this.items.get(position), bindingViewHolder.getBinding());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Function3<LayoutInflater, ViewGroup, Boolean, ViewDataBinding> inflateBinding = this.inflateBinding;
        Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
        // false tells the inflate function not to attach the view, since RecyclerView adds item
        // views itself. viewType is ignored, so every row uses the same layout.
        return new BindingViewHolder(inflateBinding.invoke(inflater, viewGroup, Boolean.FALSE));
    }

    public final void setItems(List<? extends ViewModel> list) {
        Intrinsics.checkNotNullParameter(list, "newViewModels");
        this.items.clear();
        this.items.addAll(list);
        // Refreshes everything at once. Because ids are stable, RecyclerView can still match
        // existing rows by id.
        notifyDataSetChanged();
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
            this.binding = viewDataBinding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
