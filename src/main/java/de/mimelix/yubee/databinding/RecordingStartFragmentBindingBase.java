/*
 * Exposes the start button, root layout, scroll view and included header binding of the recording
 * start screen, and holds the presenter variable with a getter for it. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal with no parent. The returned root is
 * therefore unattached, and the caller adds it to a hierarchy.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.simulatorstart.recordingstart.SimulatorStartPresenter;

public abstract class RecordingStartFragmentBindingBase extends ViewDataBinding {

    protected SimulatorStartPresenter viewModel;
    @NonNull
    public final FilledButton startButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SimulatorStartBinding headerInclude;

    /**
     * Gets the bound views in slot order; only the start button, root layout, scroll view and
     * header include are kept in fields.
     */
    protected RecordingStartFragmentBindingBase(Object bindingComponent,
                                                View root,
                                                int localFieldCount,
                                                FilledButton startButton,
                                                ConstraintLayout rootLayout,
                                                FrameLayout contentFrame,
                                                FrameLayout detailFrame,
                                                ScrollView scrollView,
                                                TextView distanceView,
                                                TextView durationView,
                                                SimulatorStartBinding headerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.headerInclude = headerInclude;
        // Links the include to this binding, so the include's rebind requests are routed through
        // this one.
        setContainedBinding(this.headerInclude);
    }

    public abstract void setViewModel(@Nullable SimulatorStartPresenter viewModel);

    @Nullable
    public SimulatorStartPresenter getViewModel() {
        // Returns the stored presenter field, which is null until a subclass assigns it.
        return viewModel;
    }

    @NonNull
    public static RecordingStartFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordingStartFragmentBindingBase inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        return (RecordingStartFragmentBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_recording_start,
                null,
                false,
                bindingComponent);
    }

}
