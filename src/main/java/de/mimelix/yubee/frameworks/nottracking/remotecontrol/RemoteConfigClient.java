/*
 * Wraps the FirebaseRemoteConfig instance. On construction it sets the minimum fetch interval and
 * the default values from RemoteConfigDefaults. fetchAndActivate pulls remote values and applies
 * them, and isEnabled reads one key as a boolean. Keys are passed to Firebase by their string
 * identifiers.
 */
package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteConfigClient {
    private final FirebaseRemoteConfig remoteConfig;
    private final RemoteConfigDefaults defaults;

    public RemoteConfigClient() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = firebaseRemoteConfig;
        this.defaults = new RemoteConfigDefaults();
        firebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(this.defaults.getFetchIntervalSeconds()).build());
        // Defaults must be keyed by the Firebase identifiers, which buildDefaultsMap produces.
        this.remoteConfig.setDefaultsAsync(this.buildDefaultsMap());
    }

    private final Map<String, Object> buildDefaultsMap() {
        Map<RemoteConfigKey, Object> defaultValues = this.defaults.getDefaults();
        // Sized with mapCapacity so that all entries fit without rehashing, and it keeps the order
        // of the defaults map.
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>(MapsKt.mapCapacity(defaultValues.size()));
        for (Map.Entry<RemoteConfigKey, Object> entry : defaultValues.entrySet()) {
            linkedHashMap.put(entry.getKey().getIdentifier(), entry.getValue());
        }
        return linkedHashMap;
    }

    public final void fetchAndActivate() {
        // Completion is only logged, so a failed fetch leaves the last activated or default values
        // in place.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(FetchCompleteListener.INSTANCE);
    }

    public final boolean isEnabled(RemoteConfigKey remoteConfigKey) {
        Intrinsics.checkNotNullParameter(remoteConfigKey, "userProperties");
        // For a key with neither a remote nor a default value, getBoolean returns false.
        return this.remoteConfig.getBoolean(remoteConfigKey.getIdentifier());
    }
}
