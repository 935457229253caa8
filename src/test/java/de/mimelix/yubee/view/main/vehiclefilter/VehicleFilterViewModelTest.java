/*
 * Tests the vehicle filter against the backend's vehicle segments, loaded in setUp after the main
 * navigation has moved to the filter destination. openFilter builds the view model through its
 * factory and waits until the button count leaves its starting zero. showFilterScreen hosts the
 * fragment with the vehicles as parcelable arguments, lays it out and waits for the full count of
 * five. The tests tap a size tile through touch events, reset and apply, and combine a price
 * choice with a manufacturer picked on its own screen, after which a fresh showroom lists only the
 * matching vehicle.
 */
package de.mimelix.yubee.view.main.vehiclefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.FilterBindingBase;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.vehiclefilter.price.PriceCategoryViewData;
import de.mimelix.yubee.view.main.vehiclefiltermanufacturer.ManufacturerFilterFragment;
import de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModel;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModelFactory;
import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The filter counts the vehicles its price, manufacturer and size choices keep; applying it narrows
 * the showroom list, and after a reset it filters nothing.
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
        // The filter factory and the fragments take the main navigation controller, so it is moved
        // to the filter destination before any test builds one.
        host.main.navigate(R.id.filterFragment);
        // blockingFirst blocks until the first segment list arrives; the whole test then reuses
        // this list.
        vehicles = ServiceModule.companion.createVehicleUseCase().getSegments().blockingFirst();
    }

    private VehicleFilterViewModel openFilter() throws InterruptedException {
        VehicleFilterViewModel filter = VehicleFilterFactory.Companion.createViewModel(host.main);
        filter.setVehicles(vehicles);
        // the button starts at 0 until the count comes in
        ScreenTestSupport.awaitOnMainThread(() -> !filter.getFilterButton().getValue().getText().equals("Show 0 vehicles"));
        return filter;
    }

    /** The filter screen as the showroom opens it, laid out on a tall window. */
    private View showFilterScreen() throws InterruptedException {
        // The fragment's arguments carry the vehicles as parcelables, one per loaded vehicle and
        // in the same order.
        ParcelableVehicle[] parcels = new ParcelableVehicle[vehicles.size()];
        for (int i = 0; i < parcels.length; i++) {
            parcels[i] = ParcelableVehicle.Companion.fromVehicle(vehicles.get(i));
        }
        View screen = host.show(new FilterFragment(), new FilterFragmentArgs.Builder(parcels).build().toBundle()).getView();
        // A 3000 pixel tall layout gives every view its bounds, which the touch test needs to aim
        // at the icon.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 3000);
        TextView count = screen.findViewById(R.id.buttonTextView);
        // Five is the count with nothing filtered, the same figure the combined test reads from
        // openFilter.
        ScreenTestSupport.awaitOnMainThread(() -> count.getText().toString().equals("Show 5 vehicles"));
        return screen;
    }

    @Test
    public void sizeTileTappedOnItsIconFilters() throws InterruptedException {
        View screen = showFilterScreen();
        ViewGroup smallTile = screen.findViewById(R.id.filterVehicleclassification).findViewById(R.id.filterSquareButtonWithIcon);
        View icon = smallTile.findViewById(R.id.iconView);
        // The centre of the icon, so the tap lands on the icon rather than elsewhere in the tile.
        float x = icon.getLeft() + icon.getWidth() / 2f;
        float y = icon.getTop() + icon.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap; both events carry the down
        // time as the gesture start.
        smallTile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        smallTile.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // the two small vehicles, the Volta City S and the Pico XS
        TextView count = screen.findViewById(R.id.buttonTextView);
        ScreenTestSupport.awaitOnMainThread(() -> count.getText().toString().equals("Show 2 vehicles"));
        assertEquals("Show 2 vehicles", count.getText().toString());
    }

    @Test
    public void resetThenApplyLeavesNoFilter() throws InterruptedException {
        View screen = showFilterScreen();
        // the user moves the speed slider one step up, then taps Reset in the header and Apply
        ((FilterBindingBase) DataBindingUtil.getBinding(screen.findViewById(R.id.filterSlider))).filterSeekBar
                .onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        ((View) screen.findViewById(R.id.countText).getParent()).performClick();
        // Idling the main looper lets the reset take effect before Apply is tapped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.applyButton).performClick();

        // A settings store newly created from the service module must report no active filters, so
        // Apply stored the reset state.
        assertFalse(ServiceModule.companion.createSettingsStore().hasActiveFilters());
    }

    @Test
    public void priceAndManufacturerNarrowTheCountAndTheAppliedFilterTheShowroom() throws InterruptedException {
        VehicleFilterViewModel filter = openFilter();
        assertEquals("Show 5 vehicles", filter.getFilterButton().getValue().getText());

        // at most 30 000 EUR: the Volta (29 900) and the Pico (19 900)
        List<PriceCategoryViewData> prices = filter.getPriceCategories().getValue();
        // The third price category in the list; the test relies on the categories keeping this
        // order.
        prices.get(2).invokeOnClick();
        ScreenTestSupport.awaitOnMainThread(() -> filter.getFilterButton().getValue().getText().equals("Show 2 vehicles"));
        assertEquals("Show 2 vehicles", filter.getFilterButton().getValue().getText());

        // the manufacturer link opens the manufacturer list with the vehicles
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The click navigates the main controller, whose back stack entry then supplies the
        // manufacturer fragment's arguments.
        filter.getManufacturerLink().getValue().performClick();
        ManufacturerFilterFragment manufacturers = host.show(new ManufacturerFilterFragment(),
                host.main.getBackStackEntry(R.id.manufacturerFilterFragment).getArguments());
        RecyclerView rows = manufacturers.getView().findViewById(R.id.manufacturerRecycler);
        ScreenTestSupport.awaitOnMainThread(() -> rows.getAdapter().getItemCount() == 5);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        // sorted by name: Arbor, Kestrel, Nordwind, Pico, Volta
        View pico = rows.findViewHolderForAdapterPosition(3).itemView;
        // The bindings run now, so the row holds its manufacturer before it is clicked.
        DataBindingUtil.getBinding(pico).executePendingBindings();
        pico.performClick();

        // back on the filter screen, which is built anew
        VehicleFilterViewModel refreshed = openFilter();
        // One vehicle remains: the price choice kept two and the manufacturer pick narrows them to
        // one, and a new view model still sees both choices.
        assertEquals("Show 1 vehicles", refreshed.getFilterButton().getValue().getText());
        // The showroom built after clearState still shows a single vehicle, so clearState does not
        // drop the applied filter.
        refreshed.clearState();

        VehicleSelectionViewModel showroom = VehicleSelectionViewModelFactory.create(host.main, host.activity.getLifecycle());
        showroom.loadVehicles();
        ScreenTestSupport.awaitOnMainThread(() -> showroom.getVehicleItems().getValue() != null);
        List<VehicleItemViewData> shown = showroom.getVehicleItems().getValue();
        // Only the XS is left, the vehicle that passed both the price and the manufacturer choice.
        assertEquals(1, shown.size());
        assertEquals("XS", shown.get(0).getName());
    }
}
