/*
 * Abstract binding for the route analysis layout: two nested card bindings, an analysis button and
 * the containing layouts. A RouteAnalysisViewModel is stored through setSimulatorModel and read
 * back through getSimulatorModel. Both inflate methods create the view without a parent.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.RouteAnalysisViewModel;

public abstract class RouteAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SimulatorStartItemBaseBinding startCard;
    @NonNull
    public final SimulatorStartItemBaseBinding analysisCard;
    @NonNull
    public final FilledButton analysisButton;

    protected RouteAnalysisViewModel mSimulatorModel;

    protected RouteAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout container, ConstraintLayout contentLayout, SimulatorStartItemBaseBinding startCard, SimulatorStartItemBaseBinding analysisCard,
                                   FilledButton analysisButton, ImageView routeAnalysisStartedImage, TextView routeAnalysisStartedText, TextView routeAnalysisDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container argument becomes the public root field.
        this.root = container;
        this.contentLayout = contentLayout;
        this.startCard = startCard;
        // Registering startCard and analysisCard as contained bindings forwards their rebind
        // requests to this binding.
        setContainedBinding(this.startCard);
        this.analysisCard = analysisCard;
        setContainedBinding(this.analysisCard);
        this.analysisButton = analysisButton;
    }

    public abstract void setSimulatorModel(@Nullable RouteAnalysisViewModel simulatorModel);

    @Nullable
    public RouteAnalysisViewModel getSimulatorModel() {
        // Returns the model last stored by the subclass's setter, or null before one was set.
        return mSimulatorModel;
    }

    @NonNull
    public static RouteAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent and no attach flag, and passes the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouteAnalysisBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view without parent layout
        // parameters, so the caller must add it to a container.
        return inflateInternal(inflater, R.layout.fragment_route_analysis, null, false, bindingComponent);
    }
}
