/*
 * Declares the abstract binding for the simulator start fragment and keeps only its root
 * ConstraintLayout; the segmented street-type control and the pager passed to the constructor get
 * no fields.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.styleguide.SegmentedControl;

public abstract class SimulatorStartBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // region Binding

    protected SimulatorStartBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, SegmentedControl streetType, ViewPager simulatorPager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static SimulatorStartBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Only the inflater is needed, because no parent is ever passed.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimulatorStartBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation uses a null parent and attachToRoot false, so the root gets no layout
        // parameters from a container and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simulator_start, null, false, bindingComponent);
    }

    // endregion
}
