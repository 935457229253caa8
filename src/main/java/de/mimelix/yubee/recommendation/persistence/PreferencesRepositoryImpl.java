package de.mimelix.yubee.recommendation.persistence;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;

import j.y.d.Intrinsics;

/**
 * Thin PreferencesStore that forwards both operations to the persistence adapter without caching.
 */
public final class PreferencesRepositoryImpl implements PreferencesStore {
    private final PreferencesPersistenceAdapter preferencesPersistence;

    public PreferencesRepositoryImpl(PreferencesPersistenceAdapter recommendationFilterPersistenceService) {
        Intrinsics.c(recommendationFilterPersistenceService, "recommendationFilterPersistenceService");

        this.preferencesPersistence = recommendationFilterPersistenceService;
    }

    @Override
    public void savePreferences(UserPreferences userPreferences) {
        Intrinsics.c(userPreferences, "userPreferences");
        preferencesPersistence.savePreferences(userPreferences);
    }

    @Override
    public UserPreferences loadPreferences() {
        // Returned as the adapter gives it; no null check is applied on load, unlike on save.
        UserPreferences userPreferences = preferencesPersistence.loadPreferences();
        return userPreferences;
    }
}
