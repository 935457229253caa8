/*
 * Remote-config flags. Each pairs the string key used in Firebase with a default value supplied by
 * its own defaultConfigValue override, and both current keys default to false.
 */
package de.mimelix.yubee.frameworks.nottracking.remotecontrol;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RemoteConfigKey {
    RECOMMENDATION_SIGN_UP_ENABLED("recommendation_sign_up_enabled", null) {
        @Override
        public Boolean defaultConfigValue() {
            return Boolean.FALSE;
        }
    },
    RECOMMENDATION_ELECTRICITY_TARIFF_TEST_ENABLED("recommendation_electricity_tariff_test_enabled", null) {
        @Override
        public Boolean defaultConfigValue() {
            return Boolean.FALSE;
        }
    };

    private final String identifier;

    private RemoteConfigKey(String identifier) {
        this.identifier = identifier;
    }

    /**
     * The marker argument only selects this constructor and is otherwise ignored.
     */
    private RemoteConfigKey(String identifier, DefaultConstructorMarker marker) {
        this(identifier);
    }

    public abstract Object defaultConfigValue();

    /**
     * This string, not the enum constant's name, is the key Firebase looks up.
     */
    public final String getIdentifier() {
        return this.identifier;
    }
}
