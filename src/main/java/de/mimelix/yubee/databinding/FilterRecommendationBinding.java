/*
 * Abstract binding for the filter recommendation layout. It holds the confirm button, the title
 * and empty texts, and the nested bindings priceFilter, fuelFilter and sortFilter. It declares
 * setFilterModel for the RecommendationFilterActions that the concrete subclass binds. The static
 * inflate methods build it from the filter recommendation layout.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.recommendations.filter.viewmodel.RecommendationFilterActions;

public abstract class FilterRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final FilledButton confirmButton;
    @NonNull
    public final ActionItemBaseBinding priceFilter;
    @NonNull
    public final CarSwitchesBinding fuelFilter;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final FilterRecommendationBinding2 sortFilter;
    @NonNull
    public final AppCompatTextView emptyView;

    protected RecommendationFilterActions mFilterModel;

    protected FilterRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View divider, FilledButton confirmButton, ActionItemBaseBinding priceFilter,
                                          ScrollView recommendationFilterScrollView, CarSwitchesBinding fuelFilter, AppCompatTextView titleView, FilterRecommendationBinding2 sortFilter,
                                          AppCompatTextView emptyView, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.priceFilter = priceFilter;
        // Each nested binding is registered as contained in this one, so a rebind that the nested
        // binding requests is forwarded to this binding. The same call follows fuelFilter and
        // sortFilter.
        setContainedBinding(this.priceFilter);
        this.fuelFilter = fuelFilter;
        setContainedBinding(this.fuelFilter);
        this.titleView = titleView;
        this.sortFilter = sortFilter;
        setContainedBinding(this.sortFilter);
        this.emptyView = emptyView;
    }

    /**
     * Stores the actions model used by the layout's expressions. The concrete subclass decides
     * which views read it.
     */
    public abstract void setFilterModel(@Nullable RecommendationFilterActions filterModel);

    @NonNull
    public static FilterRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // Inflates the filter recommendation layout into root, or leaves it detached when
        // attachToRoot is false, and returns its binding.
        return inflateInternal(inflater, R.layout.fragment_filter_recommendation, root, attachToRoot, bindingComponent);
    }
}
