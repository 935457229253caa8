/*
 * Builds the service graph by hand in a Kotlin-style companion: public factories return ready
 * services, and private ones assemble the parts beneath them. Each method constructs new objects
 * on every call, with no caching, so two calls to createStatisticsUseCase yield two separate
 * trees. Only the remote repositories come from shared getInstance singletons. Storage splits
 * between Realm repositories, each built with its own configuration from createRealm, and
 * preferences stores over the application context from ContextProvider. createRealm itself reads a
 * uuid from user preferences, so every Realm-backed part also touches shared preferences.
 */
package de.mimelix.yubee.di.module;

import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.common.persistence.preferences.GsonStore;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.legal.ConsentGate;
import de.mimelix.yubee.recommendation.RecommendationProvider;
import de.mimelix.yubee.recommendation.RecommendationService;
import de.mimelix.yubee.recommendation.filter.RecommendationFilters;
import de.mimelix.yubee.recommendation.filter2.ManualAdditionsFilter;
import de.mimelix.yubee.recommendation.persistence.PreferencesPersistenceAdapter;
import de.mimelix.yubee.recommendation.persistence.PreferencesRepositoryImpl;
import de.mimelix.yubee.recommendation.persistence.PreferencesStore;
import de.mimelix.yubee.recommendation.ranking.RecommendationRanker;
import de.mimelix.yubee.recommendation.scoring.RecommendationScorer;
import de.mimelix.yubee.route.RouteMapper;
import de.mimelix.yubee.route.RoutePersistenceService;
import de.mimelix.yubee.route.RouteStore;
import de.mimelix.yubee.route.RouteStoreImpl;
import de.mimelix.yubee.signup.SignUpInteractor;
import de.mimelix.yubee.signup.SignUpUseCase;
import de.mimelix.yubee.statistic.OverallStatisticPersistenceService;
import de.mimelix.yubee.statistic.StatisticsService;
import de.mimelix.yubee.statistic.StatisticsServiceImpl;
import de.mimelix.yubee.tripstatistic.persistence.TripStatisticCache;
import de.mimelix.yubee.tripstatistic.persistence.TripStatisticMapper;
import de.mimelix.yubee.trip.TripInformationProvider;
import de.mimelix.yubee.trip.TripInformationSource;
import de.mimelix.yubee.trip.cache.TripController;
import de.mimelix.yubee.trip.cache.TripRecorder;
import de.mimelix.yubee.trip.model.TripApiService;
import de.mimelix.yubee.trip.model.TripInteractor;
import de.mimelix.yubee.trip.model.TripListPersistenceService;
import de.mimelix.yubee.trip.model.TripLocalStore;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.trip.model.TripRepositoryImpl;
import de.mimelix.yubee.vehicle.VehicleRecordSource;
import de.mimelix.yubee.vehicle.VehicleRepository;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfigurationStore;
import de.mimelix.yubee.vehicle.list.VehicleListUseCase;
import de.mimelix.yubee.vehicle.mapping.VehicleCacheRepository;
import de.mimelix.yubee.service.rx.RecommendationServiceWrapper;
import de.mimelix.yubee.service.rx.SignUpServiceWrapper;
import de.mimelix.yubee.service.rx.StatisticsServiceWrapper;
import de.mimelix.yubee.service.rx.TripServiceWrapper;
import de.mimelix.yubee.service.rx.VehicleServiceWrapper;
import de.mimelix.yubee.evapi.repository.signup.SignUpRepository;
import de.mimelix.yubee.evapi.repository.statistics.StatisticsRepository;
import de.mimelix.yubee.evapi.repository.trip.TripRepository;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import de.mimelix.yubee.evpersistence.migration.EVRealmMigration;
import de.mimelix.yubee.evpersistence.preferences.UserPreferencesStore;
import de.mimelix.yubee.evpersistence.route.RouteEntity;
import de.mimelix.yubee.evpersistence.route.RouteRepository;
import de.mimelix.yubee.evpersistence.statistics.OverallStatisticEntity;
import de.mimelix.yubee.evpersistence.statistics.OverallStatisticPersistence;
import de.mimelix.yubee.evpersistence.statistics.TripStatisticWithRankingEntity;
import de.mimelix.yubee.evpersistence.statistics.TripStatisticWithRankingPersistence;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.evpersistence.trip.TripPersistence;
import de.mimelix.yubee.evpersistence.trip.TripPointEntity;
import de.mimelix.yubee.evpersistence.trip.TripPointPersistence;
import de.mimelix.yubee.evpersistence.triphistorie.TripListItemEntity;
import de.mimelix.yubee.evpersistence.triphistorie.TripListRepository;
import de.mimelix.yubee.evpersistence.vehicle.VehicleCacheInformationEntity;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;
import de.mimelix.yubee.evpersistence.filter.VehicleFilterConfigurationStorage;

