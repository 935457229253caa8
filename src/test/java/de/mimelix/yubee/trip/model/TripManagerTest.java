/*
 * Runs the trip list use case over the app's own wiring from ServiceModule. Before each test, a
 * plain Application is handed to DrivemodeAndroidServiceTest.useApplication. A trip is recorded
 * and finished through the service's trip controller, uploaded, and found in the upload result and
 * both overview streams. It is then deleted and checked absent from both streams.
 */
package de.mimelix.yubee.trip.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import de.mimelix.yubee.core.location.model.GeoLocation;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TemperatureUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.drivemode.SimulationUpdateData;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.service.DrivemodeAndroidServiceTest;
import de.mimelix.yubee.trip.cache.TripController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Finished trips go up to the local backend, come back in the trip list and can be deleted there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripManagerTest {

    @Before
    public void setUp() throws Exception {
        DrivemodeAndroidServiceTest.useApplication(RuntimeEnvironment.getApplication());
    }

    /** Four updates a minute apart, 0.01° north each, through the trip controller the service uses; then finished. */
    private static void recordFinishedTrip() {
        // Built by the same factory the service uses; the upload count of 1 below shows the trip
        // lands where the use case reads.
        TripController recorder = ServiceModule.companion.createPersistenceStore();
        recorder.startTrip();
        recorder.endTrip();
        for (int i = 0; i < 4; i++) {
            // Latitude runs from 52.00 to 52.03 in 0.01° steps, with timestamps 60 000 ms apart,
            // elapsed time 60 s apart, and a steady 18.5 m/s.
            recorder.recordData(new SimulationUpdateData(new Quantity<>(20.0, TemperatureUnit.CELSIUS), new GeoLocation(52.0 + i * 0.01, 13.4, 34.0),
                    1_000_000L + i * 60_000L, new Quantity<>(i * 60.0, TimeUnit2.SECONDS), new Quantity<>(18.5, SpeedUnit.METERS_PER_SECOND)));
        }
        // The 185 s passed here, not the 180 s of elapsed update time, is the duration the backend
        // reports later.
        recorder.pauseTrip(new Quantity<>(185.0, TimeUnit2.SECONDS));
    }

    private static List<String> ids(TripOverviews overviews) {
        List<String> ids = new ArrayList<>();
        for (TripListItem trip : overviews.getTrips()) {
            ids.add(trip.getId());
        }
        return ids;
    }

    @Test
    public void finishedTripIsUploadedListedAndDeleted() {
        TripManager trips = ServiceModule.companion.createTripListUseCase();
        // uploads what other tests left in the app's store
        trips.clearTrips().blockingAwait();
        recordFinishedTrip();
        // Integer.valueOf is used because blockingGet returns a boxed Integer; after clearTrips,
        // exactly one finished trip waits.
        assertEquals(Integer.valueOf(1), trips.uploadAllFinishedTrips().blockingGet());

        // Each uploaded trip is emitted as a list item and collected by toList. The null current
        // trip afterwards shows that the local copy is gone.
        List<TripListItem> uploaded = trips.tryToUploadAndDeleteAllFinishedLocalTripsAndReturn().toList().blockingGet();

        assertEquals(1, uploaded.size());
        TripListItem trip = uploaded.get(0);
        // the backend measures the uploaded points: 3 steps of 0.01°
        assertEquals(3.336, trip.getDistance().convertTo(DistanceUnit.KILOMETERS).getValue(), 0.001);
        assertEquals(185.0, trip.getDuration().convertTo(TimeUnit2.SECONDS).getValue(), 0.0);
        assertNull(trips.getCurrentTrip());
        // Nothing finished is left after the upload, so a second call counts 0.
        assertEquals(Integer.valueOf(0), trips.uploadAllFinishedTrips().blockingGet());

        assertTrue(ids(trips.observeOverviewUpdates().blockingFirst()).contains(trip.getId()));
        // the refreshed list is cached and comes first from now on
        assertTrue(ids(trips.observeOverviews().blockingFirst()).contains(trip.getId()));

        // blockingAwait waits for the delete to complete before both lists are checked.
        trips.deleteTrip(trip.getId()).blockingAwait();

        assertFalse(ids(trips.observeOverviews().blockingFirst()).contains(trip.getId()));
        assertFalse(ids(trips.observeOverviewUpdates().blockingFirst()).contains(trip.getId()));
    }
}
