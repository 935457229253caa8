/*
 * Holds the views of the electricity tariff screen that callers use directly: a container frame
 * and two included sub-bindings, plus the presenter variable that the concrete binding applies.
 * The static inflate methods build the layout through ViewDataBinding.inflateInternal with no
 * parent and attachToRoot false. The returned root is therefore not attached, and the caller must
 * add it to a view hierarchy.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.electricitytariff.ElectricityTariffPresenter;

public abstract class ElectricityTariffFragmentBindingBase extends ViewDataBinding {

    protected ElectricityTariffPresenter viewModel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final NoConnectionBaseBinding headerInclude;
    @NonNull
    public final ActionItemBaseBinding noConnectionInclude;

    /**
     * Receives every bound view in slot order from the concrete binding; only the container and
     * the two includes are kept in fields.
     */
    protected ElectricityTariffFragmentBindingBase(Object bindingComponent,
                                                   View root,
                                                   int localFieldCount,
                                                   View contentDetailLoadingIndicator,
                                                   FrameLayout container,
                                                   NoConnectionBaseBinding headerInclude,
                                                   ActionItemBaseBinding noConnectionInclude,
                                                   WebView webviewElectricityTariff) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.headerInclude = headerInclude;
        // Links the include to this binding, so the include's rebind requests are routed through
        // this one.
        setContainedBinding(this.headerInclude);
        this.noConnectionInclude = noConnectionInclude;
        setContainedBinding(this.noConnectionInclude);
    }

    /**
     * Storing a presenter alone changes no view; the views follow only once executeBindings runs.
     */
    public abstract void setViewModel(@Nullable ElectricityTariffPresenter viewModel);

    @NonNull
    public static ElectricityTariffFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElectricityTariffFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ElectricityTariffFragmentBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_electricity_tariff,
                null,
                false,
                component);
    }

}
