package de.mimelix.yubee.evpersistence.preferences;

import de.mimelix.yubee.common.persistence.preferences.GsonStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to get and save user preferences.
 */
public final class UserPreferencesStore {

    private final GsonStore<PersistableUserPreferences> persistence;

    /**
     * All preferences share this single key, so each save replaces the previously stored object.
     */
    private static final String PREFERENCE_KEY = "k_userPreference";

    /**
     * Creates a new instance.
     *
     * @param preferenceObjectPersistence Persistence object to use.
     */
    public UserPreferencesStore(
        GsonStore<PersistableUserPreferences> preferenceObjectPersistence) {
        Intrinsics.checkParameterIsNotNull(preferenceObjectPersistence, "preferenceObjectPersistence");
        this.persistence = preferenceObjectPersistence;
    }

    /**
     * Load user preferences.
     *
     * @return Stored preferences.
     */
    public final PersistableUserPreferences load() {
        // Returns whatever the store yields for the key, which may be absent if nothing was saved
        // yet.
        return persistence.load(PREFERENCE_KEY, PersistableUserPreferences.class);
    }

    /**
     * Save user preferences.
     *
     * @param persistableUserPreferences Preferences to save.
     */
    public final void save(
        final PersistableUserPreferences persistableUserPreferences) {
        // A null argument is rejected here before anything reaches the store.
        Intrinsics.checkParameterIsNotNull(persistableUserPreferences, "persistableUserPreferences");
        persistence.save(PREFERENCE_KEY, persistableUserPreferences);
    }

}
