/*
 * Serves the vehicle list from the local cache first and refreshes it from the remote use case
 * when needed. getCachedSegments emits the cached list at once, then a freshly fetched list if the
 * cache is stale or empty. Every fetch goes through getSegments, which writes each list into the
 * cache before passing it on. Staleness combines the cache's own flag with a seven-day age limit
 * measured on dateHelper's clock.
 */
package de.mimelix.yubee.vehicle;

import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.vehicle.list.VehicleListUseCase;
import de.mimelix.yubee.vehicle.mapping.VehicleCacheRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * This class is the repository combining the network service and the local persistence service.
 */
public final class VehicleRepository implements VehicleRecordSource {

  private final VehicleListUseCase vehicleApiService;
  private final VehicleCacheRepository vehiclePersistenceService;
  private final DateHelper dateHelper;

  public VehicleRepository(VehicleListUseCase vehicleApiService,
      VehicleCacheRepository vehiclePersistenceService, DateHelper dateHelper) {
    Intrinsics.checkParameterIsNotNull(vehicleApiService, "vehicleApiService");
    Intrinsics.checkParameterIsNotNull(vehiclePersistenceService, "vehiclePersistenceService");
    Intrinsics.checkParameterIsNotNull(dateHelper, "dateHelper");
    this.vehicleApiService = vehicleApiService;
    this.vehiclePersistenceService = vehiclePersistenceService;
    this.dateHelper = dateHelper;
  }

  /**
   * The cache is stale when flagged, when it was never updated, or when the last update lies more
   * than 604800000 ms (7 × 24 × 3600 × 1000) before now. An update exactly seven days ago is not
   * before the cutoff, so it still counts as fresh.
   */
  private boolean isCacheStale() {

    if (this.vehiclePersistenceService.isStale()) {

      return true;
    } else {

      Date date = this.vehiclePersistenceService.getLastUpdated();
      if (date != null) {

        Date dateNow = new Date(this.dateHelper.getCurrentTimeMillis());
        Date sevenDaysAgo = new Date(dateNow.getTime() - 604800000L);
        return date.before(sevenDaysAgo);
      } else {

        return true;
      }
    }
  }

  private Observable<List<Vehicle>> loadVehicles() {

    Observable result;
    if (this.isCacheStale()) {

      result = this.getSegments();
    } else if (this.vehiclePersistenceService.getVehicles().isEmpty()) {

      result = this.getSegments();
    } else {

      // For a fresh, non-empty cache, completing without items means callers see only the cached
      // list.
      result = Observable.empty();
      Intrinsics.checkExpressionValueIsNotNull(result, "Observable.empty()");
    }

    return result;
  }

  @Override public Observable<List<Vehicle>> getSegments() {
    // The side effect runs for each list as it passes, so nothing is cached until someone
    // subscribes, and a failed fetch leaves the cache as it was.
    Observable<List<Vehicle>> vehicles = this.vehicleApiService.fetchVehicles().doOnNext(new Consumer() {

      @Override public void accept(Object value) {
        cacheNewVehicles((List) value);
      }

      public final void cacheNewVehicles(List<Vehicle> it) {
        VehicleRepository.this.vehiclePersistenceService.replaceVehicles(it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(vehicles,
        "vehicleApiService.getAll\u2026ce.cacheNewVehicles(it) }");
    return vehicles;
  }

  @Override public Observable<List<Vehicle>> getCachedSegments() {
    List cachedVehicles = this.vehiclePersistenceService.getVehicles();
    // An empty cache goes straight to the network, so on this path fetch errors reach the
    // subscriber.
    if (cachedVehicles.isEmpty()) {

      return this.getSegments();
    } else {
      // Here network errors are swallowed and become plain completion, which leaves the cached
      // list as the result.
      Observable observableOfUpdatedVehicles =
          this.loadVehicles().onErrorResumeNext(Observable.empty());
      Observable observableOfCachedVehicles = Observable.just(cachedVehicles);
      // concat subscribes to the refresh only after the cached emission completes, so the cached
      // list always arrives first.
      Observable observableOfVehicles =
          Observable.concat(observableOfCachedVehicles, observableOfUpdatedVehicles);
      Intrinsics.checkExpressionValueIsNotNull(observableOfVehicles,
          "Observable.concat(Observ\u2026ervableOfUpdatedVehicles)");
      return observableOfVehicles;
    }
  }
}
