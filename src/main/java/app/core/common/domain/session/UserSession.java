/*
 * Reads and writes the current user as three string keys in the key-value store; getCurrentUser
 * builds a new ConfigProvider on every call.
 */
package app.core.common.domain.session;

import app.core.auth.ConfigProvider;
import app.platform.KeyValueStore;

/**
 * The logged-in user, kept in the key-value store so it survives restarts; null until login.
 */
public class UserSession {

    private final KeyValueStore store;

    public UserSession(KeyValueStore store) {
        this.store = store;
    }

    public ConfigProvider getCurrentUser() {
        String identifier = store.getString("user_identifier");
        // Only the identifier decides whether a user exists; name and email may still be null.
        if (identifier == null) {
            return null;
        }
        return new ConfigProvider(identifier, store.getString("user_name"), store.getString("user_email"));
    }

    public void login(String identifier, String name, String email) {
        store.putString("user_identifier", identifier);
        store.putString("user_name", name);
        store.putString("user_email", email);
        // Set on every login, even when the same values are written again.
        store.putBoolean("user_profile_dirty", true);
    }
}
