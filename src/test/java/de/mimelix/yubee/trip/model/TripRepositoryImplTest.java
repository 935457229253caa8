/*
 * Tests TripRepositoryImpl with Realm storage of its own per test instance and a TripApi fake. The
 * tests set the fake's trip list and delete status through fields. The list answer starts as an
 * offline IOException, and answerWithTrips switches it to a parsed two-trip page. A refresh then
 * fills the Realm list cache, which later reads and deletes work on.
 */
package de.mimelix.yubee.trip.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.dto.TripHistoryEntry;
import de.mimelix.yubee.dto.TripList;
import de.mimelix.yubee.evapi.repository.trip.TripApi;
import de.mimelix.yubee.evapi.repository.trip.TripRepository;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import de.mimelix.yubee.evpersistence.migration.EVRealmMigration;
import de.mimelix.yubee.evpersistence.trip.TripEntity;
import de.mimelix.yubee.evpersistence.trip.TripPersistence;
import de.mimelix.yubee.evpersistence.trip.TripPointEntity;
import de.mimelix.yubee.evpersistence.trip.TripPointPersistence;
import de.mimelix.yubee.evpersistence.triphistorie.TripListItemEntity;
import de.mimelix.yubee.evpersistence.triphistorie.TripListRepository;
import de.mimelix.yubee.trip2.TripBody;

import io.reactivex.Observable;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

/** The trip list from cache and backend, deleting from it, and what counts as waiting for upload. */
public class TripRepositoryImplTest {
    private final RealmConfiguration config = RealmConfigFactory.companion.createConfiguration(
            UUID.randomUUID().toString(), "trips-" + UUID.randomUUID() + ".realm", 10, new EVRealmMigration(), new EVRealmModules());
    private final TripPointPersistence points = new TripPointPersistence(new RealmRepository<>(TripPointEntity.class, new RealmCloser(), config));
    private final TripPersistence trips = new TripPersistence(new RealmRepository<>(TripEntity.class, new RealmCloser(), config), points);
    /**
     * The list cache shares the Realm configuration with trips and points, so all three live in
     * one file.
     */
    private final TripListPersistenceService cache = new TripListPersistenceService(new TripListRepository(new RealmRepository<>(TripListItemEntity.class, new RealmCloser(), config)));

    /**
     * getAllTrips returns whatever this field holds when it is called, so a test can switch the
     * backend between offline and answering.
     */
    private Observable<TripList> list = Observable.error(new IOException("offline"));
    private int deleteCode = 200;
    private final TripRepository backend = new TripRepository(new TripApi() {
        @Override
        public Observable<Response<Void>> deleteTrip(String id) {
            // Any code other than 200 yields an error response with an empty body.
            return Observable.just(deleteCode == 200 ? Response.<Void>success(null) : Response.<Void>error(deleteCode, ResponseBody.create(null, "")));
        }

        @Override
        public Observable<TripList> getAllTrips(int offset, int limit) {
            return list;
        }

        @Override
        public Observable<TripHistoryEntry> getLatestTrip() {
            return Observable.never();
        }

        @Override
        public Observable<Object> getTrip(String id) {
            return Observable.never();
        }

        @Override
        public Observable<TripHistoryEntry> postTrip(TripBody tripBody) {
            return Observable.never();
        }
    });
    private final TripRepositoryImpl repository = new TripRepositoryImpl(new TripApiService(backend), trips, points, new TripInteractor(backend, trips, points), cache);

    private static Observable<TripList> answer(String json) {
        return Observable.just(new Gson().fromJson(json, TripList.class));
    }

    private void answerWithTrips() {
        // totalCount is 12 while the page holds only two trips, which lets the tests tell the
        // backend's total from the list size. Trip 8 carries only an id and a start time.
        list = answer("{\"totalCount\":12,\"trips\":[{\"tripId\":\"7\",\"startedAt\":1000,\"distanceInKm\":2.5,\"durationInMinutes\":9,\"basedOnRoute\":true,"
                + "\"startAddress\":\"Unter den Linden 1, Berlin\",\"finishAddress\":\"Hauptstr. 2, Potsdam\"},{\"tripId\":\"8\",\"startedAt\":5000}]}");
    }

    @Test
    public void cachedListComesFirstAndOnlyThenIsAFailedRefreshQuiet() {
        // With nothing cached and the backend offline, the error reaches the subscriber.
        repository.observeOverviews().test().assertError(IOException.class);

        answerWithTrips();
        TripOverviews fresh = repository.observeOverviewUpdates().blockingFirst();
        // The total comes from the answer, not from the two trips in it.
        assertEquals(12, fresh.getTotalCount());
        // The finish address is split at the comma, and the part after it becomes the city.
        assertEquals("Potsdam", fresh.getTrips().get(0).getFinishAddress().getCity());

        list = Observable.error(new IOException("offline"));
        // The backend is offline again, but the cache now holds the refreshed page, so
        // observeOverviews completes with it and the IOException is not passed on.
        TripOverviews cached = repository.observeOverviews().test().assertNoErrors().assertComplete().values().get(0);
        assertEquals(2, cached.getTrips().size());
        TripListItem first = cached.getTrips().get(0);
        assertEquals("Unter den Linden 1", first.getStartAddress().getStreet());
        assertEquals(2.5, first.getDistance().getValue(), 0.0);
        // The backend's 2.5 and 9 come through as they were sent in kilometres and minutes.
        assertEquals(9.0, first.getDuration().getValue(), 0.0);
        // Trip 8 is second in the list but started later, at 5000 against 1000, and it is the one
        // returned as latest.
        assertEquals("8", repository.getLatestTrip().blockingFirst().getValue().getId());
    }

    @Test
    public void deletedTripLeavesTheCacheOnlyOnceTheBackendHasDeletedIt() {
        answerWithTrips();
        repository.observeOverviewUpdates().blockingFirst();

        deleteCode = 404;
        repository.deleteTrip("7").test().assertError(RuntimeException.class);
        // While the backend refuses, the cached list keeps both entries.
        assertEquals(2, cache.loadTripList().size());

        deleteCode = 200;
        repository.deleteTrip("7").test().assertComplete();
        // After a 200 only trip 7 leaves the cache, so trip 8 moves to the front.
        assertEquals("8", cache.loadTripList().get(0).getId());
        assertEquals(1, cache.loadTripList().size());
    }

    @Test
    public void onlyFinishedTripsWithPointsWaitForUpload() {
        // Three local trips: one finished with a point, one finished without a point, and one
        // unfinished with a point.
        for (String id : new String[]{"finished", "finished-empty", "running"}) {
            TripEntity trip = new TripEntity(new Date(), id);
            trip.setFinished(!id.equals("running"));
            trips.save(trip);
            if (!id.equals("finished-empty")) {
                points.savePoints(Collections.singletonList(new TripPointEntity(id, 52.0, 13.4, 34.0, 1000L, 50.0, 20, true)));
            }
        }
        // Only the first is both finished and has a point, so the expected count is 1.
        assertEquals(Integer.valueOf(1), repository.uploadAllFinishedTrips().blockingGet());
    }
}
