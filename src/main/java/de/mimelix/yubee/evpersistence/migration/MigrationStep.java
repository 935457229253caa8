package de.mimelix.yubee.evpersistence.migration;

import io.realm.DynamicRealm;

import kotlin.jvm.internal.Intrinsics;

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

    public abstract void migrate(DynamicRealm realm);

    // Runs this step if it applies, then hands the same old version on to the next step of the chain.
    public final void migrateFrom(DynamicRealm realm, long oldVersion) {
        Intrinsics.checkNotNullParameter(realm, "realm");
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
