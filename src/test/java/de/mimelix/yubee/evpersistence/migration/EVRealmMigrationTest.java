/*
 * Opens a Realm config at schema version 10 with EVRealmMigration, first as a DynamicRealm to
 * build three classes by hand as an old store held them. A typed Realm.getInstance on the same
 * config then runs the migration chain on that store. The test reads the schema back through the
 * first DynamicRealm's schema object and checks that the old classes were replaced and that fields
 * were added, dropped or made required. A random name and file give every run a new store.
 */
package de.mimelix.yubee.evpersistence.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.evpersistence.EVRealmModules;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmSchema;
import java.util.UUID;
import org.junit.Test;

/** The migration chain takes a version-0 store to the current schema. */
public class EVRealmMigrationTest {

    @Test
    public void versionZeroStoreIsMigratedToTheCurrentSchema() {
        RealmConfiguration config = RealmConfigFactory.companion.createConfiguration(
                UUID.randomUUID().toString(), "migration-" + UUID.randomUUID() + ".realm", 10, new EVRealmMigration(), new EVRealmModules());
        RealmSchema schema = DynamicRealm.getInstance(config).getSchema();
        // PersistableTrip gets consumedCapacityInKwh so the test can see that the migration leaves
        // it out of TripEntity.
        schema.create("PersistableTrip").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("consumedCapacityInKwh", Double.TYPE);
        schema.create("PersistableTripPoint").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        // PersistableVehicle carries refId; after migration VehicleEntity must have a required
        // backendId.
        schema.create("PersistableVehicle").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("refId", String.class);

        // Opening a typed Realm makes Realm compare the file's schema version with 10 and run
        // EVRealmMigration; closing it right away leaves the migrated file for the checks.
        Realm.getInstance(config).close();

        // A new DynamicRealm reports the stored schema version, which must now be 10.
        assertEquals(10, DynamicRealm.getInstance(config).getVersion());
        // These checks reuse the schema object taken from the first DynamicRealm.
        assertNull(schema.get("PersistableTrip"));
        assertFalse(schema.get("TripEntity").hasField("consumedCapacityInKwh"));
        assertTrue(schema.get("TripPointEntity").hasPrimaryKey());
        assertTrue(schema.get("VehicleEntity").isRequired("backendId"));
        assertTrue(schema.get("VehicleCacheInformationEntity").hasField("vehiclesInvalidated"));
        assertFalse(schema.get("VehicleCacheInformationEntity").hasField("checkList"));
        assertTrue(schema.get("EcologyStatisticEntity").hasField("co2EmissionsElectricityMixInKg"));
        assertTrue(schema.get("OverallStatisticEntity").hasField("consumptionCostsInCentPerKwh"));
        assertTrue(schema.get("TripStatisticWithRankingEntity").hasField("invalid"));
        assertTrue(schema.get("TripListItemEntity").hasField("backendId"));
        assertTrue(schema.get("RouteEntity").hasField("routePoints"));
    }
}
