/*
 * Reads a boolean stream from the trip manager and turns each value into a navigation decision
 * through the SwitchRouter. The header banner is computed once in the constructor and exposed
 * read-only as LiveData. subscribeToTrips opens the subscription and registers it with the
 * inherited disposable set, so clearDisposables must be called to end it.
 */
package de.mimelix.yubee.view.main.recommendations.switching;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.recommendations.switching.f.SwitchState;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationsSwitchViewModel extends DisposableHost {
    private final TripManager tripService;
    private final SwitchRouter switchRouter;
    private final MutableLiveData<ActionBanner> headerData;

    public final LiveData<ActionBanner> getHeaderData() {
        return headerData;
    }

    public RecommendationsSwitchViewModel(TripManager tripService, HeaderBarDataFactory headerBarDataFactory, SwitchRouter switchRouter) {
        Intrinsics.checkParameterIsNotNull(tripService, "tripService");
        Intrinsics.checkParameterIsNotNull(headerBarDataFactory, "headerBarDataFactory");
        Intrinsics.checkParameterIsNotNull(switchRouter, "switchRouter");
        this.tripService = tripService;
        this.switchRouter = switchRouter;
        headerData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        headerData.setValue(headerBarDataFactory.createHeaderData());
    }

    // true means there are no trips to recommend from
    private final SwitchState toViewState(boolean empty) {
        return empty ? SwitchState.EMPTY : SwitchState.HAS_TRIPS;
    }

    /**
     * Every emission routes again, so a stream that changes value moves the navigation each time,
     * and a failed stream falls back to the EMPTY destination. For example, emitting false routes
     * HAS_TRIPS, and a later true routes EMPTY.
     */
    public final void subscribeToTrips() {
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(tripService.observeIsLoading())
                .subscribe(it -> {
                    boolean isEmpty = it.booleanValue();
                    SwitchState destination = toViewState(isEmpty);
                    switchRouter.route(destination);
                }, throwable -> switchRouter.route(SwitchState.EMPTY));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxSubscriber.defaultObse…num.EMPTY)\n            })");
        addDisposable(disposable);
    }
}
