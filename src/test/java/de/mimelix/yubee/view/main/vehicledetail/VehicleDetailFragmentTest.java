/*
 * Opens the vehicle detail the way the showroom does. A showroom view model bound to the host's
 * main navigation controller loads the vehicles; the test finds the item named XS, clicks it, and
 * shows the detail fragment with the arguments of the back stack entry that the click pushed.
 * After the tile list fills, it is laid out so the first visible tile can be read: out of five
 * tiles it must be the tapped vehicle, and it must list two plugs.
 */
package de.mimelix.yubee.view.main.vehicledetail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.VehicleDetailTileBinding;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.vehicleselection.VehicleItemViewData;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModel;
import de.mimelix.yubee.view.main.vehicleselection.VehicleSelectionViewModelFactory;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The detail opened from the showroom shows a tile per listed vehicle with its plugs, starting at the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleDetailFragmentTest {

    @Test
    public void tilesShowTheListedVehiclesFromTheTappedOne() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentHost host = new FragmentHost();
        VehicleSelectionViewModel showroom = VehicleSelectionViewModelFactory.create(host.main, host.activity.getLifecycle());
        showroom.loadVehicles();
        // A null list means loading has not finished; the first published list is the full
        // showroom.
        ScreenTestSupport.awaitOnMainThread(() -> showroom.getVehicleItems().getValue() != null);
        // The loop keeps the last item named XS and does not stop at the first match.
        VehicleItemViewData pico = null;
        for (VehicleItemViewData item : showroom.getVehicleItems().getValue()) {
            if (item.getName().equals("XS")) {
                pico = item;
            }
        }
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        pico.performClick();

        // The arguments come from the back stack entry that the click created, so the detail
        // receives exactly what the showroom passes, including the tapped vehicle.
        VehicleDetailFragment detail = host.show(new VehicleDetailFragment(), host.main.getBackStackEntry(R.id.vehicleDetailFragment).getArguments());
        RecyclerView tiles = detail.getView().findViewById(R.id.vehicleRecycler);
        ScreenTestSupport.awaitOnMainThread(() -> tiles.getAdapter().getItemCount() > 0);
        assertEquals(5, tiles.getAdapter().getItemCount());
        // A fixed 480 by 800 layout makes the recycler create its view holders, so
        // findViewByPosition can return the first visible tile.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 480, 800);
        View shown = tiles.getLayoutManager().findViewByPosition(((LinearLayoutManager) tiles.getLayoutManager()).findFirstVisibleItemPosition());
        // The tile's model is compared here, while the showroom was matched on getName, so both
        // must read XS for the same vehicle.
        assertEquals("XS", ((VehicleDetailTileBinding) DataBindingUtil.getBinding(shown)).getItem().model());
        RecyclerView plugs = shown.findViewById(R.id.plugRecycler);
        assertEquals(2, plugs.getAdapter().getItemCount());
    }
}
