/*
 * Converts UserPreferences to and from the persistable form used by UserPreferencesStore. Loading
 * reads the stored value and converts it with UserPreferences.converter; saving converts with
 * toPersistable and then writes.
 */
package de.mimelix.yubee.recommendation.persistence;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.evpersistence.preferences.UserPreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesPersistenceAdapter {
    private final UserPreferencesStore userPreferencePersistence;

    public PreferencesPersistenceAdapter(UserPreferencesStore userPreferencePersistence) {
        Intrinsics.checkNotNullParameter(userPreferencePersistence, "userPreferencePersistence");
        this.userPreferencePersistence = userPreferencePersistence;
    }

    public final UserPreferences loadPreferences() {
        // Whatever load returns goes straight to fromPersistable with no check or default here.
        return UserPreferences.converter.fromPersistable(userPreferencePersistence.load());
    }

    /**
     * A null argument throws before anything is converted or written.
     */
    public final void savePreferences(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        userPreferencePersistence.save(userPreferences.toPersistable());
    }
}
