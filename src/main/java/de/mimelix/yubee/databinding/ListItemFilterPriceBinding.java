/*
 * Abstract binding for a price list item with one text view. It receives a PriceCategoryViewData
 * through setPriceModel and is built by the static inflate methods from the price list item
 * layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;

public abstract class ListItemFilterPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;

    /**
     * Holds the item's data for the subclass's binding code. It is null until setPriceModel is
     * called.
     */
    protected PriceCategoryViewData mPriceModel;

    protected ListItemFilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
    }

    public abstract void setPriceModel(@Nullable PriceCategoryViewData priceModel);

    @NonNull
    public static ListItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFilterPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned view is
        // not added to it.
        return inflateInternal(inflater, R.layout.list_item_filter_price, root, attachToRoot, bindingComponent);
    }
}
