/*
 * Builds the collaborators of the running-recording screen and wires them into one
 * RecordingRunningViewModel2. The timeout tracker, GPS event subjects and trip information holder
 * are created once per factory and reused by every createViewModel call, and their getters return
 * those same instances. Within one call, the blur flag, state view model, error handler, trip
 * status coordinator, trip manager and navigator are each handed both to the view model and to the
 * dialog presenters, so all of them act on the same state objects.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.GpsIssueMonitor;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.trip.status.TripStatusCoordinator;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.service.trip.GpsEventSubjects;
import de.mimelix.yubee.service.trip.TripInformationHolder;
import de.mimelix.yubee.service.trip.TripTimeoutTracker;
import de.mimelix.yubee.service.sender.ActivityTripSender;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.FragmentDialogHelper;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.main.recordingrunning.deletedialog.RecordingDeletePresenter;
import de.mimelix.yubee.view.main.recordingrunning.drivemode.DrivemodeInformationFactory;
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripPresenterFactory;
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.RecordingFinishPresenter;
import de.mimelix.yubee.view.main.recordingrunning.gpserror.GpsErrorFactory;
import de.mimelix.yubee.view.main.recordingrunning.gpserror.GpsErrorViewModel;
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedNavigatorImpl;
import de.mimelix.yubee.view.navigation.TabNavigator;

public final class RecordingRunningFactory {
    /**
     * Passed to every TripStatusCoordinator this factory builds, so all view models from one
     * factory share this tracker.
     */
    private final TripTimeoutTracker locationService = new TripTimeoutTracker();
    private final GpsEventSubjects sensorService = new GpsEventSubjects();
    private final TripInformationHolder preferenceService = new TripInformationHolder();

    /**
     * Builds the finish and delete presenters over the shared objects, plus an empty-trip
     * presenter and an upload-failed navigator that wrap the same navigator. The finish and delete
     * constructors take their arguments in different orders, so check positions when changing
     * either one.
     */
    private final RecordingRunningDialogBehaviors createDialogBehaviors(RunningFlag blur, RecordingRunningViewModel recordingRunningState, BaseErrorHandler errorHandler, TripStatusCoordinator drivemodeStatusService, TripManager tripManager, RecordingRunningNavigator recordingRunningNavigator) {
        return new RecordingRunningDialogBehaviors(new RecordingFinishPresenter(blur, recordingRunningState, TrackingDispatcher.INSTANCE, errorHandler, drivemodeStatusService, tripManager, recordingRunningNavigator),
                new RecordingDeletePresenter(TrackingDispatcher.INSTANCE, blur, recordingRunningState, tripManager, recordingRunningNavigator, errorHandler, drivemodeStatusService), EmptyTripPresenterFactory.factory.create(drivemodeStatusService, recordingRunningNavigator, tripManager), new UploadFailedNavigatorImpl(recordingRunningNavigator));

    }

    public final RecordingRunningViewModel2 createViewModel(
            Activity activity,
            androidx.navigation.NavController controller,
            FragmentManager childFragmentManager,
            androidx.lifecycle.Lifecycle lifecycle,
            UserPreferences userPreferences,
            boolean wasBlurred
    ) {
        DrivemodeInformationFactory drivemodeInformationFactory = new DrivemodeInformationFactory(ResourceProvider.Companion.getInstance());
        // The flag starts from wasBlurred and is then shared by the view model and both dialog
        // presenters.
        RunningFlag blur = new RunningFlag(wasBlurred);
        TripManager tripManager = ServiceModule.companion.createTripListUseCase();
        // Holds trip-derived view state and uses the same trip manager that the dialog presenters
        // receive.
        final RecordingRunningViewModel recordingRunningState =
                new RecordingRunningViewModel(
                        drivemodeInformationFactory,
                        ResourceProvider.Companion.getInstance(),
                        tripManager
                );

        // Tied to the given lifecycle; the view model and both dialog presenters report failures
        // to this one handler.
        BaseErrorHandler errorHandler = new BaseErrorHandler(lifecycle);
        // Combines the factory-wide timeout tracker with a sender bound to this activity.
        TripStatusCoordinator drivemodeStatusService = new TripStatusCoordinator(
                locationService,
                new ActivityTripSender(activity)
        );

        // Navigation is scoped to the recordingRunningFragment destination and debounced against
        // the system clock; dialog work goes through the child fragment manager.
        RecordingRunningNavigator recordingRunningNavigator = new RecordingRunningNavigator(
                new TabNavigator(controller, R.id.recordingRunningFragment, new Debouncer(new SystemClockWrapper())),
                new FragmentDialogHelper(childFragmentManager),
                childFragmentManager
        );

        RecordingRunningDialogBehaviors dialogBehaviors = createDialogBehaviors(blur, recordingRunningState, errorHandler, drivemodeStatusService, tripManager, recordingRunningNavigator);
        // Built from the caller's preferences; the view model later exposes its error and GPS
        // issue LiveData.
        GpsErrorViewModel gpsErrorViewModel = new GpsErrorViewModel(userPreferences, new GpsErrorFactory(ResourceProvider.Companion.getInstance()));

        // The navigator also serves as the view model's router, and the trip information presenter
        // is built over the factory-wide holder.
        return new RecordingRunningViewModel2(
                TrackingDispatcher.INSTANCE,
                drivemodeStatusService,
                new GpsIssueMonitor(sensorService),
                ServiceModule.companion.createTripInformationPresenter(preferenceService),
                recordingRunningNavigator,
                errorHandler,
                blur,
                recordingRunningState,
                dialogBehaviors,
                gpsErrorViewModel
        );
    }

    /**
     * Returns the final field used by createViewModel, never a new instance.
     */
    public final TripInformationHolder getPreferenceService() {
        return preferenceService;
    }

    public final GpsEventSubjects getSensorService() {
        return sensorService;
    }

    public final TripTimeoutTracker getLocationService() {
        return locationService;
    }

}
