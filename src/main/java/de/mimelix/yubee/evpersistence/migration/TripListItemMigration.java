package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;
import io.realm.h0;
import io.realm.h_2;

import j.y.d.k_2;

import java.util.Date;

/**
 * Applies to databases at version 7 or older. It creates the trip list item table.
 */
public final class TripListItemMigration extends MigrationStep {
    public TripListItemMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 7;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        h0 schema = realm.M();
        f0 listItemSchema = schema.d("TripListItemEntity");
        if (listItemSchema != null) {
            listItemSchema.a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("backendId", String.class, h_2.REQUIRED).a("startedAt", Date.class, h_2.REQUIRED).a("startCity", String.class).a("startStreet", String.class).a("finishCity", String.class).a("finishStreet", String.class).a("distanceInKm", Double.TYPE).a("durationInMinutes", Double.TYPE).a("basedOnRoute", Boolean.TYPE);
            // This removes the old trip-ranking table. For databases at version 9 or older,
            // TripRankingMigration runs afterwards and creates it again.
            schema.o("TripStatisticWithRankingEntity");
            return;
        }
        k_2.h();
        throw null;
    }
}
