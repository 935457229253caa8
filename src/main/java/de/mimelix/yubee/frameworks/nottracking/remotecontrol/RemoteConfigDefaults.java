/*
 * Default remote-config values and the minimum fetch interval that RemoteConfigClient applies on
 * construction.
 */
package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class RemoteConfigDefaults {
    private final Map<RemoteConfigKey, Object> defaults;
    private final long fetchIntervalSeconds;

    public RemoteConfigDefaults() {
        RemoteConfigKey key = RemoteConfigKey.RECOMMENDATION_SIGN_UP_ENABLED;
        // Only RECOMMENDATION_SIGN_UP_ENABLED gets a default here, false from its
        // defaultConfigValue.
        this.defaults = MapsKt.mapOf(TuplesKt.to(key, key.defaultConfigValue()));
        // 3600 seconds: a fetch within an hour of the last successful one is served from the
        // cache.
        this.fetchIntervalSeconds = 3600L;
    }

    public final Map<RemoteConfigKey, Object> getDefaults() {
        return this.defaults;
    }

    public final long getFetchIntervalSeconds() {
        return this.fetchIntervalSeconds;
    }
}
