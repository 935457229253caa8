/*
 * Writes per-user timestamps to the key-value store, each keyed by a prefix plus the user's
 * identifier.
 */
package app.core.tracking.session;

import app.core.auth.ConfigProvider;
import app.platform.KeyValueStore;

/**
 * Tracks when each user last used the SDK screens: refresh records the time the user came back,
 * pause the time they left.
 */
public class Tracker {
    private final KeyValueStore store;

    public Tracker(KeyValueStore store) {
        this.store = store;
    }

    public void refresh(ConfigProvider user) {
        if (user != null) {
            // Values come from System.currentTimeMillis; a null user writes nothing, and pause
            // leaves the start time in place.
            store.putLong("session_start_" + user.getIdentifier(), System.currentTimeMillis());
        }
    }

    public void pause(ConfigProvider user) {
        if (user != null) {
            store.putLong("session_end_" + user.getIdentifier(), System.currentTimeMillis());
        }
    }
}
