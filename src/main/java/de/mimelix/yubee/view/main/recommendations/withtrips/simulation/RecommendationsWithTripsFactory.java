/*
 * Wires the recommendations tab by hand and returns its RecommendationsWithTripsViewModel. The
 * lifecycle, fragment manager and both navigation controllers come in as arguments; everything
 * else is created here. Some objects are built once and handed to several consumers, so they are
 * shared across the graph: the debouncer, the view data factory and the router.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.FirebaseRemoteConfigControl;
import de.mimelix.yubee.network.NetworkChecker;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.version.AppUpdateDetector;
import de.mimelix.yubee.version.AppVersionInfoProvider;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.BaseErrorHandler;
import de.mimelix.yubee.view.common.tripupload.SwitchRecommendationsAction;
import de.mimelix.yubee.view.main.errornotification.ConditionalFeedbackRouter;
import de.mimelix.yubee.view.main.errornotification.FeedbackSliderViewModel;
import de.mimelix.yubee.view.main.errornotification.FragmentManagerFeedbackRouter;
import de.mimelix.yubee.view.main.errornotification.TimerFeedbackRouter;
import de.mimelix.yubee.view.main.recommendations.common.RecommendationTracker;
import de.mimelix.yubee.view.main.recommendations.common.TripUploadRecommendationsViewModel;
import de.mimelix.yubee.view.main.recommendations.common.state.RankedDataStore;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsHeaderFactory;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsViewDataFactory;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationLabelsBehavior;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsFootnote;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTrips;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;
import de.mimelix.yubee.view.main.recommendationtariff.ElectricityTariffRecommendation;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the object graph of the recommendations tab; as on the route screen, only the services
 * come from ServiceModule.
 */
public final class RecommendationsWithTripsFactory {

    public final RecommendationsWithTripsViewModel create(Lifecycle lifecycle, FragmentManager fragmentManager,
                                                          NavController mainNavController, NavController bottomNavController) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(mainNavController, "mainNavController");
        Intrinsics.checkNotNullParameter(bottomNavController, "bottomNavController");

        // One debouncer for both graphs, so a tap cannot navigate twice across them.
        Debouncer debouncer = new Debouncer(new SystemClockWrapper());
        // One view data factory serves both the empty placeholder in the data store and the
        // mapping done by RecommendationsWithTrips, so both use the same badge text.
        RecommendationsViewDataFactory viewDataFactory = new RecommendationsViewDataFactory(new ResourceProvider());
        // A single router instance goes to the header view model, the view model,
        // RecommendationsWithTrips and the sign-up button. All navigation from the tab therefore
        // goes through the same two tab navigators and fragment manager.
        RecommendationsSimulationRouterImpl router = new RecommendationsSimulationRouterImpl(fragmentManager,
                new TabNavigator(mainNavController, R.id.bottomNavigation, debouncer),
                new TabNavigator(bottomNavController, R.id.recommendationsFragment, debouncer),
                new FragmentManagerFeedbackRouter(fragmentManager));
        AppUpdateDetector updateDetector = new AppUpdateDetector(ServiceModule.companion.createSettingsRepository(), new AppVersionInfoProvider());
        // The feedback router combines a timer router on the fragment manager with the update
        // detector and a network checker. The checker is built on the application context rather
        // than on a fragment's.
        ConditionalFeedbackRouter feedbackRouter = new ConditionalFeedbackRouter(new TimerFeedbackRouter(fragmentManager),
                updateDetector, new NetworkChecker(ContextProvider.Companion.getInstance().getApplicationContext()));
        FeedbackSliderViewModel<RecommendationsWithTripsViewData> sliderViewModel = new FeedbackSliderViewModel<>(
                new RankedDataStore<>(new Function0<RecommendationsWithTripsViewData>() {
                    // The store receives a function, not a value; each invoke builds a new empty
                    // view data through the shared factory.
                    @Override
                    public RecommendationsWithTripsViewData invoke() {
                        return viewDataFactory.createEmptyViewData();
                    }
                }), feedbackRouter);
        // Header banners come from a factory built through the mask constructor: bit 2 with a null
        // formatter gives it a new HtmlFormatter.
        RecommendationsSimulationViewModel header = new RecommendationsSimulationViewModel(router,
                new RecommendationsHeaderFactory(new ResourceProvider(), null, 2, null));

        // Argument order must match the view model constructor. The price calculator fills the
        // recommendation provider slot and the preferences store the filter service, followed by
        // the trip upload actions, an error handler, the router, the tracker, the screen state
        // part, the sign-up button and the tariff test. The upload actions and the view model each
        // get their own BaseErrorHandler on the same lifecycle. The upload's tab navigator also
        // targets recommendationsFragment on the bottom graph and shares the debouncer.
        return new RecommendationsWithTripsViewModel(
                ServiceModule.companion.createPriceCalculator(),
                ServiceModule.companion.createPreferencesStore(),
                new TripUploadRecommendationsViewModel(ServiceModule.companion.createTripListUseCase(),
                        new SwitchRecommendationsAction(new TabNavigator(bottomNavController, R.id.recommendationsFragment, debouncer)),
                        new BaseErrorHandler(lifecycle)),
                new BaseErrorHandler(lifecycle),
                router,
                TrackingDispatcher.INSTANCE,
                new RecommendationsWithTrips(new RecommendationTracker(TrackingDispatcher.INSTANCE), header,
                        new RecommendationLabelsBehavior(new ResourceProvider()), viewDataFactory, router,
                        new RecommendationsFootnote(new ResourceProvider()), sliderViewModel,
                        ServiceModule.companion.createPreferencesStore()),
                new SignupButton(router, FirebaseRemoteConfigControl.INSTANCE, ServiceModule.companion.createSettingsRepository()),
                new ElectricityTariffRecommendation(FirebaseRemoteConfigControl.INSTANCE));
    }
}
