/*
 * Calls each repository singleton once against the local backend, which LocalBackend starts before
 * every test, and checks the answers against that backend's fixed data. The route test feeds the
 * route it gets into the ranking call. The trip test uploads a trip, finds it by id in the list,
 * deletes it and then deletes it again. Image URLs are expected as the backend root URL plus an
 * img path, so the root URL is kept for each test.
 */
package de.mimelix.yubee.evapi.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.dto.EnergyStatistics;
import de.mimelix.yubee.dto.RoutePoint;
import de.mimelix.yubee.dto.TripDetails;
import de.mimelix.yubee.dto.TripHistoryEntry;
import de.mimelix.yubee.dto.TripSummary;
import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.evapi.repository.route.RouteBody;
import de.mimelix.yubee.evapi.repository.route.RoutePointBody;
import de.mimelix.yubee.evapi.repository.route.RouteRepository;
import de.mimelix.yubee.evapi.repository.signup.SignUpBody;
import de.mimelix.yubee.evapi.repository.signup.SignUpRepository;
import de.mimelix.yubee.evapi.repository.statistics.StatisticsRepository;
import de.mimelix.yubee.evapi.repository.temperature.TemperatureRepository;
import de.mimelix.yubee.evapi.repository.trip.TripRepository;
import de.mimelix.yubee.evapi.repository.vehicle.VehicleRepository;
import de.mimelix.yubee.trip2.TripBody;
import de.mimelix.yubee.trip2.TripPointBody;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each EV API job once through its repository, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EvApiRepositoriesTest {
    private String rootUrl;

    @Before
    public void pointAtLocalBackend() throws IOException {
        // Only the first call creates the server; later tests get the same root URL back.
        rootUrl = LocalBackend.start().rootUrl();
    }

    @Test
    public void vehicles() {
        List<VehicleModel> vehicles = VehicleRepository.Companion.getInstance().getVehicles().blockingFirst();
        assertEquals(5, vehicles.size());
        assertEquals("1", vehicles.get(0).getId());
        assertEquals(rootUrl + "img/volta-city-s.png", vehicles.get(0).getImageUrl());
    }

    @Test
    public void routeAndItsStatistics() {
        // Start and end are passed as place_id strings, which the backend answers with the fixed
        // descriptions checked next.
        TripDetails route = RouteRepository.Companion.getInstance().getRoute("place_id:berlin-mitte", "place_id:potsdam").blockingFirst();
        assertEquals("Unter den Linden, Berlin Mitte", route.getStartDescription());
        assertEquals("Breite Straße, Potsdam", route.getEndDescription());

        List<RoutePointBody> points = new ArrayList<>();
        // Each RoutePoint is copied field by field into the request body type, in the
        // constructor's order: time, latitude, longitude, altitude, speed, temperature, section
        // flag.
        for (RoutePoint p : route.getRoutePoints()) {
            points.add(new RoutePointBody(p.getCreatedAt(), p.getLatitude(), p.getLongitude(), p.getAltitude(), p.getSpeedInKmh(),
                    p.getTemperatureInCelsius(), p.isStartsNewSection()));
        }
        // Times, distance and descriptions come from the fetched route, so the ranking is asked
        // for that same trip.
        RouteBody body = new RouteBody(route.getStartedAt(), route.getFinishedAt(), 0, route.getDistanceInKm(), route.getTimeInSeconds(),
                points, route.getStartDescription(), route.getEndDescription());
        TripHistoryEntry ranking = StatisticsRepository.Companion.getInstance().createRankingForRouteBasedTrip(body).blockingFirst();
        // The ranking reports meters while the route reports kilometers; e.g. 34.5 km must come
        // back as 34500.
        assertEquals(Math.round(route.getDistanceInKm() * 1000), ranking.getDistanceTraveledInMeters());
        assertEquals(5, ranking.getCarStatistics().size());
        // The five cars are expected in ranking order, 1 through 5.
        for (int i = 0; i < 5; i++) assertEquals(i + 1, ranking.getCarStatistics().get(i).getRankingInMatching());
    }

    @Test
    public void overallStatistics() {
        EnergyStatistics overall = StatisticsRepository.Companion.getInstance().getOverallRanking().blockingFirst();
        assertEquals(32, overall.getCostPerKiloWattHourInCent());
        assertEquals(5, overall.getCarStatistics().size());
        // Only the prefix is checked: the backend root followed by img/.
        assertTrue(overall.getCarStatistics().get(0).getThumbnailUrl().toString().startsWith(rootUrl + "img/"));
    }

    @Test
    public void tripUploadListAndDeleteCountingOnly200() {
        TripRepository trips = TripRepository.Companion.getInstance();
        // t0 is epoch milliseconds; the end is t0 plus 1,800,000 ms, thirty minutes, which matches
        // the 1800 seconds passed next.
        long t0 = 1_700_000_000_000L;
        // The two points lie at the coordinates the backend answers with the Berlin Mitte and
        // Potsdam addresses checked below.
        TripBody body = new TripBody(t0, t0 + 1_800_000, 1800, 0, Arrays.asList(
                new TripPointBody(t0, 52.52, 13.405, 40, 0, 12, true),
                new TripPointBody(t0 + 1_800_000, 52.3906, 13.0645, 35, 0, 12, false)));
        TripHistoryEntry uploaded = trips.postTrip(body).blockingFirst();
        assertEquals("Unter den Linden, Berlin Mitte", uploaded.getStartAddress());
        assertEquals("Breite Straße, Potsdam", uploaded.getFinishAddress());
        // The numeric id becomes a string so it can be compared with the listed trip ids.
        String id = String.valueOf(uploaded.getId());
        assertTrue(tripIds(trips).contains(id));

        // A successful delete yields no value, so blockingGet returns null; a failure comes back
        // as a value rather than being thrown, as the last check reads its message.
        assertNull(trips.deleteTrip(id).blockingGet());
        assertFalse(tripIds(trips).contains(id));
        // the second delete is answered 404: anything but 200 fails
        assertEquals("Delete failed for id:" + id, trips.deleteTrip(id).blockingGet().getMessage());
    }

    private static List<String> tripIds(TripRepository trips) {
        List<String> ids = new ArrayList<>();
        // Collects the ids of the trips that one listing call with arguments 0 and 10000 returns.
        for (TripSummary s : trips.getAllTrips(0, 10000).blockingFirst().getTrips()) ids.add(s.getTripId());
        return ids;
    }

    @Test
    public void signUp() {
        SignUpBody body = new SignUpBody("driver@example.org", "Driver", "");
        // A successful sign-up emits Kotlin's Unit, so this comparison only checks that the call
        // succeeded.
        assertEquals(Unit.INSTANCE, SignUpRepository.Companion.getInstance().saveSignUp(body).blockingFirst());
    }

    @Test
    public void weatherAtLatitudeAndLongitude() {
        // the local backend's climate: 28 - 0.45 * |lat| + 2 * cos(lon) = 6.3 at 52.52 N 13.405 E (23.2 if swapped)
        assertEquals(6.3, TemperatureRepository.Companion.getInstance().getTemperature(52.52, 13.405).blockingFirst().getTemperature(), 0.01);
    }
}
