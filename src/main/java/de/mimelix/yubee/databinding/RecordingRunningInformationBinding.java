/*
 * Concrete binding for the running-recording information screen. It copies seven strings from a
 * DrivemodeInformationViewData into two of its own text labels and two included bindings.
 * setViewModel sets bit 0x4 and invalidateAll sets 0x8; executeBindings re-reads the model only
 * when one of these is set (mask 0xc), then always runs both included bindings. Bits 0x1 and 0x2
 * record changes the includes report through local fields 0 and 1, and on their own cause no
 * re-read.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.recordingrunning.information.curveelement.RecordingRunningCurveElement;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationViewData;

public class RecordingRunningInformationBinding extends RecordingCurveBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at mapped index 3, the info layout, holds two includes, placed at indices 4 and
        // 5 in the order the layout names are given.
        sIncludes.setIncludes(3, new String[]{"fragment_recording_running_information_time_item", "fragment_recording_running_information_item"}, new int[]{4, 5}, new int[]{
                R.layout.fragment_recording_running_information_time_item, R.layout.fragment_recording_running_information_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are looked up by id; slots 1 and 2, the value and unit labels, are mapped
        // as bound views.
        sViewsWithIds.put(R.id.loadingBar, 6);
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.title_driven_distance, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.divider1, 11);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout infoLayout;
    private long mDirtyFlags = -1L;

    public RecordingRunningInformationBinding(@Nullable final DataBindingComponent bindingComponent,
                                              @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecordingRunningInformationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local fields, slots 0 and 1, observe the included bindings. The argument order
        // follows the base constructor's parameters, not the index order.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[11], (Guideline) bindings[9], (Guideline) bindings[10], (ValueBoxBinding) bindings[4], (RecordingRunningTimeItemBinding) bindings[5], (RecordingRunningCurveElement) bindings[6], (AppCompatTextView) bindings[8]);
        this.valueLabel.setTag(null);
        this.unitLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-pass bit and lies inside the 0xc mask, so the first pass reads
            // the model.
            mDirtyFlags = 8L;
        }
        // Both includes are invalidated too, so a full invalidation also refreshes their own
        // views.
        curveBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work in either include counts as pending here.
        if (curveBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimeItem((ValueBoxBinding) object, fieldId);
            case 1:
                return onChangeInfoItem((RecordingRunningTimeItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTimeItem(final ValueBoxBinding ValueBoxBinding, final int fieldId) {
        // Field id 0 from local field 0 sets bit 0x1; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoItem(final RecordingRunningTimeItemBinding RecordingRunningTimeItemBinding, final int fieldId) {
        // Field id 0 from local field 1 sets bit 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share the owner, so anything they observe follows the same lifecycle.
        curveBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable final DrivemodeInformationViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 means the model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DrivemodeInformationViewData viewModel = this.viewModel;
        // 0xc is the model bit 0x4 plus the full-pass bit 0x8. For example, flags 0x2 from an
        // include change alone skip this block, and only the includes are executed.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.getTraveledDistance()
            java.lang.String viewModelTraveledDistance = null;
            // read viewModel.getTripDurationMinutes()
            java.lang.String viewModelTripDurationMinutes = null;
            // read viewModel.getLabelDuration()
            java.lang.String viewModelLabelDuration = null;
            // read viewModel.getCurrentSpeed()
            java.lang.String viewModelCurrentSpeed = null;
            // read viewModel.getLabelCurrentSpeed()
            java.lang.String viewModelLabelCurrentSpeed = null;
            // read viewModel.getTripDurationHours()
            java.lang.String viewModelTripDurationHours = null;
            // read viewModel.getLabelDistance()
            java.lang.String viewModelLabelDistance = null;
            DrivemodeInformationViewData viewModel1 = viewModel;
            // With a null model every string stays null, so all seven targets are given null
            // instead of keeping their old text.
            if (viewModel1 != null) {
                // read viewModel.getCurrentSpeed()
                viewModelCurrentSpeed = viewModel1.getCurrentSpeed();
                // read viewModel.getLabelDistance()
                viewModelLabelDistance = viewModel1.getLabelDistance();
                // read viewModel.getTripDurationMinutes()
                viewModelTripDurationMinutes = viewModel1.getTripDurationMinutes();
                // read viewModel.getTraveledDistance()
                viewModelTraveledDistance = viewModel1.getTraveledDistance();
                // read viewModel.getLabelCurrentSpeed()
                viewModelLabelCurrentSpeed = viewModel1.getLabelCurrentSpeed();
                // read viewModel.getTripDurationHours()
                viewModelTripDurationHours = viewModel1.getTripDurationHours();
                // read viewModel.getLabelDuration()
                viewModelLabelDuration = viewModel1.getLabelDuration();
            }
            // The traveled distance and its label go to this layout's own value and unit labels.
            TextViewBindingAdapter.setText(this.valueLabel, viewModelTraveledDistance);
            TextViewBindingAdapter.setText(this.unitLabel, viewModelLabelDistance);
            // The hours become curveBinding's subtitle, the minutes its unit and the duration
            // label its title.
            curveBinding.setSubtitle(viewModelTripDurationHours);
            curveBinding.setUnit(viewModelTripDurationMinutes);
            curveBinding.setTitle(viewModelLabelDuration);
            // infoBinding gets the speed label as its label and the current speed as its unit.
            infoBinding.setLabel(viewModelLabelCurrentSpeed);
            infoBinding.setUnit(viewModelCurrentSpeed);
        }
        // Runs each include's pending work after its setters scheduled it, so both update in this
        // same pass.
        ViewDataBinding.executeBindingsOn(curveBinding);
        ViewDataBinding.executeBindingsOn(infoBinding);
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
