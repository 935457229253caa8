/*
 * Checks that recommendation preferences saved through a UserPreferencesStore over a GsonStore can
 * be read back by a separate store on the same application context. It also checks that loading
 * gives null, rather than failing, both when nothing is stored and when the stored JSON is cut
 * short.
 */
package de.mimelix.yubee.evpersistence.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import de.mimelix.yubee.common.persistence.preferences.GsonStore;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The recommendation preferences, kept as JSON under one key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserPreferencesStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedPreferencesLoadBack() {
        // One store instance saves and a fresh one loads, so the value has to come from the
        // application's shared preferences and not from any state in the store object.
        new UserPreferencesStore(new GsonStore<>(context)).save(new PersistableUserPreferences(VehicleClassification.BIG, VehicleRange.SMALL));

        assertEquals(new PersistableUserPreferences(VehicleClassification.BIG, VehicleRange.SMALL),
                new UserPreferencesStore(new GsonStore<>(context)).load());
    }

    @Test
    public void missingOrBrokenJsonLoadsAsNothing() {
        UserPreferencesStore store = new UserPreferencesStore(new GsonStore<>(context));
        assertNull(store.load());

        // Writes a truncated JSON object under k_userPreference directly, without Gson, so the
        // load below must survive a value that does not parse.
        new SharedPreferencesStore(context).putString("k_userPreference", "{\"vehicleRange\":");

        assertNull(store.load());
    }
}