import io.realm.RealmConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {

  /**
   * Holds every factory; callers go through this field, since the outer class declares nothing
   * else.
   */
  public static final ServiceModule.Companion companion = new ServiceModule.Companion((DefaultConstructorMarker)null);

  public static final class Companion {

    public final VehicleFilterConfigurationStore createSettingsStore() {
      // Wraps a GsonStore on the application context in the filter storage, then wraps that in the
      // configuration store.
      return new VehicleFilterConfigurationStore(new VehicleFilterConfigurationStorage(new GsonStore<>(ContextProvider.Companion.getInstance().getApplicationContext())));
    }

    public final VehicleRecordSource createVehicleUseCase() {
      // Combines the remote vehicle list, the Realm vehicle cache and a DateHelper, then wraps the
      // repository in VehicleServiceWrapper.
      return new VehicleServiceWrapper(new VehicleRepository(this.createVehicleLoader(), this.createVehicleStore(), new DateHelper()));
    }

    public final ConsentGate createCarbonCalculator() {
      return new ConsentGate();
    }

    public final TripController createPersistenceStore() {
      // The recorder sits on a TripLocalStore from createTripInteractor, so it gets fresh Realm
      // trip and point stores.
      return new TripRecorder(this.createTripInteractor());
    }

    public final RecommendationProvider createPriceCalculator() {
      // Each call rebuilds the whole statistics and vehicle graphs beneath the service, including
      // their Realm repositories.
      return new RecommendationServiceWrapper(new RecommendationService(this.createStatisticsUseCase(), this.createVehicleUseCase(), this.createDashboardLoader()));
    }

    public final TripManager createTripListUseCase() {
      // Trip points end up in four TripPointPersistence objects here, each with its own
      // RealmRepository. One is inside createTripStore, one is passed directly, and two more are
      // inside createTripSyncUseCase.
      return new TripServiceWrapper(new TripRepositoryImpl(this.createTripRepository(), this.createTripStore(), this.createTripPointStore(), this.createTripSyncUseCase(), this.createTripHistoryUseCase()));
    }

    public final StatisticsService createStatisticsUseCase() {
      // Statistics combine the remote statistics singleton, the trip list graph, the overall and
      // ranking stores and the vehicle cache.
      return new StatisticsServiceWrapper(new StatisticsServiceImpl(StatisticsRepository.Companion.getInstance(), this.createTripListUseCase(), this.createOverallStatisticUseCase(), this.createVehicleStore(), this.createRankingUseCase()));
    }

    public final RouteStore createRouteStore() {
      // The evapi RouteRepository is written out in full because the imported RouteRepository from
      // evpersistence has the same simple name.
      return new RouteStoreImpl(de.mimelix.yubee.evapi.repository.route.RouteRepository.Companion.getInstance(), this.createRealmStorage(), this.createRouteRepository());
    }

    public final SignUpUseCase createSignupStore() {
      return new SignUpServiceWrapper(new SignUpInteractor(SignUpRepository.Companion.getInstance()));
    }

    public final TripInformationProvider createTripInformationPresenter(TripInformationSource tripInformationIntentService) {
      // Fails fast on a null source before building the provider.
      Intrinsics.checkNotNullParameter(tripInformationIntentService, "tripInformationIntentService");
      return new TripInformationProvider(tripInformationIntentService);
    }

    private final VehicleListUseCase createVehicleLoader() {
      // Fully qualified for the same reason: de.mimelix.yubee.vehicle.VehicleRepository is
      // imported under that name.
      return new VehicleListUseCase(de.mimelix.yubee.evapi.repository.vehicle.VehicleRepository.Companion.getInstance());
    }

    private final RoutePersistenceService createRouteRepository() {
      // Keeps RouteEntity rows in a RealmRepository, maps them with RouteMapper and also gets its
      // own preferences store.
      return new RoutePersistenceService(new RouteRepository(new RealmRepository<>(RouteEntity.class, new RealmCloser(), this.createRealm())), new RouteMapper(), this.createRealmStorage());
    }

    private final VehicleCacheRepository createVehicleStore() {
      // Vehicles and their cache information live in two RealmRepositories. Each calls createRealm
      // and so reads the uuid separately.
      return new VehicleCacheRepository(new de.mimelix.yubee.evpersistence.vehicle.VehicleRepository(new RealmRepository<>(VehicleEntity.class, new RealmCloser(), this.createRealm()), new RealmRepository<>(VehicleCacheInformationEntity.class, new RealmCloser(), this.createRealm())));
    }

    private final RecommendationRanker createDashboardLoader() {
      // The ranker's scorer and filters take no arguments, so this part needs no storage.
      return new RecommendationRanker(new RecommendationScorer(), new ManualAdditionsFilter(), new RecommendationFilters());
    }

    private final PreferencesPersistenceAdapter createTripAnalysisStore() {
      return new PreferencesPersistenceAdapter(new UserPreferencesStore(new GsonStore<>(ContextProvider.Companion.getInstance().getApplicationContext())));
    }

    private final SharedPreferencesStore createRealmStorage() {
      // A new SharedPreferencesStore on the application context, built on each call.
      return new SharedPreferencesStore(ContextProvider.Companion.getInstance().getApplicationContext());
    }

    private final OverallStatisticPersistence createOverallStatisticStore() {
      return new OverallStatisticPersistence(new RealmRepository<>(OverallStatisticEntity.class, new RealmCloser(), this.createRealm()));
    }

    private final OverallStatisticPersistenceService createOverallStatisticUseCase() {
      // A service over a Realm persistence of OverallStatisticEntity rows.
      return new OverallStatisticPersistenceService(this.createOverallStatisticStore());
    }

    private final TripApiService createTripRepository() {
      return new TripApiService(TripRepository.Companion.getInstance());
    }

    private final TripListRepository createTripListStore() {
      return new TripListRepository(new RealmRepository<>(TripListItemEntity.class, new RealmCloser(), this.createRealm()));
    }

    private final TripListPersistenceService createTripHistoryUseCase() {
      return new TripListPersistenceService(this.createTripListStore());
    }

    private final TripStatisticWithRankingPersistence createTripStatisticStore() {
      return new TripStatisticWithRankingPersistence(new RealmRepository<>(TripStatisticWithRankingEntity.class, new RealmCloser(), this.createRealm()));
    }

    private final TripStatisticCache createRankingUseCase() {
      return new TripStatisticCache(this.createTripStatisticStore(), new TripStatisticMapper());
    }

    private final TripPersistence createTripStore() {
      // Each trip store builds its own point store as well, so callers that pass a point store
      // alongside it end up with two.
      return new TripPersistence(new RealmRepository<>(TripEntity.class, new RealmCloser(), this.createRealm()), this.createTripPointStore());
    }

    private final TripPointPersistence createTripPointStore() {
      return new TripPointPersistence(new RealmRepository<>(TripPointEntity.class, new RealmCloser(), this.createRealm()));
    }

    public final RealmConfiguration createRealm() {
      // The uuid comes from a new UserPreferences each time and is read before any configuration
      // is built.
      String uuid = this.createSettingsRepository().getUuid();
      // Every configuration names the same file, default.realm, and carries the same migration and
      // module set. The configurations built here can therefore differ only in the uuid read at
      // call time.
      return RealmConfigFactory.companion.createConfiguration(uuid, "default.realm", 10, new EVRealmMigration(), new EVRealmModules());
    }

    public final PreferencesStore createPreferencesStore() {
      // Recommendation preferences go through an adapter over UserPreferencesStore on a GsonStore.
      return new PreferencesRepositoryImpl(this.createTripAnalysisStore());
    }

    public final TripLocalStore createTripInteractor() {
      // Gets its own trip store and a separate point store, and the trip store holds another one.
      return new TripLocalStore(this.createTripStore(), this.createTripPointStore());
    }

    private final TripInteractor createTripSyncUseCase() {
      // Combines the remote trip repository singleton with fresh local trip and point stores.
      return new TripInteractor(TripRepository.Companion.getInstance(), this.createTripStore(), this.createTripPointStore());
    }

    public final UserPreferences createSettingsRepository() {
      // Used by createRealm, so every Realm configuration depends on these preferences.
      return new UserPreferences(new SharedPreferencesStore(ContextProvider.Companion.getInstance().getApplicationContext()));
    }

    private Companion() {
    }

    /**
     * Only forwards to the private constructor and ignores the marker; the outer class passes
     * null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
