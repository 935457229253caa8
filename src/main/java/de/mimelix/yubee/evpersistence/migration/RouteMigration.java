package de.mimelix.yubee.evpersistence.migration;

import io.realm.f0;
import io.realm.g_2;
import io.realm.h0;
import io.realm.h_2;

import j.y.d.k_2;

import java.util.Date;

/**
 * Applies to databases at version 8 or older. It creates the route and route-point tables.
 */
public final class RouteMigration extends MigrationStep {
    public RouteMigration(MigrationStep migrationStep) {
        super(migrationStep);
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public boolean appliesTo(long oldVersion) {
        return oldVersion <= 8;
    }

    @Override // de.mimelix.yubee.evpersistence.migration.MigrationStep
    public void migrate(g_2 realm) {
        k_2.c(realm, "realm");
        h0 schema = realm.M();
        // Route points are created first so that RouteEntity can link to them below.
        f0 pointSchema = schema.d("RoutePointEntity");
        if (pointSchema != null) {
            // Here createdAt is a long value, not a Date as in the other tables.
            pointSchema.a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Long.TYPE).a("latitude", Double.TYPE).a("longitude", Double.TYPE).a("altitude", Double.TYPE).a("speedInKmh", Double.TYPE).a("temperatureInCelsius", Double.TYPE).a("startsNewSection", Boolean.TYPE);
            f0 routeEntitySchema = schema.d("RouteEntity");
            if (routeEntitySchema != null) {
                f0 routeSchema = routeEntitySchema.a("id", String.class, h_2.REQUIRED, h_2.PRIMARY_KEY).a("createdAt", Date.class, h_2.REQUIRED).a("startedAt", Date.class, h_2.REQUIRED).a("finishedAt", Date.class, h_2.REQUIRED).a("pauseCount", Integer.TYPE).a("startDescription", String.class).a("endDescription", String.class).a("distanceInKm", Double.TYPE).a("durationInSeconds", Double.TYPE);
                f0 routePointSchema = schema.e("RoutePointEntity");
                if (routePointSchema == null) {
                    k_2.h();
                    throw null;
                }
                routeSchema.b("routePoints", routePointSchema);
            } else {
                k_2.h();
                throw null;
            }
        } else {
            k_2.h();
            throw null;
        }
    }
}
