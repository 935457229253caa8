package de.mimelix.yubee.view.main.vehiclefilter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;
import de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerFilterFragment;
import de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModel;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModelFactory;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The filter counts the vehicles its price and manufacturer choices keep; applying it narrows the
 * showroom list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleFilterViewModelTest {
    private FragmentHost host;
    private List<Vehicle> vehicles;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        host = new FragmentHost();
        host.main.navigate(R.id.filterFragment);
        vehicles = ServiceModule.companion.createVehicleUseCase().getSegments().blockingFirst();
    }

    private VehicleFilterViewModel openFilter() throws InterruptedException {
        VehicleFilterViewModel filter = VehicleFilterFactory.Companion.createViewModel(host.main);
        filter.setVehicles(vehicles);
        // the button starts at 0 until the count comes in
        ScreenTestSupport.awaitOnMainThread(() -> !filter.getFilterButton().getValue().getText().equals("Show 0 vehicles"));
        return filter;
    }

    @Test
    public void priceAndManufacturerNarrowTheCountAndTheAppliedFilterTheShowroom() throws InterruptedException {
        VehicleFilterViewModel filter = openFilter();
        assertEquals("Show 5 vehicles", filter.getFilterButton().getValue().getText());

        // at most 30 000 EUR: the Volta (29 900) and the Pico (19 900)
        List<PriceCategoryViewData> prices = filter.getPriceCategories().getValue();
        prices.get(2).invokeOnClick();
        ScreenTestSupport.awaitOnMainThread(() -> filter.getFilterButton().getValue().getText().equals("Show 2 vehicles"));
        assertEquals("Show 2 vehicles", filter.getFilterButton().getValue().getText());

        // the manufacturer link opens the manufacturer list with the vehicles
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        filter.getManufacturerLink().getValue().performClick();
        ManufacturerFilterFragment manufacturers = host.show(new ManufacturerFilterFragment(),
                host.main.getBackStackEntry(R.id.manufacturerFilterFragment).getArguments());
        RecyclerView rows = manufacturers.getView().findViewById(R.id.manufacturerRecycler);
        ScreenTestSupport.awaitOnMainThread(() -> rows.getAdapter().getItemCount() == 5);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        // sorted by name: Arbor, Kestrel, Nordwind, Pico, Volta
        View pico = rows.findViewHolderForAdapterPosition(3).itemView;
        DataBindingUtil.getBinding(pico).executePendingBindings();
        pico.performClick();

        // back on the filter screen, which is built anew
        VehicleFilterViewModel refreshed = openFilter();
        assertEquals("Show 1 vehicles", refreshed.getFilterButton().getValue().getText());
        refreshed.clearState();

        VehicleSelectionViewModel showroom = VehicleSelectionViewModelFactory.create(host.main, host.activity.getLifecycle());
        showroom.loadVehicles();
        ScreenTestSupport.awaitOnMainThread(() -> showroom.getVehicleItems().getValue() != null);
        List<VehicleItemViewData> shown = showroom.getVehicleItems().getValue();
        assertEquals(1, shown.size());
        assertEquals("XS", shown.get(0).getName());
    }
}
