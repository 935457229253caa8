/*
 * Runs the vehicle repository against the local backend and a Realm cache, with a clock the test
 * moves by hand. setUp starts the backend and builds two RealmRepository instances on one
 * configuration. It wraps them in the persistence VehicleRepository and the
 * VehicleCacheRepository, and passes the cache, the list use case and the clock to the repository
 * under test. getCachedSegments emits only the cache while the cache is fresh. Once the cache is
 * flagged stale or is a week old, it emits one more list, as the counts in the second test show.
 */
package de.mimelix.yubee.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.core.date.DateHelper;
import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import de.mimelix.yubee.evpersistence.migration.EVRealmMigration;
import de.mimelix.yubee.evpersistence.vehicle.VehicleCacheInformationEntity;
import de.mimelix.yubee.evpersistence.vehicle.VehicleEntity;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.vehicle.list.VehicleListUseCase;
import de.mimelix.yubee.vehicle.mapping.VehicleCacheRepository;
import io.realm.RealmConfiguration;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vehicle list from the local backend through the cache, and when the cache is refreshed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleRepositoryTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * This field is not final because the anonymous DateHelper reads it on every call, so when a
     * test changes it, the repository's clock moves.
     */
    private long now = System.currentTimeMillis();
    private VehicleCacheRepository cache;
    private VehicleRepository repository;

    @Before
    public void setUp() throws IOException {
        LocalBackend.start();
        // A random name and file give each test an empty Realm, so no test sees another test's
        // cached vehicles.
        RealmConfiguration config = RealmConfigFactory.companion.createConfiguration(UUID.randomUUID().toString(),
                "vehicles-" + UUID.randomUUID() + ".realm", 10, new EVRealmMigration(), new EVRealmModules());
        // Both Realm repositories share one configuration, so the vehicles and the cache
        // information live in the same Realm file.
        cache = new VehicleCacheRepository(new de.mimelix.yubee.evpersistence.vehicle.VehicleRepository(
                new RealmRepository<>(VehicleEntity.class, new RealmCloser(), config),
                new RealmRepository<>(VehicleCacheInformationEntity.class, new RealmCloser(), config)));
        // This clock returns whatever the field now holds at the moment it is called, and never
        // the system time.
        DateHelper clock = new DateHelper() {
            @Override
            public long now() {
                return now;
            }
        };
        repository = new VehicleRepository(
                new VehicleListUseCase(de.mimelix.yubee.evapi.repository.vehicle.VehicleRepository.Companion.getInstance()), cache, clock);
    }

    @Test
    public void emptyCacheLoadsTheBackendListAndKeepsItUnchanged() {
        // blockingFirst takes only the first emission, and with an empty cache that list comes
        // from the backend.
        List<Vehicle> vehicles = repository.getCachedSegments().blockingFirst();

        assertEquals(5, vehicles.size());
        Vehicle first = vehicles.get(0);
        assertEquals("1", first.getId());
        assertEquals(VehicleClassification.SMALL, first.getInformation().getClassification());
        // The WLTP range wins over the NEFZ one.
        assertEquals(260.0, first.getPhysicalProperties().getMaxRange().getValue(), 0.0);
        // The cache then holds an equal list, element for element, so the mapped vehicles are
        // stored unchanged.
        assertEquals(vehicles, cache.getVehicles());
    }

    @Test
    public void cacheIsServedAloneUntilFlaggedStaleOrAWeekOld() {
        // Loads once so the cache is filled before the emission counts below.
        repository.getSegments().blockingFirst();
        // toList collects every emission, and a single list means the fresh cache was served
        // alone.
        assertEquals(1, repository.getCachedSegments().toList().blockingGet().size());

        // An id list that differs from the cached ids flags the cache stale. The next read emits
        // the cache and then the backend list, two lists in all, and it clears the flag.
        cache.markStaleIfChanged(Collections.singletonList("another-id"));
        assertEquals(2, repository.getCachedSegments().toList().blockingGet().size());
        assertFalse(cache.isStale());

        // One minute short of seven days, the cache still counts as fresh, so there is one
        // emission.
        now += 7 * DAY - 60_000;
        assertEquals(1, repository.getCachedSegments().toList().blockingGet().size());
        // Two minutes later, one minute past seven days, the cache counts as old and is refreshed,
        // so there are two emissions.
        now += 2 * 60_000;
        assertEquals(2, repository.getCachedSegments().toList().blockingGet().size());
    }
}
