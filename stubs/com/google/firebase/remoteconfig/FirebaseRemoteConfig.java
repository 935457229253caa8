/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served here). There is no Remote
 * Config server: a fetch completes at once with nothing new to activate, so every flag reads as its
 * registered default, and as false without one, as the real client does before its first fetch.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        // Only the text true, in any case, reads as true here, while the real client also takes
        // values such as 1, yes or on.
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
