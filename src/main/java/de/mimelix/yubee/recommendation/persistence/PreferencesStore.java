/*
 * Contract for saving and loading UserPreferences, implemented by PreferencesRepositoryImpl.
 */
package de.mimelix.yubee.recommendation.persistence;

import de.mimelix.yubee.recommendation.preferences.UserPreferences;

public interface PreferencesStore {
    void savePreferences(UserPreferences userPreferences);

    UserPreferences loadPreferences();
}
