/*
 * Declares the binding for the recommendations switch layout, which includes a vehicle element
 * binding and takes a switch view model through setSwitchViewModel. The inflate methods build
 * fragment_recommendations_switch with no parent and without attaching it, so the caller adds the
 * root view.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recommendations.switching.RecommendationsSwitchViewModel;

public abstract class RecommendationsSwitchBinding extends ViewDataBinding {
    protected RecommendationsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.mimelix.yubee.databinding.VehicleElementBinding includeSwitch
        , android.view.View switchContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSwitch = includeSwitch;
        this.setContainedBinding(includeSwitch);;
        // header and includeSwitch point to the same child binding, so either name reaches it.
        this.header = includeSwitch;
    }
    public final de.mimelix.yubee.databinding.VehicleElementBinding includeSwitch;
    public final de.mimelix.yubee.databinding.VehicleElementBinding header;
    @Nullable
    protected RecommendationsSwitchViewModel mSwitchViewModel;

    public abstract void setSwitchViewModel(@Nullable RecommendationsSwitchViewModel switchViewModel);

    public static RecommendationsSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendationsSwitchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // With a null parent and attachToRoot false, the root view gets no layout parameters
            // from a container and is returned unattached.
            return (RecommendationsSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations_switch, null, false, bindingComponent);
    }
}
