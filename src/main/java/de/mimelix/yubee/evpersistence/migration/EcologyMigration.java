/*
 * Adds the double field co2EmissionsElectricityMixInKg to EcologyStatisticEntity for databases
 * stored at version 6 or lower.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;

import kotlin.jvm.internal.Intrinsics;

public final class EcologyMigration extends MigrationStep {
    public EcologyMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 6;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmObjectSchema ecologySchema = realm.getSchema().get("EcologyStatisticEntity");
        // For stored versions up to 2, the class comes from InitialSchemaMigration earlier in the
        // chain; if it is absent, Intrinsics.throwNpe aborts with a NullPointerException.
        if (ecologySchema != null) {
            ecologySchema.addField("co2EmissionsElectricityMixInKg", Double.TYPE);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
