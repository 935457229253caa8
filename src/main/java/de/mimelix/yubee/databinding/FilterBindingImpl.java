/*
 * Binds a slider range to a filter row. The start label goes to the title text, the end label to
 * the included title, and the maximum and current index to the seek bar, while the user's moves of
 * the seek bar are written back into the range as its new index. Dirty bits are 1 for a change
 * reported by the include, 2 for a new range and 4 for a full invalidate; mask 6 gates the view
 * updates, and bit 4 alone attaches the progress listener. Values flow from model to views in
 * executeBindings and from views to model in onItemProgressChanged.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionProgressListener;
import de.mimelix.yubee.view.main.vehiclefilter.slider.SliderRange;

public class FilterBindingImpl extends FilterBindingBase implements PositionProgressListener.ItemProgressCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private final SeekBarBindingAdapter.OnProgressChanged mSeekBarProgressListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // One include, placed in slot 3, sits inside the root layout in slot 0.
        sIncludes.setIncludes(0,
                new String[]{"element_filter_title"},
                new int[]{3},
                new int[]{R.layout.element_filter_title});
        // No views are mapped by id; every slot comes from binding tags or the include.
        sViewsWithIds = null;
    }

    public FilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field slot, id 0, which carries the include's change notices into
        // onFieldChange.
        super(bindingComponent,
                      root,
                      1,
                      (TextView) bindings[1],
                      (SeekBar) bindings[2],
                      (HeaderBinding) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterTitle.setTag(null);
        this.filterSeekBar.setTag(null);
        setRootTag(root);
        // Created with this binding as its callback target and id 1; this one listener is reused
        // on every rebind.
        mSeekBarProgressListener = new PositionProgressListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both mask 6 and mask 4, so a full invalidate refreshes the views and
            // attaches the listener again.
            this.mDirtyFlags = 4L;
        }
        // The include is invalidated too, so the end label is redrawn.
        this.filterTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(HeaderBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks the binding dirty, but bit 1 meets neither mask 6 nor mask 4, so no
                    // view of this binding is rewritten; only the include's own bindings run.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterTitleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SliderRange viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Example: after setViewModel alone, dirtyFlags is 2; 2 & 6 is non-zero, so the labels
            // and seek bar are refreshed, and 2 & 4 is zero, so the listener is not attached
            // again.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onItemProgressChanged(int position, SeekBar seekbar, int progress, boolean isManual) {
        SliderRange model = this.viewModel;
        // If there is no view model, progress changes are dropped; so are those the binding makes
        // itself when it shows a new model, which are no choice of the user.
        boolean isNotNullViewModel = (model != null ? 1 : 0) != 0;
        if (isNotNullViewModel && isManual) {
            // The progress is used unchanged as the index, the same scale executeBindings uses
            // when it sets the bar from the index.
            model.setIndex(progress);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SliderRange model = this.viewModel;
        String modelStartLabel = null;
        int modelMaxIndex = 0;
        String modelEndLabel = null;
        int modelIndex = 0;

        if ((6L & dirtyFlags) != 0L) {

            // With a null range the labels are null, and both max and progress become 0.
            if (model != null) {
                // read viewModel.startLabel
                modelStartLabel = model.getStartLabel();
                // read viewModel.maxIndex
                modelMaxIndex = model.getMaxIndex();
                // read viewModel.endLabel
                modelEndLabel = model.getEndLabel();
                // read viewModel.index
                modelIndex = model.getIndex();
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.filterTitle, modelStartLabel);
            // Max is set before progress because SeekBar clamps progress to its max. With an old
            // max of 5, setting index 8 first would leave progress at 5 even after the max became
            // 10.
            this.filterSeekBar.setMax(modelMaxIndex);
            SeekBarBindingAdapter.setProgress(this.filterSeekBar, modelIndex);
            filterTitleInclude.setTitle(modelEndLabel);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Only the progress-changed callback is supplied; start and stop tracking get null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.filterSeekBar, null,
                    null,
                    mSeekBarProgressListener,
                    null);
        }
        // Runs the include after setTitle, so the end label shows in this same pass.
        executeBindingsOn(filterTitleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (filterTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
