/*
 * Keeps a stream of outside temperatures current while driving. Each updateTemperature call asks
 * RefreshPolicy whether a fetch is due; if so it drops earlier subscriptions, records the refresh
 * and subscribes to TemperatureProvider on the schedulers from RxSchedulers. Each value received
 * goes out through the subject and tells the policy the request finished, while an error only
 * invalidates the policy and never reaches observers.
 */
package de.mimelix.yubee.temperature;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class TemperatureUpdater {
  private CompositeDisposable disposables;
  private final RefreshPolicy refreshPolicy;
  private final TemperatureProvider temperatureService;
  /**
   * Gives each observer only values emitted after it subscribes; nothing is replayed.
   */
  private final PublishSubject<Quantity<TemperatureUnit>> temperatureSubject;

  public TemperatureUpdater(TemperatureProvider temperatureApiService, RefreshPolicy status) {
    this.temperatureService = temperatureApiService;
    this.refreshPolicy = status;
    this.disposables = new CompositeDisposable();
    PublishSubject<Quantity<TemperatureUnit>> subject = PublishSubject.create();
    this.temperatureSubject = subject;
  }

  private final void resetDisposables() {
    // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is needed
    // before the next subscription is stored.
    this.disposables.dispose();
    this.disposables = new CompositeDisposable();
  }

  private final void requestTemperature(GeoLocation location) {
    Disposable subscription =
        RxSchedulers.transformers.applyObservableSchedulers(this.temperatureService.fetchTemperature(location))
            .subscribe(
                new Consumer<Quantity<TemperatureUnit>>() {
                  @Override
                  public final void accept(Quantity<TemperatureUnit> quantity) {
                    TemperatureUpdater.this.temperatureSubject
                        .onNext(quantity);
                    TemperatureUpdater.this.refreshPolicy
                        .completeRequest();
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public final void accept(Throwable throwable) {
                    // Invalidating sets needsRefresh, so the next updateTemperature call retries
                    // without waiting for distance or time.
                    TemperatureUpdater.this.refreshPolicy
                        .invalidate();
                  }
                });
    this.disposables.add(subscription);
  }

  public final void updateTemperature(GeoLocation location, Quantity<DistanceUnit> totalDrivenDistance) {
    if (this.refreshPolicy.shouldRefresh(totalDrivenDistance)) {
      resetDisposables();
      // Recorded before subscribing, so a fetch finishing on the calling thread cannot run
      // completeRequest first and then be left marked in flight.
      this.refreshPolicy.recordRefresh(totalDrivenDistance);
      requestTemperature(location);
    }
  }

  public final Observable<Quantity<TemperatureUnit>> observeTemperatures() {
    return this.temperatureSubject;
  }
}
