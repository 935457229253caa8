/*
 * Tests the showroom's view model and fragment against the backend's vehicles. setUp builds the
 * model on its own navigation controller and a set-up activity's lifecycle, loads the vehicles and
 * waits for the first list; the search test then narrows it and checks where a click navigates.
 * The fragment tests host their own instance and read its recycler, whose rows mix section headers
 * and vehicle rows: eight rows for five vehicles in three size classes, and a search that keeps
 * each matching class header once.
 */
package de.mimelix.yubee.view.main.vehicleselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The showroom lists the backend's vehicles by size class, each class once also for a search, narrows
 * them by a search, and opens the detail of a tapped vehicle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleSelectionViewModelTest {
    /**
     * Kept so that the click test can read the destination the model navigated to.
     */
    private NavController navController;
    private VehicleSelectionViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        navController = ScreenTestSupport.navController(R.xml.main_nav_xml);
        viewModel = VehicleSelectionViewModelFactory.create(navController, activity.getLifecycle());
        viewModel.loadVehicles();
        // A non-null list means loading finished; the tests take it as the unfiltered set.
        ScreenTestSupport.awaitOnMainThread(() -> viewModel.getVehicleItems().getValue() != null);
    }

    @Test
    public void searchNarrowsTheListAndATapOpensTheDetail() throws InterruptedException {
        List<VehicleItemViewData> all = viewModel.getVehicleItems().getValue();
        assertFalse(all.isEmpty());

        // A lower-case query that must match the maker Volta, so the search ignores case.
        viewModel.onSearch("volta");
        // The result arrives after onSearch returns, so the test waits for the list to shrink.
        ScreenTestSupport.awaitOnMainThread(() -> viewModel.getVehicleItems().getValue().size() < all.size());
        List<VehicleItemViewData> found = viewModel.getVehicleItems().getValue();
        assertEquals(1, found.size());
        assertEquals("Volta", found.get(0).getManufacturer());

        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        found.get(0).performClick();
        // The model navigates this test's own controller, so the destination is read from it.
        assertEquals(R.id.vehicleDetailFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void listShowsTheVehiclesUnderTheirSizeClass() throws InterruptedException {
        VehicleSelectionFragment fragment = new FragmentHost().show(new VehicleSelectionFragment(), null);
        RecyclerView list = fragment.getView().findViewById(ViewIds.carSelection);
        ScreenTestSupport.awaitOnMainThread(() -> list.getAdapter().getItemCount() > 0);
        // five vehicles in three size classes
        assertEquals(8, list.getAdapter().getItemCount());
        // Laying out on a 4000 pixel tall window creates view holders for the rows read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Position 0 is a section header, a group whose first child holds the class name.
        ViewGroup section = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        DataBindingUtil.getBinding(section).executePendingBindings();
        // Small must come first, so the small class heads the list.
        assertEquals("Small", ((TextView) section.getChildAt(0)).getText().toString());
    }

    @Test
    public void searchMatchingMakerAndModelListsEachSectionOnce() throws InterruptedException {
        VehicleSelectionFragment fragment = new FragmentHost().show(new VehicleSelectionFragment(), null);
        RecyclerView list = fragment.getView().findViewById(ViewIds.carSelection);
        ScreenTestSupport.awaitOnMainThread(() -> list.getAdapter().getItemCount() > 0);
        // "i" is in the makers Pico and Nordwind and in the models City S, Touring M and Family M
        ((EditText) ((ViewGroup) fragment.getView().findViewById(R.id.searchbar)).getChildAt(0)).setText("I");
        // Fewer than the eight unfiltered rows means the upper-case text typed into the search bar
        // has been applied.
        ScreenTestSupport.awaitOnMainThread(() -> list.getAdapter().getItemCount() < 8);
        List<Integer> rowTypes = new ArrayList<>();
        // Collects each row's view type; in the expected list, 2 opens a section and 1 is a
        // vehicle row, so a header must not repeat when both maker and model of its vehicles
        // match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rowTypes.add(list.getAdapter().getItemViewType(i));
        }
        // a Small and a Medium section, each with two vehicles
        assertEquals(Arrays.asList(2, 1, 1, 2, 1, 1), rowTypes);
    }
}
