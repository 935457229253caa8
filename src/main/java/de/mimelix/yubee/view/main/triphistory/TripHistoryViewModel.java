/*
 * Backs the trip history screen. It builds a TripHistoryPresenter and exposes that presenter's
 * trip list, header and state LiveData to the view, plus its own loading flag. fetchTrips feeds
 * each overview emission to the presenter, and refreshTrips does the same for overview updates
 * while toggling loading. deleteEntries is reached from the presenter through a function reference
 * and deletes trips one id at a time. Upload actions are delegated to TripUploadBehaviour, whose
 * per-trip callback is pointed at the presenter here. Every Rx subscription is registered with the
 * DisposableHost through addDisposable.
 */
package de.mimelix.yubee.view.main.triphistory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.trip.model.TripOverviews;
import de.mimelix.yubee.vehicle.VehicleRecordSource;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;
import de.mimelix.yubee.view.main.triphistory.mode.SelectionMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class TripHistoryViewModel extends DisposableHost implements TripUploadActions {

    private final TrackingDispatcher tracker;
    private final VehicleRecordSource vehicleService;
    private final TripUploadBehaviour tripUploadBehaviour;
    private final TripHistoryRouter tripHistoryRouter;
    private final StatisticsService statisticsService;
    private final TripManager tripService;
    private final ErrorHandler errorHandler;
    /**
     * Package-visible so DeleteTripAction can reach it; trips, header and state are read from it
     * once, in the constructor.
     */
    final TripHistoryPresenter presenter;
    private final LiveData<List<TripHistoryItem>> trips;
    private final LiveData<ActionBanner> header;
    /**
     * The only LiveData created here rather than taken from the presenter.
     */
    private final MutableLiveData<Boolean> loading;
    private final LiveData<TripHistoryState> state;

    public TripHistoryViewModel(TripManager tripService,
                                TripHistoryRouter tripHistoryRouter,
                                ErrorHandler errorHandler,
                                TripHistoryItemFactory tripHistoryHistoryViewDataFactory,
                                TripHistoryHeaderFactory tripHistoryHeaderFactory,
                                TrackingDispatcher tracker,
                                VehicleRecordSource vehicleService,
                                TripUploadBehaviour tripUploadBehaviour,
                                StatisticsService statisticsService) {
        super();
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        Intrinsics.checkParameterIsNotNull(tripHistoryRouter, "tripHistoryRouter");
        Intrinsics.checkParameterIsNotNull(errorHandler, "errorHandler");
        Intrinsics.checkParameterIsNotNull(tripHistoryHistoryViewDataFactory, "tripHistoryHistoryViewDataFactory");
        Intrinsics.checkParameterIsNotNull(tripHistoryHeaderFactory, "tripHistoryHeaderFactory");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        Intrinsics.checkParameterIsNotNull(vehicleService, "vehicleService");
        Intrinsics.checkParameterIsNotNull(tripUploadBehaviour, "tripUploadBehaviour");
        Intrinsics.checkParameterIsNotNull(statisticsService, "statisticsService");
        this.tripService = tripService;
        this.tripHistoryRouter = tripHistoryRouter;
        this.errorHandler = errorHandler;
        this.tracker = tracker;
        this.vehicleService = vehicleService;
        this.tripUploadBehaviour = tripUploadBehaviour;
        this.statisticsService = statisticsService;

        // Reference to deleteEntries handed to the presenter
        final class DeleteEntriesReference extends FunctionReference implements Function1 {
            /**
             * Binds this view model as receiver with arity 1, so the presenter only sees a
             * Function1 and calls back into deleteEntries through it.
             */
            DeleteEntriesReference(TripHistoryViewModel viewModel) {
                super(1, viewModel);
            }

            @Override
            public final String getName() {
                return "deleteEntries";
            }

            @Override
            public final KClass getOwner() {
                return Reflection.getOrCreateKotlinClass(TripHistoryViewModel.class);
            }

            @Override
            public final String getSignature() {
                // Name, owner and signature describe deleteEntries for Kotlin reflection and must
                // be kept in step if that method is renamed or its parameter type changes.
                return "deleteEntries(Ljava/util/List;)V";
            }

            public final void callDeleteEntries(List<String> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((TripHistoryViewModel) this.receiver).deleteEntries(p1);
            }

            @Override
            public Unit invoke(Object p1) {
                // The untyped argument is cast to List. A null passes the cast and is then
                // rejected by the check in callDeleteEntries.
                callDeleteEntries((List) p1);
                return Unit.INSTANCE;
            }
        }
        // Must come before the three getters below, which read their LiveData from this presenter.
        this.presenter = new TripHistoryPresenter(tripHistoryHeaderFactory, tripHistoryRouter, vehicleService,
                new DeleteEntriesReference(this), tripHistoryHistoryViewDataFactory);
        this.trips = presenter.getTrips();
        this.header = presenter.getHeader();
        this.state = presenter.getState();
        this.loading = new MutableLiveData<>();
        // setValue, unlike postValue, stores the value at once and must be called on the main
        // thread.
        this.loading.setValue(false);
        // Replaces the behaviour's no-op default, so each uploaded trip reaches the presenter's
        // handleUploadedTrip.
        tripUploadBehaviour.setOnUploadCallback(new UploadedTripHandler(presenter));
    }

    public final LiveData<ActionBanner> getHeader() {
        return this.header;
    }

    @Override
    public void retryUpload() {
        this.tripUploadBehaviour.retryUpload();
    }

    @Override
    public void uploadTrips() {
        this.tripUploadBehaviour.uploadTrips();
    }

    @Override
    public LiveData<TripUploadStatus> getUploadStatus() {
        return this.tripUploadBehaviour.getUploadStatus();
    }

    /**
     * Starts one Completable deletion per id, each subscribed separately. On completion,
     * DeleteTripAction hands that id to the presenter; on error, the router shows the delete error
     * dialog once for that id. For three ids with one failing, the presenter gets two ids and one
     * dialog appears. An empty list starts no deletion.
     */
    public final void deleteEntries(final List<String> idsOfTripToDelete) {
        Intrinsics.checkParameterIsNotNull(idsOfTripToDelete, "idsOfTripToDelete");
        for (final String tripId : idsOfTripToDelete) {
            Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(this.tripService.deleteTrip(tripId))
                    .subscribe(new DeleteTripAction(tripId, this), new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) {
                            tripHistoryRouter.showDeleteErrorDialog();
                        }
                    });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "defaultObserve(tripServi…) }\n                    )");
            addDisposable(disposable);
        }
        // Called once after every deletion has been subscribed, without waiting for their results,
        // so it runs whether or not a deletion later fails.
        this.statisticsService.clearCache();
    }

    public final LiveData<List<TripHistoryItem>> getTrips() {
        return this.trips;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<TripHistoryState> getState() {
        return this.state;
    }

    /**
     * True when the mode manager's current mode is a SelectionMode or a subclass of it.
     */
    public final boolean isInSelectionMode() {
        return this.presenter.getModeManager().getCurrentMode() instanceof SelectionMode;
    }

    /**
     * Each call adds a further subscription rather than replacing an earlier one. An error goes to
     * the error handler and marks the state as empty.
     */
    public final void fetchTrips() {
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.tripService.observeOverviews())
                .subscribe(new Consumer<TripOverviews>() {
                    @Override
                    public final void accept(TripOverviews it) {
                        TripHistoryPresenter localPresenter = presenter;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        // loadTrips runs before updateEmptyState(false), so the empty flag is
                        // cleared only after the new list is handed over.
                        localPresenter.loadTrips(it);
                        presenter.updateEmptyState(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        ErrorHandler handler = errorHandler;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        handler.onError(it);
                        presenter.updateEmptyState(true);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "defaultObserve(tripServi…e)\n                    })");
        addDisposable(disposable);
    }

    public final boolean handleBackPress() {
        // The current mode decides whether the press is handled. The header is rebuilt in both
        // cases, and the mode's answer is returned unchanged.
        boolean handled = this.presenter.getModeManager().getCurrentMode().onBackPressed();
        this.presenter.updateHeader();
        return handled;
    }

    public final void refreshTrips() {
        // Uses postValue, not setValue, so this may be called from a background thread; the value is posted.
        this.loading.postValue(true);
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.tripService.observeOverviewUpdates())
                .subscribe(new Consumer<TripOverviews>() {
                    @Override
                    public final void accept(TripOverviews it) {
                        // Both the success and the error path clear loading before anything else.
                        loading.postValue(false);
                        TripHistoryPresenter localPresenter = presenter;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        localPresenter.loadTrips(it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        loading.postValue(false);
                        ErrorHandler handler = errorHandler;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        handler.onError(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "defaultObserve(tripServi…      }\n                )");
        addDisposable(disposable);
        // Cancelling the current mode and retrying uploads both happen right after subscribing,
        // without waiting for the refresh result.
        this.presenter.cancelMode();
        this.tripUploadBehaviour.retryUpload();
    }

    public final void trackHistoryScreen() {
        // Sends the HISTORY_MAIN screen name to the shared tracker.
        this.tracker.trackScreen(ScreenName.HISTORY_MAIN);
    }
}
