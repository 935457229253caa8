/*
 * Abstract base for the price filter layout. It keeps the included header binding as a public
 * field and registers it as contained, so the header's rebind requests propagate to this binding.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PriceFilterBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final HeaderBinding priceFilter;

    protected PriceFilterBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView priceFilterRecycler, final HeaderBinding priceFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceFilter = priceFilter;
        setContainedBinding(this.priceFilter);
    }
}
