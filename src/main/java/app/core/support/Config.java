/*
 * Persists the session on/off switch under a single key in the key-value store.
 */
package app.core.support;

import app.platform.KeyValueStore;

/**
 * Session switch of the SDK: a cleared session stays disabled until enabled again.
 */
public class Config {
    private final KeyValueStore store;

    public Config(KeyValueStore store) {
        this.store = store;
    }

    public void setEnabled(boolean enabled) {
        store.putBoolean("session_enabled", enabled);
    }

    public boolean isEnabled() {
        // Defaults to true, so a store that was never written reports the session as enabled.
        return store.getBoolean("session_enabled", true);
    }
}
