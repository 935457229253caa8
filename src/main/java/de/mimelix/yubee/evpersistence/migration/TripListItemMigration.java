/*
 * Adds TripListItemEntity and deletes TripStatisticWithRankingEntity, together with its stored
 * rows, for databases stored at version 7 or lower.
 */
package de.mimelix.yubee.evpersistence.migration;

import io.realm.RealmObjectSchema;
import io.realm.DynamicRealm;
import io.realm.RealmSchema;
import io.realm.FieldAttribute;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TripListItemMigration extends MigrationStep {
    public TripListItemMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 7;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(DynamicRealm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema listItemSchema = schema.create("TripListItemEntity");
        if (listItemSchema != null) {
            // backendId and startedAt are required, so every list item needs both; the city and
            // street strings may be null.
            listItemSchema.addField("id", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY).addField("backendId", String.class, FieldAttribute.REQUIRED).addField("startedAt", Date.class, FieldAttribute.REQUIRED).addField("startCity", String.class).addField("startStreet", String.class).addField("finishCity", String.class).addField("finishStreet", String.class).addField("distanceInKm", Double.TYPE).addField("durationInMinutes", Double.TYPE).addField("basedOnRoute", Boolean.TYPE);
            // TripRankingMigration applies to every version this step applies to and creates the
            // class again later in the same chain, so after a full run the class exists with its
            // newer field set.
            schema.remove("TripStatisticWithRankingEntity");
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
