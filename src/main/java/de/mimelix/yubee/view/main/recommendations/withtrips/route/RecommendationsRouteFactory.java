/*
 * Wires up the route-analysis recommendations screen: create checks its three Android inputs,
 * builds each collaborator by hand and returns an assembled RecommendationsRoutePresenter2.
 * Several objects are built once and handed to more than one consumer, so they are shared. The
 * Debouncer goes into both TabNavigator instances, and the RecommendationsViewDataFactory feeds
 * both the empty-data supplier and RecommendationsWithTrips. One RecommendationsRouteNavigator
 * serves the header presenter, the returned presenter, RecommendationsWithTrips and the
 * SignupButton. Service-layer objects come from ServiceModule.companion factory calls, and
 * tracking and remote config use the TrackingDispatcher and FirebaseRemoteConfigControl
 * singletons.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.FirebaseRemoteConfigControl;
import de.mimelix.yubee.network.NetworkChecker;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.version.AppUpdateDetector;
import de.mimelix.yubee.version.AppVersionInfoProvider;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.common.tripupload.SwitchRoutesAction;
import de.mimelix.yubee.view.main.errornotification.ConditionalFeedbackRouter;
import de.mimelix.yubee.view.main.errornotification.FeedbackSliderViewModel;
import de.mimelix.yubee.view.main.errornotification.FragmentManagerFeedbackRouter;
import de.mimelix.yubee.view.main.errornotification.TimerFeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationTracker;
import de.mimelix.yubee.view.main.recommendations.common.TripUploadRecommendationsViewModel;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataStore;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationLabelsBehavior;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsFootnote;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTrips;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsHeaderFactory;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;
import de.mimelix.yubee.view.main.recommendationtariff.ElectricityTariffRecommendation;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no fields; each create call constructs a new navigator, debouncer, error handlers and view
 * models, while the TrackingDispatcher and FirebaseRemoteConfigControl singletons are the same
 * across calls.
 */
public final class RecommendationsRouteFactory {

    public final RecommendationsRoutePresenter2 create(
        @NotNull Lifecycle lifecycle,
        @NotNull FragmentManager fragmentManager,
        @NotNull NavController mainNavController
    ) {
        // Each check throws at once on a null argument, before any object is built, so a failed
        // call leaves nothing half-wired.
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(mainNavController, "mainNavController");

        // One Debouncer on the system clock is shared by both TabNavigator instances below, so
        // whatever timing state it keeps is common to the navigator inside
        // RecommendationsRouteNavigator and the one inside SwitchRoutesAction.
        Debouncer debouncer = new Debouncer(new SystemClockWrapper());
        RecommendationsViewDataFactory recommendationsViewDataFactory = new RecommendationsViewDataFactory(
            null, 1, null);
        // Built once and reused below as the route navigation for the header presenter, the
        // returned presenter, RecommendationsWithTrips and the SignupButton; its TabNavigator and
        // feedback router both act on the fragmentManager and mainNavController passed in.
        RecommendationsRouteNavigator navigator = new RecommendationsRouteNavigator(
            fragmentManager,
            new TabNavigator(mainNavController, R.id.recommendationsRouteFragment, debouncer),
            new FragmentManagerFeedbackRouter(fragmentManager));
        RecommendationsHeaderFactory headerFactory = new RecommendationsHeaderFactory(
            new ResourceProvider(), null, 2, null
        );
        AppUpdateDetector updateDetector = new AppUpdateDetector(ServiceModule.companion.createSettingsRepository(),
            new AppVersionInfoProvider());
        // The feedback router gets a TimerFeedbackRouter on the same fragmentManager, the app
        // update detector and a network checker built on the application context rather than on
        // any screen context.
        ConditionalFeedbackRouter conditionalFeedbackRouter = new ConditionalFeedbackRouter(new TimerFeedbackRouter(fragmentManager),
            updateDetector, new NetworkChecker(ContextProvider.Companion.getInstance().getApplicationContext()));

        // The slider's RankedDataStore starts from RouteHeaderBarDataSupplier, which asks the same
        // recommendationsViewDataFactory that RecommendationsWithTrips receives for empty view
        // data.
        FeedbackSliderViewModel sliderViewModel = new FeedbackSliderViewModel<>(
            new RankedDataStore<>(new RouteHeaderBarDataSupplier(recommendationsViewDataFactory)),
            conditionalFeedbackRouter
        );

        RecommendationsRoutePresenter headerPresenter = new RecommendationsRoutePresenter(navigator, headerFactory);

        // Two separate BaseErrorHandler instances are made on the same lifecycle: one goes to the
        // trip-upload view model, the other to the presenter for its own recommendation fetch
        // failures.
        return new RecommendationsRoutePresenter2(
            ServiceModule.companion.createPriceCalculator(),
            ServiceModule.companion.createPreferencesStore(),
            new TripUploadRecommendationsViewModel(
                ServiceModule.companion.createTripListUseCase(),
                new SwitchRoutesAction(
                        new TabNavigator(mainNavController, R.id.recommendationsRouteFragment, debouncer)
                ),
                new BaseErrorHandler(lifecycle)
            ),
            new BaseErrorHandler(lifecycle),
            navigator,
            TrackingDispatcher.INSTANCE,
            new RecommendationsWithTrips(
                new RecommendationTracker(TrackingDispatcher.INSTANCE),
                headerPresenter,
                new RecommendationLabelsBehavior(new ResourceProvider()),
                    recommendationsViewDataFactory,
                    navigator,
                new RecommendationsFootnote(ResourceProvider.Companion.getInstance()),
                sliderViewModel,
                ServiceModule.companion.createPreferencesStore()
            ),
            new SignupButton(navigator,
                    FirebaseRemoteConfigControl.INSTANCE,
                    ServiceModule.companion.createSettingsRepository()
            ),
            new ElectricityTariffRecommendation(
                    FirebaseRemoteConfigControl.INSTANCE
            )
        );
    }
}
