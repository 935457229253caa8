/*
 * Removes the consumedCapacityInKwh field from TripEntity for databases stored at version 5 or
 * lower, discarding any values it held.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;

import kotlin.jvm.internal.Intrinsics;

public final class TripCapacityMigration extends MigrationStep {
    public TripCapacityMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 5;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema tripSchema = realm.getSchema().get("TripEntity");
        // For stored versions up to 2, TripEntity gets its name from the rename in
        // InitialSchemaMigration earlier in the chain; if the class is absent, Intrinsics.throwNpe
        // aborts with a NullPointerException.
        if (tripSchema != null) {
            tripSchema.removeField("consumedCapacityInKwh");
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
