/*
 * Checks the trip history screen against trips uploaded through the test support. showHistory
 * hosts the fragment in the started state and waits until every given trip has a row, matching
 * rows by the hash of the trip id that the adapter reports as item id. rowOf then lays the list
 * out and forces the row's pending bindings so its texts can be read. One test reads the place
 * names of a row; the other long-clicks one row, clicks a second and reads the selection count in
 * the header. settle runs the main looper on so that binding updates reach the views.
 */
package de.mimelix.yubee.view.main.triphistory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The trip history screen names each trip's places from the server and counts the selected trips in its header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripHistoryFragmentTest {

    /** Shows the history (kept started: resumed, it needs the main activity) once the trips are listed; returns its root. */
    private static View showHistory(TripListItem... trips) throws InterruptedException {
        View screen = new FragmentHost().show(new TripHistoryFragment(), null, Lifecycle.State.STARTED).getView();
        RecyclerView rows = screen.findViewById(ViewIds.historyRecyclerView);
        // Polls until every given trip is in the adapter; with no trips given, allMatch is true at
        // once.
        ScreenTestSupport.awaitOnMainThread(() -> java.util.Arrays.stream(trips).allMatch(trip -> listed(rows, trip)));
        settle();
        return screen;
    }

    /**
     * Ids are compared as the hash of the trip's string id, so this holds only while the adapter
     * uses that hash as its stable item id.
     */
    private static boolean listed(RecyclerView rows, TripListItem trip) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (rows.getAdapter().getItemId(i) == trip.getId().hashCode()) return true;
        }
        return false;
    }

    /** Runs the main looper a second on, so the bindings draw their next frame. */
    private static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View rowOf(View screen, TripListItem trip) {
        RecyclerView rows = screen.findViewById(ViewIds.historyRecyclerView);
        // tall enough for every trip that the tests of this run have uploaded
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // Laying out with fixed bounds makes the recycler create view holders; without a layout,
        // findViewHolderForItemId finds none.
        rows.layout(0, 0, 480, 20000);
        View row = rows.findViewHolderForItemId(trip.getId().hashCode()).itemView;
        // Otherwise the bindings would apply on a later frame; executing them now puts the trip's
        // texts into the row before the caller reads them.
        DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    @Test
    public void rowNamesTheTripsStartAndEndPlaces() throws Exception {
        ScreenTestSupport.useApplication();
        // from Berlin Mitte to Potsdam
        TripListItem trip = ScreenTestSupport.uploadTrip(52.52, 13.405, -0.0431, -0.1135);
        // The row is looked up only after showHistory has waited for this trip to be listed.
        View row = rowOf(showHistory(trip), trip);

        assertEquals("Berlin Mitte", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Potsdam", ((TextView) row.findViewById(R.id.endCityText)).getText().toString());
    }

    @Test
    public void selectingTwoRowsShowsTheCountInTheHeader() throws Exception {
        ScreenTestSupport.useApplication();
        TripListItem first = ScreenTestSupport.uploadTrip();
        TripListItem second = ScreenTestSupport.uploadTrip();
        View screen = showHistory(first, second);

        // The long click starts the selection with the first trip, and the plain click on the
        // second adds it, giving the count of two.
        rowOf(screen, first).performLongClick();
        rowOf(screen, second).performClick();
        // The header text changes through bindings, so the looper is run on before it is read.
        settle();

        assertEquals("2 trips selected", ((TextView) screen.findViewById(R.id.subtitleText)).getText().toString());
    }
}
