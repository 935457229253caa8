package de.mimelix.yubee.evpersistence.migration;

import io.realm.g_2;

import j.y.d.k_2;

/**
 * A link in a chain of schema migrations.
 */
public abstract class MigrationStep {
    private final MigrationStep next;

    public MigrationStep(MigrationStep migrationStep) {
        this.next = migrationStep;
    }

    /**
     * Returns true when a database at this old version still needs this step.
     */
    public abstract boolean appliesTo(long oldVersion);

    public abstract void migrate(g_2 realm);

    // Runs this step if it applies, then hands the same old version on to the next step of the chain.
    public final void migrateFrom(g_2 realm, long oldVersion) {
        k_2.c(realm, "realm");
        // Each step decides independently, so a version-2 database runs every step with a higher
        // threshold as well.
        if (appliesTo(oldVersion)) {
            migrate(realm);
        }
        MigrationStep migrationStep = this.next;
        if (migrationStep != null) {
            migrationStep.migrateFrom(realm, oldVersion);
        }
    }
}
