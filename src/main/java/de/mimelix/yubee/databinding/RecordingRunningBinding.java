/*
 * Binds a running recording screen. One LiveData of button state drives a status text, a pause
 * indicator and an action button. An error include is shown only while an error is present, and an
 * information include is fed from a recording state LiveData. All three LiveData are taken from
 * the view model on matching passes and registered under local fields 0, 3 and 4, so their
 * emissions set dirty bits through onFieldChange. executeBindings snapshots and clears the bits,
 * reads only what changed, updates the views and then runs both includes. The action button gets a
 * listener built with this binding as its callback, and onItemClicked asks the current view model
 * to stop recording.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningButtonState;
import de.mimelix.yubee.view.main.recordingrunning.RecordingRunningViewModel2;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationViewData;

import io.alterac.blurkit.BlurLayout;

public class RecordingRunningBinding extends RecordingRunningFragmentBinding implements PositionClickListener.ItemClickCallback  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // one bit per observed field and variable, 0x40 forces a full rebind
    private long dirtyFlags;
    /**
     * Built once in the constructor with this binding as its callback and id 1; it is attached to
     * the action button only on a full-rebind pass.
     */
    private final View.OnClickListener mCallback;

    public RecordingRunningBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 slots hold the root container, status text, action button, pause indicator, the
        // two includes in 4 and 5, and the views found by id in slots 6 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecordingRunningBinding(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Five observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (BlurLayout) components[10]
                , (FilledButton) components[2]
                , (ErrorHandlingBinding) components[4]
                , (RecordingCurveBaseBinding) components[5]
                , (ConstraintLayout) components[9]
                , (FrameLayout) components[6]
                , (FrameLayout) components[7]
                , (View) components[3]
                , (TextView) components[1]
                , (ConstraintLayout) components[0]
                , (FrameLayout) components[8]
                );
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new PositionClickListener(this, 1);
        // mCallback is assigned before this call, so the full-rebind pass it schedules has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask of executeBindings, including the 0x40-only mask that attaches
            // the click listener.
            this.dirtyFlags = 64;
        }
        this.errorNotification.invalidateAll();
        this.runningInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorNotification.hasPendingBindings()) {
            return true;
        }
        if (this.runningInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorNotification.setLifecycleOwner(lifecycleOwner);
        this.runningInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0, 3 and 4 are LiveData registered in executeBindings; fields 1 and 2 carry the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingInformation((LiveData<RecordingRunningButtonState>) object, fieldId);
            case 1 :
                return onChangeRunningInformation((RecordingCurveBaseBinding) object, fieldId);
            case 2 :
                return onChangeErrorNotification((ErrorHandlingBinding) object, fieldId);
            case 3 :
                return onChangeErrorState((LiveData<ErrorMessage>) object, fieldId);
            case 4 :
                return onChangeRecordingState((LiveData<DrivemodeInformationViewData>) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 lies in 0x79 and 0x61, so a new button state rewrites the button text, the pause
     * indicator, the status text and its visibility together.
     */
    private boolean onChangeRecordingInformation(LiveData<RecordingRunningButtonState> RecordingInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2, like 0x4 for the error include, lies outside every mask, so no value is read for it;
     * the rebind it requests still runs the includes' pending bindings.
     */
    private boolean onChangeRunningInformation(RecordingCurveBaseBinding RunningInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorNotification(ErrorHandlingBinding ErrorNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: an error LiveData that emits a message sets 0x8. The next pass matches only 0x79
     * and 0x68, so the error include is made visible and given the message, while the status,
     * button and information views stay as they are.
     */
    private boolean onChangeErrorState(LiveData<ErrorMessage> ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 lies in 0x79 and 0x70, so only the information include receives the new state.
     */
    private boolean onChangeRecordingState(LiveData<DrivemodeInformationViewData> RecordingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RecordingRunningViewModel2 viewDataViewModel) {
        this.viewModel = viewDataViewModel;
        synchronized(this) {
            // 0x20 lies in every mask except the 0x40-only listener mask, so a new view model
            // causes all three LiveData to be read again but does not attach the listener again.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        RecordingRunningViewModel2 viewDataViewModel = viewModel;
        // When the view model or a LiveData value is null these defaults stand: the texts and the
        // error stay null, the two state-driven visibilities stay 0 (View.VISIBLE), and the
        // information include receives null.
        ErrorMessage viewDataErrorStateValue = null;
        String statusTextValue = null;
        String buttonTextValue = null;
        int errorNotificationVisibility = 0;
        int pauseIndicatorVisibility = 0;
        DrivemodeInformationViewData viewDataRecordingStateValue = null;
        int statusTextVisibility = 0;

        if ((dirtyFlags & 0x79) != 0) {
            if ((dirtyFlags & 0x61) != 0) {
                LiveData<RecordingRunningButtonState> viewDataRecordingInformation = null;
                if (viewDataViewModel != null) {
                    // read ViewModel.RecordingInformation
                    viewDataRecordingInformation = viewDataViewModel.getRecordingInfoLiveData();
                }
                // Points local field 0 at the view model's current button-state LiveData, or
                // clears it when null, so new states call onChangeRecordingInformation.
                updateLiveDataRegistration(0, viewDataRecordingInformation);

                RecordingRunningButtonState recordingInformationValue = null;
                if (viewDataRecordingInformation != null) {
                    recordingInformationValue = viewDataRecordingInformation.getValue();
                }
                // All four values come from the single value read above; when it is null, none of
                // them is read and the defaults remain.
                if (recordingInformationValue != null) {
                    pauseIndicatorVisibility = recordingInformationValue.getPauseIndicatorVisibility();
                    statusTextVisibility = recordingInformationValue.getStatusTextVisibility();
                    statusTextValue = recordingInformationValue.getStatusText();
                    buttonTextValue = recordingInformationValue.getButtonText();
                }
            }
            if ((dirtyFlags & 0x68) != 0) {
                LiveData<ErrorMessage> viewDataErrorState = null;
                if (viewDataViewModel != null) {
                    // read ViewModel.ErrorState
                    viewDataErrorState = viewDataViewModel.getErrorLiveData();
                }
                // Registers local field 3 again on the view model's current error LiveData, so
                // later errors call onChangeErrorState.
                updateLiveDataRegistration(3, viewDataErrorState);

                // read ViewModel.ErrorState.getValue()
                if (viewDataErrorState != null) {
                    viewDataErrorStateValue = viewDataErrorState.getValue();
                }

                // ErrorState.getValue() != null
                boolean errorStateNotNull = (viewDataErrorStateValue != null);
                if ((dirtyFlags & 0x68) != 0) {
                    // marks which visibility branch was taken
                    if(errorStateNotNull) {
                            dirtyFlags |= 0x100;
                    }
                    else {
                            dirtyFlags |= 0x80;
                    }
                }
                // ErrorState.getValue() != null ? View.VISIBLE : View.GONE
                errorNotificationVisibility = errorStateNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70) != 0) {
                LiveData<DrivemodeInformationViewData> viewDataRecordingState = null;
                if (viewDataViewModel != null) {
                    // read ViewModel.RecordingState
                    viewDataRecordingState = viewDataViewModel.getRecordingStateLiveData();
                }
                updateLiveDataRegistration(4, viewDataRecordingState);

                if (viewDataRecordingState != null) {
                    viewDataRecordingStateValue = viewDataRecordingState.getValue();
                }
            }
        }
        // The listener never changes, so it is set only on a full rebind and not on every view
        // model change.
        if ((dirtyFlags & 0x40) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x61) != 0) {
            this.actionButton.setText(buttonTextValue);
            this.pauseIndicator.setVisibility(pauseIndicatorVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0x68) != 0) {
            // The include is GONE whenever the message is null, and it shows only while a message
            // exists; a null message is still passed to setErrorModel.
            this.errorNotification.getRoot().setVisibility(errorNotificationVisibility);
            this.errorNotification.setErrorModel(viewDataErrorStateValue);
        }
        if ((dirtyFlags & 0x70) != 0) {
            this.runningInformation.setViewModel(viewDataRecordingStateValue);
        }
        // The includes run last, so the error model and the recording state set above take effect
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.errorNotification);
        ViewDataBinding.executeBindingsOn(this.runningInformation);
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackView) {
        // localize variables for thread safety
        RecordingRunningViewModel2 modelVM2 = viewModel;

        // sourceId and the clicked view are ignored. The view model is read once into a local, so
        // the null check and the call use the same instance, and a click with no view model does
        // nothing.
        boolean viewModelNotNull = (modelVM2 != null);
        if (viewModelNotNull) {
            modelVM2.onStopRecording();
        }
    }

    static {
        // Slot 0, the root container, hosts the error and information layouts in slots 4 and 5;
        // six more views are found by id alone.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"element_error_notification", "fragment_recording_running_information"}, new int[]{4, 5}, new int[]{R.layout.element_error_notification, R.layout.fragment_recording_running_information});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pauseIndicator, 3);
        VIEWS_WITH_IDS.put(R.id.map, 6);
        VIEWS_WITH_IDS.put(R.id.overlay, 7);
        VIEWS_WITH_IDS.put(R.id.tripInformationContainer, 8);
        VIEWS_WITH_IDS.put(R.id.informationLayout, 9);
        VIEWS_WITH_IDS.put(R.id.blurLayout, 10);
    }

    /**
     * Returns false for every id; the view model can be set only through setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
