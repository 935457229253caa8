/*
 * Backs the trip-recording start view. observeTrip combines the latest-trip and statistics streams
 * into a TripTileViewData and posts it to tripTileLiveData, which starts from an empty tile set in
 * the constructor. Starting a trip goes through the injected LocationPermissionRequest, whose
 * granted action calls startDrive on the injected StartDriveView; the permission LiveData and
 * requestPermission are also passed through to it. The tile's callback opens the trip history
 * through the router, and subscriptions go into the inherited DisposableHost, so clearing it stops
 * tile updates.
 */
package de.mimelix.yubee.view.main.simulatorstart.recordingstart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.core.errors.NetworkException;
import de.mimelix.yubee.optional.Optional;
import de.mimelix.yubee.statistic.CarStatisticsProvider;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.view.common.ConsumableValue;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.PermissionRequest;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.main.simulatorstart.permission.LocationPermissionRequest;
import de.mimelix.yubee.view.main.simulatorstart.startdrive.StartDriveView;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewData;
import de.mimelix.yubee.view.main.simulatorstart.tripdata.TripTileViewDataFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimulatorStartPresenter extends DisposableHost implements LocationPermissionRequest, StartDriveView {

    private final ErrorHandler errorHandler;
    private final StatisticsService statisticsService;
    private final TripManager tripService;
    private final TripTileViewDataFactory tripTileViewDataFactory;
    private final LocationPermissionRequest locationPermissionRequest;
    private final StartDriveView startTripAction;
    private final SimulatorRouter router;
    /**
     * Always holds a tile: it is empty from construction until the first combined emission, and
     * reset to empty on a network error.
     */
    private final MutableLiveData<TripTileViewData> tripTileLiveData;

    public SimulatorStartPresenter(
        ErrorHandler errorHandler,
        StatisticsService statisticsService,
        TripManager tripService,
        TripTileViewDataFactory tripTileViewDataFactory,
        LocationPermissionRequest locationPermissionRequest,
        StartDriveView startDriveView,
        SimulatorRouter router) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(statisticsService, "statisticsService");
        Intrinsics.checkNotNullParameter(tripService, "tripService");
        Intrinsics.checkNotNullParameter(tripTileViewDataFactory, "tripTileViewDataFactory");
        Intrinsics.checkNotNullParameter(locationPermissionRequest, "locationPermissionRequest");
        Intrinsics.checkNotNullParameter(startDriveView, "startTripAction");
        Intrinsics.checkNotNullParameter(router, "router");
        this.errorHandler = errorHandler;
        this.statisticsService = statisticsService;
        this.tripService = tripService;
        this.tripTileViewDataFactory = tripTileViewDataFactory;
        this.locationPermissionRequest = locationPermissionRequest;
        this.startTripAction = startDriveView;
        this.router = router;
        tripTileLiveData = new MutableLiveData<>();
        // setValue rather than postValue puts the empty tile in place before any observer
        // attaches. LiveData requires setValue on the main thread, so the presenter must be built
        // there.
        tripTileLiveData.setValue(tripTileViewDataFactory.createEmpty());
    }

    /**
     * Asks the factory for a tile from the optional latest trip and the statistics, with a fresh
     * TripHistoryAction as the tile's tap callback. A null result falls back to createEmpty, so
     * this never yields null.
     */
    private final TripTileViewData buildTripTile(Optional<TripListItem> optional, CarStatisticsProvider carStatisticsProvider) {
        TripTileViewData tripTileViewData;
        TripHistoryAction tripHistoryAction = new TripHistoryAction();
        TripTileViewDataFactory tripTileViewDataFactory2 = tripTileViewDataFactory;
        TripTileViewData tripTileViewData2 = tripTileViewDataFactory2.create(optional, carStatisticsProvider, tripHistoryAction);
        if (tripTileViewData2 != null) {
            tripTileViewData = tripTileViewData2;
        } else {
            tripTileViewData = tripTileViewDataFactory2.createEmpty();
        }
        return tripTileViewData;
    }

    @Override
    public LiveData<ConsumableValue<PermissionRequest>> getPermissionState() {
        return locationPermissionRequest.getPermissionState();
    }

    @Override
    public void requestPermission(Function0<Unit> onPermissionGrantedAction) {
        Intrinsics.checkNotNullParameter(onPermissionGrantedAction, "onPermissionGrantedAction");
        locationPermissionRequest.requestPermission(onPermissionGrantedAction);
    }

    public final LiveData<TripTileViewData> getTripTile() {
        return tripTileLiveData;
    }

    /**
     * Each call adds another subscription, so calling it twice posts every tile twice.
     * combineLatest emits only after both sources have emitted once, then on every emission of
     * either with the other's latest value: trip A and statistics S1 give tile(A, S1), and a later
     * S2 gives tile(A, S2).
     */
    public final void observeTrip() {
        RxSchedulers.Transformers rxSubscriber = RxSchedulers.transformers;
        Observable<TripTileViewData> combined = Observable.combineLatest(tripService.getLatestTrip(), statisticsService.getStatistics(),
            new BiFunction<Optional<TripListItem>, CarStatisticsProvider, TripTileViewData>() {
                @Override
                public final TripTileViewData apply(Optional<TripListItem> optionalLatestTrip,
                        CarStatisticsProvider completeStatistic) {
                    Intrinsics.checkNotNullParameter(optionalLatestTrip, "optionalLatestTrip");
                    Intrinsics.checkNotNullParameter(completeStatistic, "completeStatistic");
                    return buildTripTile(optionalLatestTrip, completeStatistic);
                }
            });
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026c)\n                    })");
        // postValue may be called from any thread, so it works whichever thread the applied
        // schedulers deliver on.
        Disposable subscribe = rxSubscriber.applyObservableSchedulers(combined).subscribe(new Consumer<TripTileViewData>() {
            @Override
            public final void accept(TripTileViewData tripTileViewData) {
                tripTileLiveData.postValue(tripTileViewData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A network error blanks the tile, while any other error leaves the last tile
                // showing. Either way the error ends the stream, so no further tiles arrive until
                // observeTrip is called again.
                if (throwable instanceof NetworkException) {
                    tripTileLiveData.postValue(tripTileViewDataFactory.createEmpty());
                }
                ErrorHandler handler = errorHandler;
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                handler.onError(throwable);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "RxSubscriber.defaultObse\u2026          }\n            )");
        // Registered with DisposableHost, so clearing its disposables cancels the combined stream.
        addDisposable(subscribe);
    }

    /**
     * A drive starts here only through the permission request's granted action; startDrive below
     * skips the permission step.
     */
    public final void onStartTripClicked() {
        StartDriveAction startDriveAction = new StartDriveAction();
        locationPermissionRequest.requestPermission(startDriveAction);
    }

    /**
     * Part of StartDriveView; it delegates straight to the injected view without asking for
     * permission.
     */
    @Override
    public void startDrive() {
        startTripAction.startDrive();
    }

    /**
     * Tile callback that opens the trip history; a new one is built for every tile.
     */
    private final class TripHistoryAction extends Lambda<Unit> implements Function0<Unit> {
        TripHistoryAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openTripHistory();
            return Unit.INSTANCE;
        }

        public final void openTripHistory() {
            router.navigateToTripHistory();
        }
    }

    /**
     * Granted-permission action passed by onStartTripClicked; it begins the drive through the
     * injected StartDriveView.
     */
    private final class StartDriveAction extends Lambda<Unit> implements Function0<Unit> {
        StartDriveAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            runStartDrive();
            return Unit.INSTANCE;
        }

        public final void runStartDrive() {
            startTripAction.startDrive();
        }
    }
}
