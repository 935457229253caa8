/*
 * Shows an upload status in a notification row and turns taps on it into an upload request.
 * setStatusModel stores the TripUploadActions and sets dirty bit 0x2. executeBindings then reads
 * the model's uploadStatus LiveData, registers it as observed field 0 and copies the current
 * TripUploadStatus into visibilities and texts. When that LiveData changes, onFieldChange sets bit
 * 0x1 and the views are rebound. Bit 0x4, set by invalidateAll, also attaches the click listener,
 * whose clicks reach onItemClicked and call uploadTrips.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;

public class TripUploadStatusNotificationBindingImpl extends TripUploadStatusNotificationBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView5;
    /**
     * Created once in the constructor with this binding as its callback, and attached to
     * mboundView5 on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback;

    public TripUploadStatusNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is rootLayout, 1 the loading indicator, 2 the check icon, 3
        // the status text, 4 the count text, 5 the FrameLayout kept here, and 6 the trigger icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripUploadStatusNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the single observed slot, which holds the uploadStatus
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.loadingIndicator.setTag(null);
        this.checkIcon.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.triggerIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x4 alone. Since 0x4 falls inside the 0x7 mask, a full refresh
                // rewrites every view and also attaches the click listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings. Any other id is
                // ignored and returns false.
                return onStatusChange((LiveData<TripUploadStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChange(LiveData<TripUploadStatus> StatusModelUploadStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the status as stale. Returning true lets the library schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStatusModel(@Nullable TripUploadActions StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            // Bit 0x2 means a new model, so the next bind re-reads its uploadStatus and moves the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer statusModelUploadStatusDVisibleTripCount = null;
        TripUploadStatus statusModelUploadStatusD = null;
        int statusModelUploadStatusDTripStatusShown = 0;
        int statusModelUploadStatusDTripStatusGetShowTrigger = 0;
        TripUploadActions statusModel = mStatusModel;
        int statusModelUploadStatusDTripStatusGetShowLoadingIndicator = 0;
        java.lang.String statusModelUploadStatusDVisibleTripCountToString = null;
        java.lang.Integer statusModelUploadStatusDTripStatusGetText = null;
        TripUploadStatus.UploadStatusKind statusModelUploadStatusDTripStatus = null;
        LiveData<TripUploadStatus> statusModelUploadStatus = null;
        int statusModelUploadStatusDTripStatusGetShowCheck = 0;
        int statusModelUploadStatusDTripStatusGetTextUnboxed = 0;

        // The mask 0x7 covers a LiveData change, a new model and a full refresh. All three need
        // the same reads, because every value hangs off the same chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (statusModel != null) {
                    // read statusModel.uploadStatus
                    statusModelUploadStatus = statusModel.getUploadStatus();
                }
            // Registers the current LiveData under field 0 before reading it. With a null model
            // the registration is cleared, so a replaced model stops driving these views. The
            // library observes the LiveData only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, statusModelUploadStatus);


                if (statusModelUploadStatus != null) {
                    // read statusModel.uploadStatus.getValue()
                    statusModelUploadStatusD = statusModelUploadStatus.getValue();
                }


                // Any link of the chain may be null. A missing link leaves the defaults: null
                // texts and visibility 0, which equals View.VISIBLE.
                if (statusModelUploadStatusD != null) {
                    // read statusModel.uploadStatus.getValue().visibleTripCount
                    statusModelUploadStatusDVisibleTripCount = statusModelUploadStatusD.getVisibleTripCount();
                    // read statusModel.uploadStatus.getValue().tripStatus
                    statusModelUploadStatusDTripStatus = statusModelUploadStatusD.getTripStatus();
                }


                // Example: a visible trip count of 3 becomes the text "3", and a null count leaves
                // countText empty.
                if (statusModelUploadStatusDVisibleTripCount != null) {
                    // read statusModel.uploadStatus.getValue().visibleTripCount.toString()
                    statusModelUploadStatusDVisibleTripCountToString = statusModelUploadStatusDVisibleTripCount.toString();
                }


                // These getters return int values that go straight into setVisibility, so they
                // have to be View visibility constants.
                if (statusModelUploadStatusDTripStatus != null) {
                    // read statusModel.uploadStatus.getValue().tripStatus.showLoadingIndicator
                    statusModelUploadStatusDTripStatusGetShowLoadingIndicator = statusModelUploadStatusDTripStatus.getShowLoadingIndicator();
                    // read statusModel.uploadStatus.getValue().tripStatus.showCheck
                    statusModelUploadStatusDTripStatusGetShowCheck = statusModelUploadStatusDTripStatus.getShowCheck();
                    // read statusModel.uploadStatus.getValue().tripStatus.showTrigger
                    statusModelUploadStatusDTripStatusGetShowTrigger = statusModelUploadStatusDTripStatus.getShowTrigger();
                    // read statusModel.uploadStatus.getValue().tripStatus.shown
                    statusModelUploadStatusDTripStatusShown = statusModelUploadStatusDTripStatus.isShown();
                    // read statusModel.uploadStatus.getValue().tripStatus.text
                    statusModelUploadStatusDTripStatusGetText = statusModelUploadStatusDTripStatus.getText();
                }


                // unbox the text resource id, 0 when missing
                statusModelUploadStatusDTripStatusGetTextUnboxed = ViewDataBinding.safeUnbox(statusModelUploadStatusDTripStatusGetText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingIndicator.setVisibility(statusModelUploadStatusDTripStatusGetShowLoadingIndicator);
            this.checkIcon.setVisibility(statusModelUploadStatusDTripStatusGetShowCheck);
            this.triggerIcon.setVisibility(statusModelUploadStatusDTripStatusGetShowTrigger);
            this.rootLayout.setVisibility(statusModelUploadStatusDTripStatusShown);
            TextViewBindingAdapter.setText(this.countText, statusModelUploadStatusDVisibleTripCountToString);
            // The count text follows the loading indicator's visibility, so the count shows only
            // while the indicator does.
            this.countText.setVisibility(statusModelUploadStatusDTripStatusGetShowLoadingIndicator);
            // A text id of 0, whether from a missing status or from a null id after safeUnbox,
            // clears statusText. Any other id is resolved through the root view's resources.
            this.statusText.setText(statusModelUploadStatusDTripStatusGetTextUnboxed != 0 ? getRoot().getResources().getText(statusModelUploadStatusDTripStatusGetTextUnboxed) : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, because the listener object stays the same for the
            // binding's lifetime.
            this.mboundView5.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int position, android.view.View view) {
        // localize variables for thread safety
        // statusModel != null
        boolean statusModelJavaLangObjectNull = false;
        // statusModel
        de.mimelix.yubee.view.common.tripupload.TripUploadActions statusModel = mStatusModel;



        // The position and view arguments do not affect the result. A click while a model is set
        // calls uploadTrips, and a click before setStatusModel, or after it was given null, does
        // nothing.
        statusModelJavaLangObjectNull = (statusModel) != (null);
        if (statusModelJavaLangObjectNull) {




            statusModel.uploadTrips();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Always returns false, so generic variable setting is refused, and the model has to go
     * through setStatusModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
