/*
 * Feeds a RecyclerView from a ViewDataHolder: item count, stable ids and view types are all read
 * from the holder's BindableItem at each position. For each view type, onCreateViewHolder asks the
 * BindingFactory for a ViewDataBinding and wraps it in a BindingViewHolder. onBindViewHolder then
 * lets the item at that position fill that binding, using the Context held by the adapter. The
 * Context is held only weakly, so once it has been collected, binding does nothing and rows keep
 * whatever they showed before.
 */
package de.mimelix.yubee.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public class DataBindingAdapter extends RecyclerView.Adapter<DataBindingAdapter.BindingViewHolder> {
    private final BindingFactory bindingFactory;
    private final ViewDataHolder dataHolder;
    /**
     * A weak reference does not keep the Context alive; onBindViewHolder reads it on every bind
     * and skips binding if it returns null.
     */
    private final WeakReference<Context> contextRef;

    /**
     * Holds one binding, whose root view is the row view, together with the view type it was
     * created for.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        private final int viewType;

        public BindingViewHolder(ViewDataBinding viewDataBinding, int i) {
            super(viewDataBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
            this.binding = viewDataBinding;
            this.viewType = i;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public final int getViewType() {
            return this.viewType;
        }
    }

    public DataBindingAdapter(Context context, ViewDataHolder viewDataHolder, BindingFactory bindingFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewDataHolder, "viewDataHolder");
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.dataHolder = viewDataHolder;
        this.bindingFactory = bindingFactory;
        this.contextRef = new WeakReference<>(context);
        // With stable ids, RecyclerView treats getItemId as the identity of a row across data
        // changes, so each BindableItem id must be unique in the holder and stay the same for the
        // same item.
        super.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.dataHolder.getCount();
    }

    @Override
    public long getItemId(int i) {
        // Both this and getItemViewType ask the holder for the item again, so the holder must
        // return consistent items for a position between calls.
        return this.dataHolder.getItem(i).getItemId();
    }

    @Override
    public int getItemViewType(int i) {
        return this.dataHolder.getItem(i).getViewType();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "dataWrapper");
        Context context = (Context) this.contextRef.get();
        // A collected Context leaves the reused holder unbound, so it still shows the data of its
        // previous position.
        if (context != null) {
            BindableItem item = this.dataHolder.getItem(i);
            Intrinsics.checkNotNullExpressionValue(context, "context");
            item.bind(context, bindingViewHolder.getBinding());
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BindingFactory factory = this.bindingFactory;
        Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
        // Here i is the view type from getItemViewType; it picks the layout in the factory and is
        // stored in the holder.
        return new BindingViewHolder(factory.createBinding(i, inflater, viewGroup), i);
    }
}
