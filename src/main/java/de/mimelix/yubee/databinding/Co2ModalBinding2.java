/*
 * Declares the abstract binding for the CO2 modal fragment layout. It holds three stat rows, each
 * itself a Co2ModalBinding, a HeaderCarImage and the root container, plus a Co2ModalViewModel that
 * a subclass sets through setModel. The inflate methods build it from
 * fragment_recommendations_co2_modal.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2ModalViewModel;

public abstract class Co2ModalBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final Co2ModalBinding firstStat;
    @NonNull
    public final Co2ModalBinding secondStat;
    @NonNull
    public final Co2ModalBinding thirdStat;
    @NonNull
    public final HeaderCarImage carImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    // view models
    protected Co2ModalViewModel model;

    // region Binding

    protected Co2ModalBinding2(Object bindingComponent, View root, int localFieldCount, ImageView carImage, Co2ModalBinding firstStat, AppCompatTextView firstTitle, Co2ModalBinding secondStat, Co2ModalBinding thirdStat, HeaderCarImage headerCarImage, ConstraintLayout container, AppCompatTextView secondTitle) {
        super(bindingComponent, root, localFieldCount);
        this.firstStat = firstStat;
        // Each stat row is registered as a contained binding so this binding becomes its parent,
        // and the row's rebind requests are forwarded here.
        setContainedBinding(this.firstStat);
        this.secondStat = secondStat;
        setContainedBinding(this.secondStat);
        this.thirdStat = thirdStat;
        setContainedBinding(this.thirdStat);
        // carImage is filled from the HeaderCarImage parameter; the ImageView and the two title
        // text views passed in get no fields.
        this.carImage = headerCarImage;
        this.rootContainer = container;
    }

    @NonNull
    public static Co2ModalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Co2ModalBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the data binding mapper
        // creates for it; with attachToRoot false the view is left for the caller to add.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommendations_co2_modal, root, attachToRoot, bindingComponent);
    }

    // endregion

    // region View Model Setter

    public abstract void setModel(@Nullable Co2ModalViewModel model);

    // endregion
}
