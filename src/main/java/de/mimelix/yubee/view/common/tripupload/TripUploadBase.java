/*
 * Uploads locally cached finished trips and publishes their progress as TripUploadStatus values
 * through LiveData. retryUpload asks the trip manager how many trips are pending and, if there are
 * any, posts RETRY and arms the class by clearing isIdle. Only after that does uploadTrips run its
 * pipeline. The pipeline counts the pending trips, uploads them one by one while counting down,
 * and reports either the end or an error. After a completed run it waits three seconds, then falls
 * back to NO_TRIPS_CACHED and idle. Subclasses supply a per-trip callback through
 * getOnTripUploaded, and every subscription is registered with the inherited disposable host.
 */
package de.mimelix.yubee.view.common.tripupload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus.UploadStatusKind;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TripUploadBase extends DisposableHost implements TripUploadActions {

    private final TripManager tripService;
    private final ErrorHandler errorHandler;
    /**
     * Starts true, so uploadTrips does nothing until retryUpload has found pending trips. It is
     * set back to true only when an upload run completes.
     */
    private AtomicBoolean isIdle = new AtomicBoolean(true);
    /**
     * Guards against overlapping upload runs. It is reset in doOnTerminate after either completion
     * or error.
     */
    private AtomicBoolean isUploading = new AtomicBoolean(false);
    /**
     * Trips still to go in the current run. It is set from the pending count, decremented for each
     * uploaded trip, and reported with RETRY on error.
     */
    private int pendingTripCount;
    private final MutableLiveData<TripUploadStatus> statusLiveData = new MutableLiveData<>();

    public TripUploadBase(TripManager tripService, ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(tripService, "tripService");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.tripService = tripService;
        this.errorHandler = errorHandler;
        // setValue stores the initial state at once, so observers see NO_TRIPS_CACHED before any
        // upload. Later updates go through postValue.
        statusLiveData.setValue(new TripUploadStatus(null, UploadStatusKind.NO_TRIPS_CACHED));
    }

    public abstract Function1<TripListItem, Unit> getOnTripUploaded();

    @Override
    public void uploadTrips() {
        if (!isUploading.get()) {
            if (isIdle.get()) {
                return;
            }
            isUploading.set(true);
            pendingTripCount = 0;
            // Example with 3 pending trips: the status goes TRIPS_UPLOADING 3, then 2, 1 and 0 as
            // items arrive, then TRIPS_UPLOADING_FINISHED, and three seconds later
            // NO_TRIPS_CACHED. With 0 pending, the filter yields an empty Maybe and the upload
            // observable is never built. The chain still completes, so FINISHED and then
            // NO_TRIPS_CACHED are posted.
            Disposable subscription = TripUploadRxKt.flatMapObservablePipe(
                    TripUploadRxKt.filterSuccessAndDo(
                            RxSchedulers.transformers.applySingleSchedulers(tripService.uploadAllFinishedTrips()),
                            count -> hasPending(count),
                            count -> {
                                setUploadCount(count);
                                return Unit.INSTANCE;
                            }),
                    () -> RxSchedulers.transformers.applyObservableSchedulers(new TripUploadFunction(tripService).invoke()))
                    .doOnNext(listItem -> onTripUploaded())
                    .doOnNext(listItem -> {
                        // Runs after onTripUploaded for the same item, so the decremented count is
                        // already posted when the subclass callback gets the item.
                        Function1<TripListItem, Unit> onTripUploaded = getOnTripUploaded();
                        Intrinsics.checkNotNullExpressionValue(listItem, "it");
                        onTripUploaded.invoke((TripListItem) listItem);
                    })
                    .doOnComplete(this::onUploadFinished)
                    .doOnError(throwable -> {
                        Intrinsics.checkNotNullExpressionValue(throwable, "it");
                        onError((Throwable) throwable);
                    })
                    .delay(3000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .doOnComplete(this::onNoTripsCached)
                    .doOnTerminate(() -> isUploading.set(false))
                    .subscribe(IgnoreUploadResultConsumer.INSTANCE, IgnoreUploadErrorConsumer.INSTANCE);
            addDisposable(subscription);
        }
    }

    public void onNoTripsCached() {
        postStatus(UploadStatusKind.NO_TRIPS_CACHED, null);
        this.isIdle.set(true);
    }

    private final void onTripUploaded() {
        // Pre-decrements, so with 3 pending the first uploaded trip posts 2 and the last posts 0.
        postStatus(UploadStatusKind.TRIPS_UPLOADING, --pendingTripCount);
    }

    private final boolean hasPending(int i) {
        return i > 0;
    }

    private final void onError(Throwable throwable) {
        errorHandler.onError(throwable);
        // Reports how many trips were still pending when the error arrived, for example 1 if two
        // of three had been uploaded.
        postStatus(UploadStatusKind.RETRY, pendingTripCount);
    }

    private final void onUploadFinished() {
        postStatus(UploadStatusKind.TRIPS_UPLOADING_FINISHED, null);
    }

    private final void setUploadCount(int n) {
        pendingTripCount = n;
        postStatus(UploadStatusKind.TRIPS_UPLOADING, n);
    }

    private final void postStatus(UploadStatusKind kind, Integer tripCount) {
        MutableLiveData<TripUploadStatus> liveData = statusLiveData;
        TripUploadStatus tripUploadStatus = new TripUploadStatus(tripCount, kind);
        // postValue may be called from any thread. If several posts arrive before the main thread
        // runs, observers receive only the latest.
        liveData.postValue(tripUploadStatus);
    }

    @Override
    public void retryUpload() {
        // Does not check isUploading. It only re-queries the pending count and, if that count is
        // positive, posts RETRY with it and clears isIdle so the next uploadTrips call proceeds. A
        // count of 0 leaves the status and both flags unchanged.
        Disposable subscription = TripUploadRxKt.filterSuccessAndDo(
                        RxSchedulers.transformers.applySingleSchedulers(tripService.uploadAllFinishedTrips()),
                        count -> hasPending(count),
                        count -> {
                            postStatus(UploadStatusKind.RETRY, count);
                            isIdle.set(false);
                            return Unit.INSTANCE;
                        })
                .subscribe(IgnoreIntegerConsumer.INSTANCE, IgnoreRetryErrorConsumer.INSTANCE);
        addDisposable(subscription);
    }

    @Override
    public LiveData<TripUploadStatus> getUploadStatus() {
        return this.statusLiveData;
    }
}
