/*
 * Keeps the recording screen's two observable states: drive-mode figures built by
 * DrivemodeInformationFactory from each TripInformation update, and a RecordingRunningButtonState
 * rebuilt from the paused flag. The paused flag is read once from TripManager at construction;
 * after that only pause and resume change it. Both LiveData fields get a value in the constructor,
 * so an observer attached at any time receives something at once.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.trip.TripInformation;
import de.mimelix.yubee.trip.model.Trip;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationFactory;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationViewData;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of a running recording: paused or recording, and the latest distance, speed and time.
 * It starts paused when the current trip is paused.
 */
public final class RecordingRunningViewModel {
    private final DrivemodeInformationFactory drivemodeInformationFactory;
    private final ResourceProvider resourceProvider;
    private final MutableLiveData<DrivemodeInformationViewData> drivemodeInformation = new MutableLiveData<>();
    private final MutableLiveData<RecordingRunningButtonState> buttonState = new MutableLiveData<>();
    private boolean paused;

    public RecordingRunningViewModel(DrivemodeInformationFactory drivemodeInformationFactory, ResourceProvider resourceProvider, TripManager tripManager) {
        Intrinsics.checkNotNullParameter(drivemodeInformationFactory, "drivemodeInformationFactory");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(tripManager, "tripManager");
        this.drivemodeInformationFactory = drivemodeInformationFactory;
        this.resourceProvider = resourceProvider;
        Trip currentTrip = tripManager.getCurrentTrip();
        // No current trip counts as recording, not paused.
        this.paused = currentTrip != null && currentTrip.isPaused();
        // Seeded with the factory's empty figures, so observers get a placeholder before the first
        // updateTripInformation call.
        drivemodeInformation.setValue(drivemodeInformationFactory.createEmpty());
        buttonState.setValue(createButtonState());
    }

    /**
     * Built from the paused flag alone. Paused: indicator and status visible, paused status text,
     * resume button text, enabled false, title centered true. Recording: both hidden, null status
     * text, finish text, enabled true, title centered false.
     */
    private RecordingRunningButtonState createButtonState() {
        if (paused) {
            return new RecordingRunningButtonState(View.VISIBLE, View.VISIBLE,
                    resourceProvider.getString(R.string.recording_running_status_paused),
                    resourceProvider.getString(R.string.recording_running_fragment_resume_button), false, true);
        }
        return new RecordingRunningButtonState(View.GONE, View.GONE, null,
                resourceProvider.getString(R.string.button_finish), true, false);
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * Each call emits a new state even when the flag does not change, so calling pause twice
     * notifies observers twice. MutableLiveData.setValue must run on the main thread, which holds
     * here as in resume and updateTripInformation.
     */
    public final void pause() {
        paused = true;
        buttonState.setValue(createButtonState());
    }

    public final void resume() {
        paused = false;
        buttonState.setValue(createButtonState());
    }

    public final void updateTripInformation(TripInformation tripInformation) {
        Intrinsics.checkNotNullParameter(tripInformation, "tripInformation");
        drivemodeInformation.setValue(drivemodeInformationFactory.create(tripInformation));
    }

    public final LiveData<DrivemodeInformationViewData> getDrivemodeInformation() {
        return drivemodeInformation;
    }

    public final LiveData<RecordingRunningButtonState> getButtonState() {
        return buttonState;
    }
}
