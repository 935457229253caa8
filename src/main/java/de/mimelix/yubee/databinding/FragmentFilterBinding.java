/*
 * Abstract binding for the fragment_filter layout, holding the apply button and seven nested
 * filter bindings. Callers get an instance through inflate, which resolves
 * R.layout.fragment_filter through ViewDataBinding.inflateInternal and casts the result. The
 * VehicleFilterViewModel is supplied through setViewModel, which a concrete subclass implements.
 * Each nested binding is registered as a contained binding, so that its rebind requests are routed
 * through this parent binding.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.vehiclefilter.VehicleFilterViewModel;

public abstract class FragmentFilterBinding extends ViewDataBinding {
    public final FilledButton applyButton;
    public final ActionItemBaseBinding priceFilter;
    public final VehicleFilterBinding3 rangeFilter;
    public final FilterPlugBaseBinding typeFilter;
    public final PriceFilterBaseBinding connectorFilter;
    public final FilterBindingBase chargingFilter;
    public final FilterBindingBase speedFilter;
    public final FilterRecommendationBinding2 availabilityFilter;

    /**
     * Stays null until a concrete subclass stores a model in setViewModel.
     */
    protected VehicleFilterViewModel viewModel;

    protected FragmentFilterBinding(Object bindingComponent, View root, int localFieldCount,
        FilledButton applyButton, ActionItemBaseBinding priceFilter,
        ScrollView filterViewsWrapper, VehicleFilterBinding3 rangeFilter, FilterPlugBaseBinding typeFilter, PriceFilterBaseBinding connectorFilter, FilterBindingBase chargingFilter,
        View chargingFilterView, FilterBindingBase speedFilter,
        FilterRecommendationBinding2 availabilityFilter,
        View availabilityFilterView) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.priceFilter = priceFilter;
        // Each included binding is registered right after it is assigned, making this binding its
        // containing binding. The same step is repeated for each of the seven filters.
        setContainedBinding(this.priceFilter);
        this.rangeFilter = rangeFilter;
        setContainedBinding(this.rangeFilter);
        this.typeFilter = typeFilter;
        setContainedBinding(this.typeFilter);
        this.connectorFilter = connectorFilter;
        setContainedBinding(this.connectorFilter);
        this.chargingFilter = chargingFilter;
        setContainedBinding(this.chargingFilter);
        this.speedFilter = speedFilter;
        setContainedBinding(this.speedFilter);
        this.availabilityFilter = availabilityFilter;
        setContainedBinding(this.availabilityFilter);
    }

    public static FragmentFilterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the view is built the same way as through
        // the deprecated overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the fragment_filter layout produces a FragmentFilterBinding;
        // inflateInternal attaches to root only when attachToRoot is true.
        return (FragmentFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter, root,
            attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(VehicleFilterViewModel viewModel);
}
