package de.mimelix.yubee.evpersistence.migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the schemas of the vehicle cache information and the trip statistic with ranking.
 */
public final class VehicleCacheMigration2 extends MigrationStep {

    /**
     * Creates new instance.
     *
     * @param previous Migration step chained to this one.
     */
    public VehicleCacheMigration2(MigrationStep previous) {
        super(previous);
    }

    @Override
    public boolean appliesTo(long schemaVersion) {
        // Runs for every stored schema up to and including version 4, so a chained step for
        // version 5 and later must not rely on this one running again.
        return schemaVersion <= 4;
    }

    @Override
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        RealmSchema schema = realm.getSchema();

        // Both classes must exist in the schema; a missing one ends the migration with a
        // NullPointerException instead of skipping the change.
        RealmObjectSchema vehicleCacheInfo = schema.get("VehicleCacheInformationEntity");
        if (vehicleCacheInfo != null) {
            vehicleCacheInfo.removeField("checkList");
        } else {
            Intrinsics.throwNpe();
            throw null;
        }

        RealmObjectSchema tripStatistic = schema.get("TripStatisticWithRankingEntity");
        if (tripStatistic != null) {
            // The new flag is a primitive boolean field, so existing rows read it as false after
            // the migration.
            tripStatistic.addField("invalid", Boolean.TYPE);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
