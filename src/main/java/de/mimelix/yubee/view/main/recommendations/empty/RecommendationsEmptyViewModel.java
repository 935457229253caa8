/*
 * View model for the empty recommendations screen. It exposes a header banner, forwards the trip
 * upload actions and status to a delegate, and sends simulator navigation and screen tracking to
 * the router and the tracker. The banner is taken from the RecommendationSource once, in the
 * constructor, and held in LiveData; nothing here updates it afterwards.
 */
package de.mimelix.yubee.view.main.recommendations.empty;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.tripupload.TripUploadActions;
import de.mimelix.yubee.view.common.tripupload.TripUploadStatus;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationSource;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationsEmptyViewModel extends DisposableHost implements TripUploadActions {
    /**
     * Holds the single banner built at construction; callers see it read-only through
     * getHeaderBarData.
     */
    private final MutableLiveData<ActionBanner> headerBarData;
    private final EmptyRecommendationsRouter router;
    private final TrackingDispatcher tracker;
    private final TripUploadActions tripUploader;

    public RecommendationsEmptyViewModel(RecommendationSource headerBarDataFactory, TripUploadActions tripUploader, EmptyRecommendationsRouter router, TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(headerBarDataFactory, "headerBarDataFactory");
        Intrinsics.checkNotNullParameter(tripUploader, "tripUploader");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tripUploader = tripUploader;
        this.router = router;
        this.tracker = tracker;
        this.headerBarData = new MutableLiveData<>();
        // setValue is LiveData's main-thread setter, so this view model must be constructed on the
        // main thread; observers receive the banner as soon as they subscribe.
        this.headerBarData.setValue(headerBarDataFactory.getItem());
    }

    @Override
    public LiveData<TripUploadStatus> getUploadStatus() {
        return this.tripUploader.getUploadStatus();
    }

    @Override
    public void uploadTrips() {
        this.tripUploader.uploadTrips();
    }

    @Override
    public void retryUpload() {
        this.tripUploader.retryUpload();
    }

    public final void openSimulator() {
        this.router.openSimulator();
    }

    /**
     * Records RECOMMENDATIONS_MAIN each time it is called; the caller decides when that happens.
     */
    public final void trackMainScreen() {
        this.tracker.trackScreen(ScreenName.RECOMMENDATIONS_MAIN);
    }

    public final LiveData<ActionBanner> getHeaderBarData() {
        return this.headerBarData;
    }
}
