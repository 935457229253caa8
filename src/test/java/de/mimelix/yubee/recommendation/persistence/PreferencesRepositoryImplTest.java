/*
 * Checks the chain from PreferencesRepositoryImpl through PreferencesPersistenceAdapter and
 * UserPreferencesStore down to Gson-backed shared preferences. Nothing stored loads as null, a
 * saved filter loads back through a new chain, and a classification of UNKNOWN is loaded back as
 * MEDIUM.
 */
package de.mimelix.yubee.recommendation.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.mimelix.yubee.common.persistence.preferences.GsonStore;
import de.mimelix.yubee.evpersistence.preferences.UserPreferencesStore;
import de.mimelix.yubee.recommendation.preferences.UserPreferences;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import de.mimelix.yubee.vehicle.VehicleClassification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user's recommendation filter (vehicle class and range), kept across sessions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesRepositoryImplTest {

    /**
     * Each call builds a new chain on the same application, so every load can only see what an
     * earlier save left in its shared preferences.
     */
    private static PreferencesStore open() {
        return new PreferencesRepositoryImpl(new PreferencesPersistenceAdapter(new UserPreferencesStore(new GsonStore<>(RuntimeEnvironment.getApplication()))));
    }

    @Test
    public void savedPreferencesLoadBackAndUnknownClassComesBackAsMedium() {
        // Expects an empty store at the start of the test.
        assertNull(open().loadPreferences());

        open().savePreferences(new UserPreferences(VehicleClassification.BIG, VehicleRange.SMALL));
        assertEquals(new UserPreferences(VehicleClassification.BIG, VehicleRange.SMALL), open().loadPreferences());

        open().savePreferences(new UserPreferences(VehicleClassification.UNKNOWN, VehicleRange.LARGE));
        // UNKNOWN was saved but MEDIUM comes back, while the range is kept as LARGE.
        assertEquals(new UserPreferences(VehicleClassification.MEDIUM, VehicleRange.LARGE), open().loadPreferences());
    }
}
