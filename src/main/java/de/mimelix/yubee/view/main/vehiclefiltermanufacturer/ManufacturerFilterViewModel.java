/*
 * Collects the distinct manufacturer names of the given vehicles, orders them once with
 * ManufacturerSorter, and for each filter configuration posts one row per name with its chosen
 * flag. The chosen names live in the filter store, not here: a toggle reloads the current
 * configuration, flips the name, stores the result through setManufacturers and publishes the
 * configuration that comes back. A null manufacturer list means none is chosen.
 */
package de.mimelix.yubee.view.main.vehiclefiltermanufacturer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.event.screen.ScreenName;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfigurationStore;
import de.mimelix.yubee.view.common.banner.ActionBanner;
import de.mimelix.yubee.view.main.vehiclefilter.slider.ManufacturerSorter;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Manufacturer filter: lists the manufacturers of the given vehicles, sorted by name, and keeps
 * the chosen ones in the filter being edited. No manufacturer chosen means all of them.
 */
public final class ManufacturerFilterViewModel {
    private final List<String> manufacturers;
    private final VehicleFilterConfigurationStore filterService;
    private final TabNavigator navigator;
    private final TrackingDispatcher tracker;
    private final MutableLiveData<List<ManufacturerViewData>> manufacturerItems = new MutableLiveData<>();
    private final ActionBanner toolbarViewData;

    public ManufacturerFilterViewModel(List<Vehicle> vehicles, VehicleFilterConfigurationStore filterService, TabNavigator navigator,
                                       TrackingDispatcher tracker) {
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        Intrinsics.checkNotNullParameter(filterService, "filterService");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // The LinkedHashSet drops repeated names before sorting. Example: vehicles from B, A, B
        // give {B, A}.
        Set<String> names = new LinkedHashSet<>();
        for (Vehicle vehicle : vehicles) {
            names.add(vehicle.getInformation().getManufacturer());
        }
        // The list is fixed for the model's lifetime; later toggles change only the chosen flags.
        this.manufacturers = ManufacturerSorter.sortManufacturers(new ArrayList<>(names));
        this.filterService = filterService;
        this.navigator = navigator;
        this.tracker = tracker;
        this.toolbarViewData = new ActionBanner.Builder(R.string.vehicle_filter_manufacturer_label)
                .setIconRes(R.drawable.ic_arrow_left)
                .setPrimaryAction(() -> {
                    navigator.canNavigateBack();
                    return Unit.INSTANCE;
                })
                .build();
        // The first rows reflect the stored configuration, so earlier choices show as selected.
        publish(filterService.loadDefault());
    }

    public final ActionBanner getToolbarViewData() {
        return this.toolbarViewData;
    }

    public final LiveData<List<ManufacturerViewData>> getManufacturers() {
        return this.manufacturerItems;
    }

    public final void trackScreen() {
        this.tracker.trackScreen(ScreenName.SHOWROOM_FILTER_MANUFACTURER);
    }

    private void toggleManufacturer(String manufacturer) {
        // The current choice is re-read from the store on each toggle, so the store rather than
        // the rows is the source of truth.
        List<String> chosen = this.filterService.loadDefault().getManufacturers();
        List<String> updated = chosen != null ? new ArrayList<>(chosen) : new ArrayList<>();
        // remove returns false when the name was absent, and the name is then added. Example: [A]
        // toggled with B gives [A, B], then A gives [B], then B gives [].
        if (!updated.remove(manufacturer)) {
            updated.add(manufacturer);
        }
        // An empty choice is stored as null, and the rows are rebuilt from the configuration the
        // store returns.
        publish(this.filterService.setManufacturers(updated.isEmpty() ? null : updated));
    }

    private void publish(VehicleFilterConfiguration configuration) {
        List<String> chosen = configuration.getManufacturers();
        List<ManufacturerViewData> items = new ArrayList<>(this.manufacturers.size());
        for (int index = 0; index < this.manufacturers.size(); index++) {
            String manufacturer = this.manufacturers.get(index);
            // With a null choice no row is marked; chosen names not among this model's
            // manufacturers are ignored.
            items.add(new ManufacturerViewData(manufacturer, chosen != null && chosen.contains(manufacturer),
                    index == this.manufacturers.size() - 1, () -> {
                        toggleManufacturer(manufacturer);
                        return Unit.INSTANCE;
                    }));
        }
        // postValue hands the rows to observers later on the main thread.
        this.manufacturerItems.postValue(items);
    }
}
