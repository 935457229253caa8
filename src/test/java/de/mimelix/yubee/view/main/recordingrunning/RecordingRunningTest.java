/*
 * Covers the running-recording screen logic without its real fragment. The first test drives
 * RecordingRunningViewModel directly: pause and resume change the button text, the pause indicator
 * and the enabled flag, and trip information becomes drive-mode figures. The second builds
 * RecordingRunningViewModel2 through its factory inside a bare Host fragment whose child fragment
 * manager receives the dialogs. There, stopping opens the finish dialog, and finishing with no
 * current trip opens the empty-trip dialog. Host answers the dialog-provider interface with the
 * listeners from the view model's dialog behaviours, so the view model must be set before any of
 * them is requested.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.trip.TripInformation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.recordingrunning.deletedialog.DeleteDialogListener;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationFactory;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripFragment;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripListener;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.FinishDialogListener;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.RecordingFinishDialog;
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The running recording: its button state follows pause and resume, and its dialogs open over the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordingRunningTest {

    @Test
    public void pauseAndResumeSwitchTheButtonStateAndTripInformationIsShown() throws Exception {
        ScreenTestSupport.useApplication();
        ResourceProvider resources = new ResourceProvider();
        RecordingRunningViewModel state = new RecordingRunningViewModel(new DrivemodeInformationFactory(resources), resources,
                ServiceModule.companion.createTripListUseCase());
        // A new view model is not paused: the button reads finish and the pause indicator is GONE.
        assertFalse(state.isPaused());
        assertEquals(resources.getString(R.string.button_finish), state.getButtonState().getValue().getButtonText());
        assertEquals(View.GONE, state.getButtonState().getValue().getPauseIndicatorVisibility());

        state.pause();
        RecordingRunningButtonState paused = state.getButtonState().getValue();
        assertTrue(state.isPaused());
        assertEquals(resources.getString(R.string.recording_running_fragment_resume_button), paused.getButtonText());
        assertEquals(View.VISIBLE, paused.getPauseIndicatorVisibility());
        // While paused the button reads resume and the indicator is visible, yet the button is
        // disabled.
        assertFalse(paused.isButtonEnabled());

        state.resume();
        // Resuming enables the button again.
        assertTrue(state.getButtonState().getValue().isButtonEnabled());

        // Speed 10 m/s, distance 2500 m and time 600 s.
        state.updateTripInformation(new TripInformation(new Quantity<>(10.0, SpeedUnit.METERS_PER_SECOND), new Quantity<>(2500.0, DistanceUnit.METERS),
                new Quantity<>(600.0, TimeUnit2.SECONDS)));
        // 2500 m appears as kilometres, "2,5", with a comma as the decimal mark.
        assertEquals("2,5", state.getDrivemodeInformation().getValue().getTraveledDistance());
    }

    @Test
    public void stopOpensTheFinishDialogAndFinishingWithoutATripTellsItIsEmpty() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // commitNow attaches Host at once, so its child fragment manager and lifecycle exist when
        // the factory is called.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        // The factory receives Host's child manager, so the dialogs it opens can be found there by
        // tag.
        host.viewModel = new RecordingRunningFactory().createViewModel(activity, ScreenTestSupport.navController(R.xml.main_nav_xml),
                host.getChildFragmentManager(), host.getLifecycle(), ServiceModule.companion.createSettingsRepository(), false);

        host.viewModel.onStopRecording();
        // Idling runs the pending transaction that adds the finish dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().findFragmentByTag("RecordingFinishDialogTag") instanceof RecordingFinishDialog);

        // no trip is being recorded: finishing tells the user the trip is empty
        assertNull(ServiceModule.companion.createTripListUseCase().getCurrentTrip());
        // The listener is fetched through Host, the same route a dialog takes through
        // RecordingRunningDialogProvider.
        host.getDialogProvider().onFinish();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().findFragmentByTag("EmptyTripFragmentTag") instanceof EmptyTripFragment);
    }

    /**
     * Minimal host fragment: its empty view gives the dialogs a parent manager, and each provider
     * method hands out the matching listener from the view model.
     */
    public static final class Host extends Fragment implements RecordingRunningDialogProvider {
        /**
         * Set by the test after Host is attached; until then it is null and every provider method
         * would throw.
         */
        RecordingRunningViewModel2 viewModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public FinishDialogListener getDialogProvider() {
            return viewModel.getDialogBehaviors().finishDialogListener();
        }

        @Override
        public DeleteDialogListener getDeleteDialogProvider() {
            return viewModel.getDialogBehaviors().deleteDialogListener();
        }

        @Override
        public EmptyTripListener getEmptyTripDialogProvider() {
            return viewModel.getDialogBehaviors().emptyTripListener();
        }

        @Override
        public UploadFailedNavigator getUploadFailedDialogProvider() {
            return viewModel.getDialogBehaviors().uploadFailedNavigator();
        }
    }
}
