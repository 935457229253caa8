/*
 * Implements PreferencesStore by forwarding both operations to PreferencesPersistenceAdapter with
 * no caching, so every load reads the store again.
 */
package de.mimelix.yubee.recommendation.persistence;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesRepositoryImpl implements PreferencesStore {
    private final PreferencesPersistenceAdapter preferencesPersistence;

    /**
     * The parameter is stored as the adapter used for all reads and writes, and a null one throws.
     */
    public PreferencesRepositoryImpl(PreferencesPersistenceAdapter recommendationFilterPersistenceService) {
        Intrinsics.checkNotNullParameter(recommendationFilterPersistenceService, "recommendationFilterPersistenceService");

        this.preferencesPersistence = recommendationFilterPersistenceService;
    }

    @Override
    public void savePreferences(UserPreferences userPreferences) {
        // Null preferences are rejected here before reaching the adapter, which checks again.
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        preferencesPersistence.savePreferences(userPreferences);
    }

    @Override
    public UserPreferences loadPreferences() {
        // The loaded value is returned exactly as the adapter produced it.
        UserPreferences userPreferences = preferencesPersistence.loadPreferences();
        return userPreferences;
    }
}
