/*
 * Backs the main activity. It decides whether privacy consent must be requested, passes the tab
 * named in a launch intent to the bottom navigation router, and stores an empty route start and
 * end. It also runs the trip manager's clearTrips completable in the background. Consent results
 * reach the activity as ConsumableValue wrappers on privacyEvent, posted with postValue so callers
 * need not be on the main thread. The trip subscription is handed to the DisposableHost base
 * through addDisposable.
 */
package de.mimelix.yubee.view.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.legal.ConsentGate;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.view.common.ConsumableValue;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form.RouteDefinitionForGoogle;
import de.mimelix.yubee.view.main.vehicleselection.BottomNavigationRouter;
import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends DisposableHost {
    private final ConsentGate documentUpdateManager;
    /**
     * Carries the consent flag: true means consent stands, false means the privacy dialog should
     * be shown.
     */
    private final MutableLiveData<ConsumableValue<Boolean>> privacyEvent = new MutableLiveData<>();
    private final BottomNavigationRouter router;
    private final RouteStore routeService;
    private final UserPreferences settings;
    private final TripManager tripService;

    public MainViewModel(UserPreferences userPreferences, ConsentGate consentGate, TripManager tripManager, BottomNavigationRouter bottomNavigationRouter, RouteStore routeStore) {
        Intrinsics.checkNotNullParameter(userPreferences, "settings");
        Intrinsics.checkNotNullParameter(consentGate, "documentUpdateManager");
        Intrinsics.checkNotNullParameter(tripManager, "tripService");
        Intrinsics.checkNotNullParameter(bottomNavigationRouter, "router");
        Intrinsics.checkNotNullParameter(routeStore, "routeService");
        this.settings = userPreferences;
        this.documentUpdateManager = consentGate;
        this.tripService = tripManager;
        this.router = bottomNavigationRouter;
        this.routeService = routeStore;
    }

    private final void postPrivacyEvent(boolean beforeCutoff) {
        // Inverts the flag. For example, an acceptance time before the cutoff gives beforeCutoff
        // true, so false is posted and the activity treats consent as not accepted.
        this.privacyEvent.postValue(ConsumableValue.factory.of(!beforeCutoff));
    }

    public final void checkPrivacyPolicy() {
        // Reads the stored acceptance time and lets the consent gate compare it with its cutoff.
        postPrivacyEvent(this.documentUpdateManager.isBeforeCutoff(this.settings.getPrivacyPolicyAcceptedTime()));
    }

    public final LiveData<ConsumableValue<Boolean>> getPrivacyEvent() {
        return this.privacyEvent;
    }

    public final void startRouteAnalysis() {
        // Overwrites the stored route start and end with those of an empty route definition.
        this.routeService.saveStartAndEnd(RouteDefinitionForGoogle.Companion.empty().toRouteStartAndEnd());
    }

    public final void applyInitialTab(Intent intent) {
        BottomNavigationInitialTab bottomNavigationInitialTab;
        Intrinsics.checkNotNullParameter(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing initialTab entry leaves navigation unchanged; only
        // a tab that is present is forwarded to the router.
        if (extras != null && (bottomNavigationInitialTab = (BottomNavigationInitialTab) extras.getParcelable("initialTab")) != null) {
            Intrinsics.checkNotNullExpressionValue(bottomNavigationInitialTab, "intent.extras?.getParcel…>(\"initialTab\") ?: return");
            this.router.showBottomNavigation(bottomNavigationInitialTab);
        }
    }

    public final void uploadFinishedTrips() {
        // Schedulers come from RxSchedulers. Completion logs a debug line through
        // UploadFinishedAction, and any error goes to UploadErrorLogger, so failures are logged
        // rather than thrown.
        Disposable disposable = RxSchedulers.transformers.applyCompletableSchedulers(this.tripService.clearTrips()).subscribe(UploadFinishedAction.instance, UploadErrorLogger.instance);
        Intrinsics.checkNotNullExpressionValue(disposable, "RxSubscriber.defaultObse…        { Timber.e(it) })");
        // Lets the DisposableHost base manage the lifetime of this subscription.
        addDisposable(disposable);
    }
}
