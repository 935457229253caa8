/*
 * Checks that UserPreferences, stored through a SharedPreferencesStore on the Robolectric
 * application, keeps the uuid, the last location, the flags and the cookie text. Every read and
 * write goes through a new instance from open(), so a value only reaches a later call if it was
 * stored, not if it was merely held in an object.
 */
package de.mimelix.yubee.userprefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's settings in the default shared preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserPreferencesTest {

    /**
     * Builds a new instance on each call; the only thing shared between calls is the test
     * application's preferences.
     */
    private static UserPreferences open() {
        return new UserPreferences(new SharedPreferencesStore(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void uuidIsCreatedOnceAndKept() {
        String uuid = open().getUuid();

        // 36 is the length of a UUID in its hyphenated text form.
        assertEquals(36, uuid.length());
        // A second instance reads the same value, so the first call stored the uuid instead of
        // making one for each instance.
        assertEquals(uuid, open().getUuid());
    }

    @Test
    public void lastLocationFallsBackUntilOneIsSaved() {
        // Before any save, the getter returns a fixed fallback location and not null.
        TripRecord fallback = open().getLastLatLng();
        assertEquals(52.520008, fallback.getLatitude(), 0.0);
        assertEquals(13.404954, fallback.getLongitude(), 0.0);

        open().setLastLatLng(new TripRecord(48.137154, -0.0));

        TripRecord saved = open().getLastLatLng();
        assertEquals(48.137154, saved.getLatitude(), 0.0);
        // The raw bits are compared because assertEquals with a delta counts -0.0 and 0.0 as
        // equal, so only this check shows that the stored longitude keeps its sign.
        assertEquals(Double.doubleToRawLongBits(-0.0), Double.doubleToRawLongBits(saved.getLongitude()));
    }

    @Test
    public void flagsAndTextsAreUnsetUntilSaved() {
        // An unset flag reads false and an unset text reads null.
        assertFalse(open().isOnboardingCompleted());
        assertNull(open().getAffinityCookie());

        open().setOnboardingCompleted();
        open().setGpsNotificationEnabled(true);
        open().setAffinityCookie("ARRAffinity=abc");

        assertTrue(open().isOnboardingCompleted());
        assertTrue(open().isGpsNotificationEnabled());
        // Setting the other flags leaves this one false, so each flag is kept apart.
        assertFalse(open().isSignUpCompleted());
        assertEquals("ARRAffinity=abc", open().getAffinityCookie());
    }
}
