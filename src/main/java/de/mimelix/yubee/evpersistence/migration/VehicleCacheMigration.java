/*
 * Adds the boolean field vehiclesInvalidated to VehicleCacheInformationEntity for databases stored
 * at version 3 or lower.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleCacheMigration extends MigrationStep {
    public VehicleCacheMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 3;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema cacheSchema = realm.getSchema().get("VehicleCacheInformationEntity");
        // Existing rows get false, Realm's default for a new boolean field; if the class is
        // missing, Intrinsics.throwNpe aborts with a NullPointerException.
        if (cacheSchema != null) {
            cacheSchema.addField("vehiclesInvalidated", Boolean.TYPE);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
