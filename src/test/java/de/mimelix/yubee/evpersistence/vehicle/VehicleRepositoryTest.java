/*
 * Tests VehicleRepository built over two Realm repositories that share one configuration: one for
 * vehicle entities and one for the single cache-information record that marks the stored vehicles
 * as valid or not. Setting the cache information replaces the previous record, and clear empties
 * the vehicle list while the cache record stays.
 */
package de.mimelix.yubee.evpersistence.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import de.mimelix.yubee.evpersistence.migration.EVRealmMigration;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;

/** The stored vehicles and the one record that says whether they are stale. */
public class VehicleRepositoryTest {
    /**
     * A random name and file per test instance keeps each test's Realm empty at the start.
     */
    private final RealmConfiguration config = RealmConfigFactory.companion.createConfiguration(
            UUID.randomUUID().toString(), "vehicles-" + UUID.randomUUID() + ".realm", 10, new EVRealmMigration(), new EVRealmModules());
    private final VehicleRepository repository = new VehicleRepository(new RealmRepository<>(VehicleEntity.class, new RealmCloser(), config),
            new RealmRepository<>(VehicleCacheInformationEntity.class, new RealmCloser(), config));

    /**
     * Only the VIN is set; the clearing test needs two distinct VINs to store two vehicles.
     */
    private static VehicleEntity vehicle(String vin) {
        VehicleEntity vehicle = new VehicleEntity();
        vehicle.setVin(vin);
        return vehicle;
    }

    @Test
    public void staleFlagIsKeptUntilTheNextRecordReplacesIt() {
        VehicleCacheInformationEntity stale = new VehicleCacheInformationEntity();
        stale.setValid(true);
        repository.setCacheInformation(stale);
        // The true flag must survive the write and read through Realm.
        assertTrue(repository.getCacheInformation().getValid());

        // A fresh entity reads as not valid, so the false read below shows the old record was
        // replaced, not merged with the new one.
        repository.setCacheInformation(new VehicleCacheInformationEntity());

        assertFalse(repository.getCacheInformation().getValid());
    }

    @Test
    public void clearingRemovesTheVehiclesButKeepsTheCacheRecord() {
        repository.saveVehicles(Arrays.asList(vehicle("a"), vehicle("b")));
        repository.setCacheInformation(new VehicleCacheInformationEntity());
        assertEquals(2, repository.getVehicles().size());

        // clear must leave the cache record in place, so it cannot simply wipe the whole Realm.
        repository.clear();

        assertTrue(repository.getVehicles().isEmpty());
        assertNotNull(repository.getCacheInformation());
    }
}
