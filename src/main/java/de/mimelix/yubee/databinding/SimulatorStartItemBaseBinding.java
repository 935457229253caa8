/*
 * Declares the abstract binding for a simulator start item, holding a CurrentLocationAction model
 * that the subclass stores through setSimulatorModel.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationAction;

public abstract class SimulatorStartItemBaseBinding extends ViewDataBinding {

    // view models
    protected CurrentLocationAction simulatorModel;

    // region Binding

    protected SimulatorStartItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView triggerIcon) {
        // The trigger icon is passed in but gets no field, so its view can be reached only through
        // the root.
        super(bindingComponent, root, localFieldCount);
    }

    // endregion

    // region View Model Setter

    public abstract void setSimulatorModel(@Nullable CurrentLocationAction simulatorModel);

    // endregion
}
