/*
 * Exercises the trip history view model against the backend reached through the service module.
 * setUp uploads one trip, builds the model with a router that turns a delete-error dialog into a
 * recorded error, passes errors::add as the error sink, fetches the trips and waits until the
 * uploaded trip is listed. One test deletes through the adapter's openTrip, the other through a
 * long-click selection confirmed by the header's secondary action. Both wait until the trip leaves
 * the model's list, then require no recorded errors and check that the backend overview no longer
 * lists it.
 */
package de.mimelix.yubee.view.main.triphistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.triphistory.adapter.TripBindingFactory;
import de.mimelix.yubee.view.main.triphistory.adapter.TripHistoryAdapter;
import de.mimelix.yubee.view.main.triphistory.adapter.TripHistoryItemSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The trip history lists the uploaded trips; a swipe, or a selection confirmed in the header, deletes trips on the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripHistoryViewModelTest {
    /**
     * Collects every failure the view model and its upload behaviour report, plus a marker error
     * per delete-error dialog; the tests require it empty at the end.
     */
    private final List<Throwable> errors = new ArrayList<>();
    private Application app;
    private TripManager trips;
    private TripListItem trip;
    private TripHistoryViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.useApplication();
        trip = ScreenTestSupport.uploadTrip();
        trips = ServiceModule.companion.createTripListUseCase();
        ResourceProvider resources = new ResourceProvider();
        // Back navigation does nothing here, while a delete-error dialog becomes an error, so a
        // failed delete fails the test.
        TripHistoryRouter router = new TripHistoryRouter() {
            @Override
            public void navigateBack() {
            }

            @Override
            public void showDeleteErrorDialog() {
                errors.add(new AssertionError("delete failed"));
            }
        };
        viewModel = new TripHistoryViewModel(trips, router, errors::add, new TripHistoryItemFactory(resources), new TripHistoryHeaderFactory(resources),
                TrackingDispatcher.INSTANCE, ServiceModule.companion.createVehicleUseCase(), new TripUploadBehaviour(trips, errors::add),
                ServiceModule.companion.createStatisticsUseCase());
        viewModel.fetchTrips();
        // The list may hold trips from other tests, so the wait looks for this trip's id rather
        // than a count.
        ScreenTestSupport.awaitOnMainThread(() -> indexOf(trip.getId()) >= 0);
    }

    /**
     * Returns the trip's position in the model's current list, or -1 when the list is not yet set
     * or lacks the id; the tests take -1 as proof of deletion.
     */
    private int indexOf(String id) {
        List<TripHistoryItem> items = viewModel.getTrips().getValue();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private boolean listedOnBackend(String id) {
        // blockingFirst takes the first overview the manager emits, blocking the test thread until
        // one arrives.
        for (TripListItem listed : trips.observeOverviewUpdates().blockingFirst().getTrips()) {
            if (listed.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void swipedTripIsDeleted() throws InterruptedException {
        // With a trip uploaded in setUp, the empty-list indicator must be hidden.
        assertEquals(View.GONE, viewModel.getState().getValue().getNoTripsIndicatorVisibility());
        // A fresh adapter is fed the model's current list, so the index passed to openTrip refers
        // to the same order that indexOf searched.
        TripHistoryAdapter adapter = new TripHistoryAdapter(app, new TripHistoryItemSource(viewModel), new TripBindingFactory(), viewModel);
        adapter.updateTrips(viewModel.getTrips().getValue());

        // openTrip gets the trip's index, and the test then expects that trip to disappear from
        // the list and the backend.
        adapter.openTrip(indexOf(trip.getId()));
        ScreenTestSupport.awaitOnMainThread(() -> indexOf(trip.getId()) < 0);

        assertTrue(errors.isEmpty());
        assertEquals(-1, indexOf(trip.getId()));
        assertFalse(listedOnBackend(trip.getId()));
    }

    @Test
    public void selectionConfirmedInTheHeaderDeletesTheSelectedTrips() throws InterruptedException {
        TripHistoryItem item = viewModel.getTrips().getValue().get(indexOf(trip.getId()));
        item.longClick();
        assertTrue(viewModel.isInSelectionMode());
        assertTrue(item.isSelected());
        // tapping the only selected trip again ends the selection; back ends it as well
        item.click();
        assertFalse(viewModel.isInSelectionMode());
        item.longClick();
        // The test expects back to be consumed (true) while a selection is active, and to leave
        // selection mode.
        assertTrue(viewModel.handleBackPress());
        assertFalse(viewModel.isInSelectionMode());

        // The item is fetched again by id, since the list may have been replaced while the
        // selection changed.
        viewModel.getTrips().getValue().get(indexOf(trip.getId())).longClick();
        // The header's secondary action confirms deleting the selected trips.
        viewModel.getHeader().getValue().invokeSecondaryAction();
        ScreenTestSupport.awaitOnMainThread(() -> indexOf(trip.getId()) < 0);

        assertFalse(viewModel.isInSelectionMode());
        assertTrue(errors.isEmpty());
        assertFalse(listedOnBackend(trip.getId()));
    }
}
