/*
 * Keeps the vehicle filter screen's state: the price, vehicle class, range, speed, plug and
 * manufacturer sections and the results button are each an observable LiveData. Input comes back
 * through Kotlin function references handed to the section factories. The price, class, range,
 * speed and plug handlers write the change to the VehicleFilterConfigurationStore, rebuild that
 * section, and recount matching vehicles with the returned configuration. The constructor fills
 * every section from the store's loadDefault() configuration, and setVehicles supplies the list
 * that counts run against. The header bar either resets the filter or goes back through the
 * router.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.vehicle.VehicleMarker;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfigurationStore;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewData;
import de.mimelix.yubee.view.common.vehiclefilterview.VehicleFilterableViewDataFactory;
import de.mimelix.yubee.view.main.vehiclefilter.classification.VehicleClassSelection;
import de.mimelix.yubee.view.main.vehiclefilter.manufacturer.ManufacturerLinkFactory;
import de.mimelix.yubee.view.main.vehiclefilter.manufacturer.ManufacturerLinkViewData;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugFactory;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugToggler;
import de.mimelix.yubee.view.main.vehiclefilter.plug.FilterPlugViewData;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceFilter;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryFactory;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;
import de.mimelix.yubee.view.main.vehiclefilter.range.RangeViewData;
import de.mimelix.yubee.view.main.vehiclefilter.range.RangeViewDataFactory;
import de.mimelix.yubee.view.main.vehiclefilter.speed.SpeedViewData;
import de.mimelix.yubee.view.main.vehiclefilter.speed.SpeedViewDataFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

public final class VehicleFilterViewModel {
    /**
     * Created once in the constructor. Its reset action calls resetFilterToDefault on this model,
     * and its back action calls goBack on the router directly.
     */
    private final ActionBanner headerBar;

    /**
     * These mutable holders are private; each is returned as plain LiveData by a getter below, so
     * callers see a read-only type.
     */
    private final MutableLiveData<List<PriceCategoryViewData>> priceCategories$delegate = new MutableLiveData();

    private final MutableLiveData<VehicleFilterableViewData> vehicleClassCategories$delegate = new MutableLiveData();

    private final MutableLiveData<RangeViewData> rangeData$delegate = new MutableLiveData();

    private final MutableLiveData<SpeedViewData> speedData$delegate = new MutableLiveData();

    private final MutableLiveData<List<FilterPlugViewData>> plugData$delegate = new MutableLiveData();

    /**
     * Holds the results button, which is rebuilt by updateFilterCount after each filter change and
     * after setVehicles.
     */
    private final MutableLiveData<FilterButtonViewData> filterButton$delegate = new MutableLiveData();

    private final MutableLiveData<ManufacturerLinkViewData> manufacturerLinkData$delegate = new MutableLiveData();
    /**
     * Holds the filter configuration. Its setters and reset() return the updated
     * VehicleFilterConfiguration, and the handlers rebuild view data and counts from that return
     * value.
     */
    private final VehicleFilterConfigurationStore filterService;
    private final PriceCategoryFactory priceCategoryFactory;
    /**
     * The vehicle class selection kept in this model. Class taps change it through
     * toggleClassification, and construction and reset replace it from the store's categories. The
     * class chips are built from this object, not from the stored configuration.
     */
    private VehicleClassSelection filterData;
    /**
     * Empty until setVehicles is called. Counts are computed against this list, and the
     * manufacturer link hands it to showVehicleResults.
     */
    private List<Vehicle> selectedVehicles = CollectionsKt.emptyList();
    private final VehicleFilterableViewDataFactory vehicleFilterableFactory;
    private final FilterButtonFactory filterButtonFactory;
    private final VehicleFilterRouter vehicleFilterRouter;
    private final RangeViewDataFactory rangeViewDataFactory;
    private final SpeedViewDataFactory speedViewDataFactory;
    private final FilterPlugFactory filterPlugViewDataFactory;
    private final ManufacturerLinkFactory manufacturerLinkViewDataFactory;
    /**
     * Used only by trackShowroomFilter.
     */
    private final TrackingDispatcher tracker;

    /**
     * Nothing in this class calls this, so the screen view is reported only when a caller invokes
     * it.
     */
    public final void trackShowroomFilter() {
        this.tracker.trackScreen(ScreenName.SHOWROOM_FILTER);
    }

    /**
     * Replaces the vehicle list and recounts against the store's loadDefault() configuration. For
     * example, if 40 vehicles are given and 12 pass that configuration, a button built for 12 is
     * posted.
     */
    public final void setVehicles(List<Vehicle> vehicles) {
        Intrinsics.checkParameterIsNotNull(vehicles, "vehicles");
       this.selectedVehicles = vehicles;
       updateFilterCount(this.filterService.loadDefault());
    }

    /**
     * Price category list. It is set in the constructor and posted again on price selection and on
     * reset.
     */
    public final LiveData<List<PriceCategoryViewData>> getPriceCategories() {
        return this.priceCategories$delegate;
    }

    /**
     * Class chip data. It is set in the constructor and on reset, and posted after each class
     * toggle.
     */
    public final LiveData<VehicleFilterableViewData> getVehicleClassCategories() {
        return this.vehicleClassCategories$delegate;
    }

    /**
     * Range section, rebuilt on construction, on reset and on each range change.
     */
    public final LiveData<RangeViewData> getRange() {
        return this.rangeData$delegate;
    }

    /**
     * Speed section, rebuilt on construction, on reset and on each speed change.
     */
    public final LiveData<SpeedViewData> getSpeed() {
        return this.speedData$delegate;
    }

    /**
     * Plug list, rebuilt on construction, on reset and on each plug toggle.
     */
    public final LiveData<List<FilterPlugViewData>> getPlugs() {
        return this.plugData$delegate;
    }

    /**
     * The constructor sets a button for a count of 0; each updateFilterCount afterwards posts the
     * real count.
     */
    public final LiveData<FilterButtonViewData> getFilterButton() {
        return this.filterButton$delegate;
    }

    /**
     * Manufacturer link data. It is rebuilt only at construction and on reset, not when other
     * filters change.
     */
    public final LiveData<ManufacturerLinkViewData> getManufacturerLink() {
        return this.manufacturerLinkData$delegate;
    }

    /**
     * The same banner instance serves for the model's whole life.
     */
    public final ActionBanner getHeaderBar() {
        return this.headerBar;
    }

    /**
     * Calls saveDefault() on the store and only then asks the router to go back. None of the
     * LiveData sections are touched here.
     */
    public final void clearState() {
        this.filterService.saveDefault();
        this.vehicleFilterRouter.goBack();
    }

    private final void onVehicleClassCategorySelected(VehicleMarker item) {
        // only vehicle classifications can be toggled
        VehicleClassification category = item instanceof VehicleClassification ? (VehicleClassification)item : null;
        // A marker that is not a VehicleClassification becomes null above, and the method returns
        // without changing the selection, the store or the count.
        if (category == null) {
            return;
        }


                // The toggle must come first. Otherwise both the posted chip data and the
                // categories written with setCategories would still show the previous selection.
                this.filterData.toggleClassification(category);
                this.vehicleClassCategories$delegate.postValue(createVehicleClassData(this.filterData));
                this.updateFilterCount(this.filterService.setCategories(this.filterData.getSelectedClassesOrNull()));
    }

    /**
     * Stores the new minimum speed, then redraws the speed section from the returned configuration
     * and recounts. The redraw uses setValue, which LiveData allows only on the main thread, so
     * this handler must run there.
     */
    private void onSpeedChanged(Quantity<SpeedUnit> speed) {

                VehicleFilterConfiguration filter = this.filterService.setMinimumSpeed(speed);
                this.speedData$delegate.setValue(createSpeedData(filter));
                this.updateFilterCount(filter);
    }

    /**
     * Runs from the header bar's reset action.
     */
    private final void resetFilterToDefault() {
        // reset() returns the reset configuration. Every section below is rebuilt from it,
        // including the manufacturer link, which the other handlers leave alone.
        VehicleFilterConfiguration filter = this.filterService.reset();
        this.priceCategories$delegate.postValue(this.createPriceCategoryData(filter));
        this.rangeData$delegate.postValue(this.createRangeData(filter));
        this.speedData$delegate.postValue(this.createSpeedData(filter));
        this.plugData$delegate.postValue(this.createPlugData(filter));
        this.manufacturerLinkData$delegate.postValue(this.createManufacturerLinkData(filter));
      // filterData must be replaced before the class data is built on the next line. Otherwise the
      // chips, and any later toggles, would start from the old selection.
      this.filterData = new VehicleClassSelection(filter.getCategories());
                this.vehicleClassCategories$delegate.setValue(this.createVehicleClassData(this.filterData));
        this.updateFilterCount(filter);
    }

    /**
     * Runs the configuration's filter chain over selectedVehicles and posts a button built for the
     * number of survivors.
     */
    private final void updateFilterCount(VehicleFilterConfiguration filter) {
        // For example, if 30 vehicles are selected and 7 pass the chain, the button is created for
        // 7. Because the result is posted, several calls made before the main thread runs deliver
        // only the last count.
        int validVehicleCount = filter.toFilterChain().applyFilters(this.selectedVehicles).size();
        this.filterButton$delegate.postValue(this.filterButtonFactory.create(validVehicleCount));
    }

    public VehicleFilterViewModel(FilterHeaderBarDataFactory filterHeaderBarDataFactory, VehicleFilterConfigurationStore filterService, PriceCategoryFactory priceCategoryViewDataFactory, VehicleFilterableViewDataFactory vehicleFilterableViewDataFactory, FilterButtonFactory filterButtonViewDataFactory, VehicleFilterRouter vehicleFilterRouter, RangeViewDataFactory rangeViewDataFactory, SpeedViewDataFactory speedViewDataFactory, FilterPlugFactory filterPlugViewDataFactory, ManufacturerLinkFactory manufacturerLinkViewDataFactory, TrackingDispatcher tracker) {
        super();
        // Every dependency is checked for null before any field is assigned.
        Intrinsics.checkParameterIsNotNull(filterHeaderBarDataFactory, "filterHeaderBarDataFactory");
        Intrinsics.checkParameterIsNotNull(filterService, "filterService");
        Intrinsics.checkParameterIsNotNull(priceCategoryViewDataFactory, "priceCategoryViewDataFactory");
        Intrinsics.checkParameterIsNotNull(vehicleFilterableViewDataFactory, "vehicleFilterableViewDataFactory");
        Intrinsics.checkParameterIsNotNull(filterButtonViewDataFactory, "filterButtonViewDataFactory");
        Intrinsics.checkParameterIsNotNull(vehicleFilterRouter, "vehicleFilterRouter");
        Intrinsics.checkParameterIsNotNull(rangeViewDataFactory, "rangeViewDataFactory");
        Intrinsics.checkParameterIsNotNull(speedViewDataFactory, "speedViewDataFactory");
        Intrinsics.checkParameterIsNotNull(filterPlugViewDataFactory, "filterPlugViewDataFactory");
        Intrinsics.checkParameterIsNotNull(manufacturerLinkViewDataFactory, "manufacturerLinkViewDataFactory");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        this.filterService = filterService;
        this.priceCategoryFactory = priceCategoryViewDataFactory;
        this.vehicleFilterableFactory = vehicleFilterableViewDataFactory;
        this.filterButtonFactory = filterButtonViewDataFactory;
        this.vehicleFilterRouter = vehicleFilterRouter;
        this.rangeViewDataFactory = rangeViewDataFactory;
        this.speedViewDataFactory = speedViewDataFactory;
        this.filterPlugViewDataFactory = filterPlugViewDataFactory;
        this.manufacturerLinkViewDataFactory = manufacturerLinkViewDataFactory;
        this.tracker = tracker;
        // A bound reference to the private resetFilterToDefault, so the header bar can call it as
        // a Function0. The name and signature getters describe that target for Kotlin reflection.
        final class ResetFilterRef extends FunctionReference implements Function0 {
            ResetFilterRef(VehicleFilterViewModel viewModel) {
                super(0, viewModel);
            }

            public Object invoke() {
                this.invokeResetFilterToDefault();
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "resetFilterToDefault";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "resetFilterToDefault()V";
            }

            public final void invokeResetFilterToDefault() {
                ((VehicleFilterViewModel)this.receiver).resetFilterToDefault();
            }
        }
        // The header bar is built before any section. Its back action goes straight to the router
        // through GoBackRef and bypasses this model.
        this.headerBar = filterHeaderBarDataFactory.createHeaderBar((new ResetFilterRef(this)), (new GoBackRef(this.vehicleFilterRouter)));
        this.filterData = new VehicleClassSelection(CollectionsKt.emptyList());
        // The stored configuration is loaded once, and every section below is built from it.
        // filterData is replaced from its categories before the class chips are built from
        // filterData.
        VehicleFilterConfiguration filter = this.filterService.loadDefault();
        this.priceCategories$delegate.setValue(this.createPriceCategoryData(filter));
        this.filterData = new VehicleClassSelection(filter.getCategories());
                this.vehicleClassCategories$delegate.setValue(this.createVehicleClassData(this.filterData));
         this.rangeData$delegate.setValue(this.createRangeData(filter));
        this.speedData$delegate.setValue(this.createSpeedData(filter));
        this.plugData$delegate.setValue(this.createPlugData(filter));
        // Unlike the sections around it, this value is posted, so observers receive it on a later
        // main-thread pass rather than at once.
        this.manufacturerLinkData$delegate.postValue(this.createManufacturerLinkData(filter));
        // The button is set synchronously for 0, and then updateFilterCount posts the real count.
        // selectedVehicles is still the empty list at this point, so that count covers no vehicles
        // until setVehicles runs.
        this.filterButton$delegate.setValue(this.filterButtonFactory.create(0));
        this.updateFilterCount(filter);
    }

    /**
     * Passes the factory a new reference to onPriceCategorySelected together with the
     * configuration; a new reference object is made on each rebuild.
     */
    private final List<PriceCategoryViewData> createPriceCategoryData(VehicleFilterConfiguration filter) {
        final class PriceCategorySelectedRef extends FunctionReference implements Function1 {
            PriceCategorySelectedRef(VehicleFilterViewModel viewModel) {
                super(1, viewModel);
            }

            /**
             * The untyped argument is cast, so any value that is not a PriceFilter throws
             * ClassCastException here.
             */
            public Object invoke(Object priceCategory) {
                this.invokeOnPriceCategorySelected((PriceFilter)priceCategory);
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "onPriceCategorySelected";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "onPriceCategorySelected(Lde/mimelix/yubee/view/main/vehiclefilter/price/PriceCategory;)V";
            }

            public final void invokeOnPriceCategorySelected(PriceFilter priceCategory) {
                ((VehicleFilterViewModel)this.receiver).onPriceCategorySelected(priceCategory);
            }
        }
        return this.priceCategoryFactory.createCategories(new PriceCategorySelectedRef(this), filter);
    }

    /**
     * Builds chip data from the selection passed in, not from the store. Chip taps come back
     * through onVehicleClassCategorySelected.
     */
    private final VehicleFilterableViewData createVehicleClassData(VehicleClassSelection filterData) {
        final class VehicleClassSelectedRef extends FunctionReference implements Function1 {
            VehicleClassSelectedRef(VehicleFilterViewModel viewModel) {
                super(1, viewModel);
            }

            /**
             * The argument is cast to VehicleMarker; non-classification markers are filtered out
             * later in the handler.
             */
            public Object invoke(Object item) {
                this.invokeOnVehicleClassCategorySelected((VehicleMarker)item);
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "onVehicleClassCategorySelected";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "onVehicleClassCategorySelected(Lde/mimelix/yubee/domain/vehicle/Filterable;)V";
            }

            public final void invokeOnVehicleClassCategorySelected(VehicleMarker item) {
                ((VehicleFilterViewModel)this.receiver).onVehicleClassCategorySelected(item);
            }
        }
        return this.vehicleFilterableFactory.createVehicleClassFilterData(new VehicleClassSelectedRef(this), filterData);
    }

    /**
     * Wires the range view data to onRangeChanged. The range, speed and plug factories take the
     * configuration first and the callback second, the reverse of the price, class and
     * manufacturer factories.
     */
    private final RangeViewData createRangeData(VehicleFilterConfiguration filter) {
        final class RangeChangedRef extends FunctionReference implements Function1 {
            RangeChangedRef(VehicleFilterViewModel viewModel) {
                super(1, viewModel);
            }

            /**
             * The argument is cast to a raw Quantity; its unit is not checked here.
             */
            public Object invoke(Object range) {
                this.invokeOnRangeChanged((Quantity)range);
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "onRangeChanged";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "onRangeChanged(Lde/mimelix/yubee/common/measures/quantity/Quantity;)V";
            }

            public final void invokeOnRangeChanged(Quantity<DistanceUnit> range) {
                ((VehicleFilterViewModel)this.receiver).onRangeChanged(range);
            }
        }
        return this.rangeViewDataFactory.createRangeViewData(filter, new RangeChangedRef(this));
    }

    /**
     * Wires the speed view data to onSpeedChanged, with the configuration first and the callback
     * second.
     */
    private final SpeedViewData createSpeedData(VehicleFilterConfiguration filter) {
        final class SpeedChangedRef extends FunctionReference implements Function1 {
            SpeedChangedRef(VehicleFilterViewModel viewModel) {
                super(1, viewModel);
            }

            public Object invoke(Object speed) {
                this.invokeOnSpeedChanged((Quantity)speed);
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "onSpeedChanged";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "onSpeedChanged(Lde/mimelix/yubee/common/measures/quantity/Quantity;)V";
            }

            public final void invokeOnSpeedChanged(Quantity<SpeedUnit> speed) {
                ((VehicleFilterViewModel)this.receiver).onSpeedChanged(speed);
            }
        }
        return this.speedViewDataFactory.createSpeedViewData(filter, new SpeedChangedRef(this));
    }

    /**
     * Wires each plug entry to onPlugSelected, with the configuration first and the callback
     * second.
     */
    private final List<FilterPlugViewData> createPlugData(VehicleFilterConfiguration filter) {
        final class PlugSelectedRef extends FunctionReference implements Function1 {
            PlugSelectedRef(VehicleFilterViewModel viewModel) {
                super(1, viewModel);
            }

            /**
             * A value that is not a PlugType throws ClassCastException on this cast.
             */
            public Object invoke(Object plug) {
                this.invokeOnPlugSelected((PlugType)plug);
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "onPlugSelected";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "onPlugSelected(Lde/mimelix/yubee/common/domainobject/plugtype/PlugType;)V";
            }

            public final void invokeOnPlugSelected(PlugType plug) {
                ((VehicleFilterViewModel)this.receiver).onPlugSelected(plug);
            }
        }
        return this.filterPlugViewDataFactory.createFilterPlugs(filter, new PlugSelectedRef(this));
    }

    /**
     * Gives the manufacturer link a no-argument reference to onManufacturerSelectionClick, passing
     * the callback first and the configuration second.
     */
    private final ManufacturerLinkViewData createManufacturerLinkData(VehicleFilterConfiguration filter) {
        final class ManufacturerClickRef extends FunctionReference implements Function0 {
            ManufacturerClickRef(VehicleFilterViewModel viewModel) {
                super(0, viewModel);
            }

            public Object invoke() {
                this.invokeOnManufacturerSelectionClick();
                return Unit.INSTANCE;
            }

            public final String getName() {
                return "onManufacturerSelectionClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(VehicleFilterViewModel.class);
            }

            public final String getSignature() {
                return "onManufacturerSelectionClick()V";
            }

            public final void invokeOnManufacturerSelectionClick() {
                ((VehicleFilterViewModel)this.receiver).onManufacturerSelectionClick();
            }
        }
        return this.manufacturerLinkViewDataFactory.createLinkViewData(new ManufacturerClickRef(this), filter);
    }

    /**
     * Stores the chosen category's price as the maximum price, then rebuilds the price list from
     * the returned configuration so the new choice is shown, and recounts with that same
     * configuration.
     */
    private final void onPriceCategorySelected(PriceFilter priceCategory) {
        VehicleFilterConfiguration filter = this.filterService.setMaximumPrice(priceCategory.getPrice());
        this.priceCategories$delegate.postValue(this.createPriceCategoryData(filter));
        this.updateFilterCount(filter);
    }

    /**
     * Stores the minimum range and redraws the range section with setValue, which LiveData allows
     * only on the main thread, then recounts.
     */
    private final void onRangeChanged(Quantity<DistanceUnit> range) {
                VehicleFilterConfiguration filter = this.filterService.setMinimumRange(range);
                this.rangeData$delegate.setValue(this.createRangeData(filter));
                this.updateFilterCount(filter);
    }

    /**
     * Toggling is handed to a new FilterPlugToggler, which receives the store itself and returns
     * the resulting configuration. The plug list and the count are both rebuilt from that return
     * value.
     */
    private final void onPlugSelected(PlugType plug) {
     VehicleFilterConfiguration filter = new FilterPlugToggler().toggleFilter(plug, this.filterService);
                this.plugData$delegate.postValue(this.createPlugData(filter));
                this.updateFilterCount(filter);
    }

    /**
     * Passes selectedVehicles unchanged to showVehicleResults; the filter configuration is not
     * applied in this method.
     */
    private final void onManufacturerSelectionClick() {
        this.vehicleFilterRouter.showVehicleResults(this.selectedVehicles);
    }
}
