/*
 * Holds the filter row's title text, its seek bar and the included title binding, plus the slider
 * range variable that the concrete binding applies to them.
 */
package de.mimelix.yubee.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.view.main.vehiclefilter.slider.SliderRange;

public abstract class FilterBindingBase extends ViewDataBinding {

    protected SliderRange viewModel;
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final SeekBar filterSeekBar;
    @NonNull
    public final HeaderBinding filterTitleInclude;

    protected FilterBindingBase(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                TextView filterTitle,
                                SeekBar filterSeekBar,
                                HeaderBinding filterTitleInclude) {
        super(bindingComponent, root, localFieldCount);
        this.filterTitle = filterTitle;
        this.filterSeekBar = filterSeekBar;
        this.filterTitleInclude = filterTitleInclude;
        // Links the include to this binding, so the include's rebind requests are routed through
        // this one.
        setContainedBinding(this.filterTitleInclude);
    }

    public abstract void setViewModel(@Nullable SliderRange viewModel);
}
