/*
 * Holds the full vehicle list and an optional search term, and derives the visible item list, the
 * header banner and a loading flag, which it exposes as LiveData. Loaded vehicles pass through
 * updateVehicles, which stores them, republishes the items and rebuilds the header. Visible items
 * are the stored vehicles sorted, then filtered by the current filter configuration, then narrowed
 * by the search term. SearchListener calls change the term and republish. Item clicks go to the
 * detail route and the header action goes to the filter route, both through the router. Each Rx
 * subscription is passed to addDisposable.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.EventType;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleRecordSource;
import de.mimelix.yubee.vehicle.VehicleSearch;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfigurationStore;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.VehicleDetail;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.VehicleDetailMapper;
import de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize.ParcelableVehicleDetail;
import de.mimelix.yubee.view.main.vehicleselection.search.SearchListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VehicleSelectionViewModel extends DisposableHost implements SearchListener {

    private final VehicleRecordSource vehicleService;

    private final VehicleSelectionRouter vehicleSelectionRouter;

    private final ErrorHandler errorHandler;

    private final ResourceProvider resourceProvider;

    private final VehicleFilterConfigurationStore vehicleFilterService;

    private final VehicleSelectionHeaderBarDataFactory headerBarDataFactory;

    private final VehicleItemViewDataFactory viewDataFactory;

    private final TrackingDispatcher tracker;

    /**
     * Items currently shown. Rebuilt in full on every publish, never patched.
     */
    private final MutableLiveData<List<VehicleItemViewData>> vehicleItems;

    private final MutableLiveData<ActionBanner> headerBar;

    private final MutableLiveData<Boolean> loading;

    /**
     * Unfiltered, unsorted vehicles from the last emission. It starts empty, and an empty list
     * makes the header show its loading state.
     */
    private List<Vehicle> vehicles;
    /**
     * Null means no search is active. Set by onSearch and reset to null by onClear.
     */
    private String searchTerm;

    public VehicleSelectionViewModel(VehicleRecordSource vehicleRecordSource, VehicleSelectionRouter vehicleSelectionRouter, ErrorHandler errorHandler, ResourceProvider resourceProvider, VehicleFilterConfigurationStore vehicleFilterConfigurationStore, VehicleSelectionHeaderBarDataFactory vehicleSelectionHeaderBarDataFactory, VehicleItemViewDataFactory vehicleItemViewDataFactory, TrackingDispatcher trackingDispatcher) {
        Intrinsics.checkNotNullParameter(vehicleRecordSource, "vehicleService");
        Intrinsics.checkNotNullParameter(vehicleSelectionRouter, "vehicleSelectionRouter");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(vehicleFilterConfigurationStore, "vehicleFilterService");
        Intrinsics.checkNotNullParameter(vehicleSelectionHeaderBarDataFactory, "vehicleSelectionHeaderBarDataFactory");
        Intrinsics.checkNotNullParameter(vehicleItemViewDataFactory, "vehicleSelectionViewDataFactory");
        Intrinsics.checkNotNullParameter(trackingDispatcher, "tracker");
        this.vehicleService = vehicleRecordSource;
        this.vehicleSelectionRouter = vehicleSelectionRouter;
        this.errorHandler = errorHandler;
        this.resourceProvider = resourceProvider;
        this.vehicleFilterService = vehicleFilterConfigurationStore;
        this.headerBarDataFactory = vehicleSelectionHeaderBarDataFactory;
        this.viewDataFactory = vehicleItemViewDataFactory;
        this.tracker = trackingDispatcher;
        this.vehicleItems = new MutableLiveData<>();
        this.headerBar = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.vehicles = new ArrayList<>();
        // setValue runs synchronously and is only allowed on the main thread, so the constructor
        // must run there. Later updates use postValue so they can come from any thread.
        this.loading.setValue(Boolean.FALSE);
        this.headerBar.setValue(createHeaderBarData());
    }

    private final ActionBanner createHeaderBarData() {
        VehicleSelectionHeaderBarDataFactory vehicleSelectionHeaderBarDataFactory = this.headerBarDataFactory;
        VehicleSelectionIconStatus.Companion companion = VehicleSelectionIconStatus.Companion;
        // vehicles.isEmpty() serves as the loading flag, so a load that returns no vehicles leaves
        // the header in its blocked loading state.
        return vehicleSelectionHeaderBarDataFactory.createHeaderBarData(companion.fromFlags(this.vehicles.isEmpty(), this.vehicleFilterService.hasActiveFilters()), () -> {
            routeToFilter();
            return Unit.INSTANCE;
        });
    }

    // Returns null when no search term is set.
    private final List<Vehicle> applySearch(List<Vehicle> list) {
        String term = this.searchTerm;
        if (term != null) {
            return new VehicleSearch(list).search(term);
        }
        return null;
    }

    private final List<Vehicle> getFilteredVehicles() {
        // CollectionsKt.sorted returns a new sorted list, so the stored list keeps its order.
        // Sorting happens before filtering, so the filter chain sees vehicles in sorted order. The
        // filter configuration is loaded again on every call, so filter changes made elsewhere
        // take effect on the next publish.
        List<Vehicle> filtered = this.vehicleFilterService.loadCurrent().toFilterChain().applyFilters(CollectionsKt.sorted(this.vehicles));
        List<Vehicle> searched = applySearch(filtered);
        return searched != null ? searched : filtered;
    }

    private final void onVehicleClick(String vehicleId) {
        Iterable<Vehicle> filteredVehicles = getFilteredVehicles();
        // Details are built for every visible vehicle, in visible order, not only for the clicked
        // one. The router therefore receives the whole list plus the clicked id.
        // collectionSizeOrDefault only presizes the list, using 10 when the size is unknown.
        ArrayList<VehicleDetail> vehicleDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredVehicles, 10));
        for (Vehicle vehicle : filteredVehicles) {
            vehicleDetails.add(VehicleDetailMapper.Companion.map(vehicle, this.resourceProvider));
        }
        ArrayList<ParcelableVehicleDetail> parcelableDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vehicleDetails, 10));
        for (VehicleDetail vehicleDetail : vehicleDetails) {
            parcelableDetails.add(ParcelableVehicleDetail.Companion.fromVehicleDetail(vehicleDetail));
        }
        this.vehicleSelectionRouter.showVehicleDetails(vehicleId, parcelableDetails);
    }

    private final void routeToFilter() {
        // Does nothing while no vehicles have loaded, which matches the blocked icon shown in that
        // state.
        if (!this.vehicles.isEmpty()) {
            // The current filter configuration is saved before routing.
            this.vehicleFilterService.saveCurrent();
            VehicleSelectionRouter vehicleSelectionRouter = this.vehicleSelectionRouter;
            // The filter screen gets the searched list without filters applied. With no search
            // term it gets the full stored list.
            List<Vehicle> searched = applySearch(this.vehicles);
            if (searched == null) {
                searched = this.vehicles;
            }
            vehicleSelectionRouter.showVehicles(searched);
        }
    }

    private final void publishVehicleItems() {
        Iterable<Vehicle> filteredVehicles = getFilteredVehicles();
        ArrayList<VehicleItemViewData> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredVehicles, 10));
        for (Vehicle vehicle : filteredVehicles) {
            // Each item's callback reports the clicked vehicle's string id. onVehicleClick then
            // recomputes the visible list at click time, so the details reflect the filter and
            // search state when the click happens, not when the item was built.
            items.add(this.viewDataFactory.createViewData(vehicle, vehicleId -> {
                Intrinsics.checkNotNullParameter(vehicleId, "p1");
                onVehicleClick(vehicleId);
                return Unit.INSTANCE;
            }));
        }
        // postValue is safe from a background thread. If several posts happen before the main
        // thread runs, only the last value is delivered.
        this.vehicleItems.postValue(items);
    }

    private final void updateVehicles(List<Vehicle> list) {
        // The list is replaced, not copied, and it is stored before publishing and rebuilding the
        // header so both read the new data.
        this.vehicles = list;
        publishVehicleItems();
        this.headerBar.postValue(createHeaderBarData());
    }

    public final LiveData<ActionBanner> getHeaderBar() {
        return this.headerBar;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<List<VehicleItemViewData>> getVehicleItems() {
        return this.vehicleItems;
    }

    public final void loadVehicles() {
        // Subscribes to the cached segments. Every emission replaces the stored vehicles. Errors
        // go to the error handler, and the stored list and items stay unchanged.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.vehicleService.getCachedSegments()).subscribe(new Consumer<List<Vehicle>>() {
            @Override
            public void accept(List<Vehicle> list) {
                VehicleSelectionViewModel viewModel = VehicleSelectionViewModel.this;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                viewModel.updateVehicles(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                ErrorHandler errorHandler = VehicleSelectionViewModel.this.errorHandler;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                errorHandler.onError(th);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "defaultObserve(vehicleSe\u2026r(it) }\n                )");
        addDisposable(disposable);
    }

    public final void reloadVehicles() {
        // Like loadVehicles but uses getSegments. The loading flag is reset to false on success
        // and on error alike, so a failed reload does not leave it stuck.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.vehicleService.getSegments()).subscribe(new Consumer<List<Vehicle>>() {
            @Override
            public void accept(List<Vehicle> list) {
                VehicleSelectionViewModel viewModel = VehicleSelectionViewModel.this;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                viewModel.updateVehicles(list);
                VehicleSelectionViewModel.this.loading.postValue(Boolean.FALSE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                ErrorHandler errorHandler = VehicleSelectionViewModel.this.errorHandler;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                errorHandler.onError(th);
                VehicleSelectionViewModel.this.loading.postValue(Boolean.FALSE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "defaultObserve(vehicleSe\u2026      }\n                )");
        addDisposable(disposable);
    }

    public final void trackScreenView() {
        this.tracker.trackEventType(EventType.SHOW_CARS);
        this.tracker.trackScreen(ScreenName.SHOWROOM_MAIN);
    }

    /**
     * Rebuilds the header from the current vehicles and filter state, for example after the
     * filters change elsewhere.
     */
    public final void refreshHeaderBar() {
        this.headerBar.postValue(createHeaderBarData());
    }

    @Override // de.mimelix.yubee.view.main.vehicleselection.search.SearchListener
    public void onClear() {
        // Clearing the term republishes so the list shows all vehicles again after filtering.
        this.searchTerm = null;
        publishVehicleItems();
    }

    @Override // de.mimelix.yubee.view.main.vehicleselection.search.SearchListener
    public void onSearch(String searchTerm) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        this.searchTerm = searchTerm;
        publishVehicleItems();
    }

    public final void refreshVehicleList() {
        // On each emission the items are republished from the stored vehicles and the current
        // filter and search state. The stored list itself is not replaced here.
        Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.vehicleService.getSegments()).subscribe(new Consumer<List<Vehicle>>() {
            @Override
            public void accept(List<Vehicle> list) {
                VehicleSelectionViewModel.this.publishVehicleItems();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                ErrorHandler errorHandler = VehicleSelectionViewModel.this.errorHandler;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                errorHandler.onError(th);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "RxSubscriber.defaultObse\u2026andler.handleError(it) })");
        addDisposable(disposable);
    }
}
