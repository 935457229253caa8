/*
 * Holds the process-wide network settings: API key, installation id, two base URLs, subscription
 * key, logging flag, cookie store and a session id. The holder's init builds one ApiConfig and
 * stores it in a static field. getInstance returns that instance and throws
 * NotInitializedException until init has run, so init must come before any Retrofit client or
 * Picasso request reads the config. Calling init again replaces the stored instance for later
 * getInstance calls. Only sessionId can change after construction.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
    /**
     * Stays null until holder.init runs and is reached only through the holder.
     */
    private static ApiConfig instance;
    public static final ApiConfigHolder holder = new ApiConfigHolder(null);
    private final String apiKey;
    private final String installationId;
    private final boolean loggingEnabled;
    private final String evBaseUrl;
    private final String magazineBaseUrl;
    private final String subscriptionKey;
    private final AffinityCookiePersistence affinityCookiePersistence;
    /**
     * The only mutable field. The constructor accepts null here, while setSessionId rejects null.
     */
    private String sessionId;

    /**
     * Parameter order differs from holder.init: apiKey comes first here, and installationId comes
     * first there.
     */
    public ApiConfig(String apiKey, String installationId, boolean loggingEnabled, String evBaseUrl, String magazineBaseUrl, String subscriptionKey, AffinityCookiePersistence affinityCookiePersistence, String sessionId) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        Intrinsics.checkNotNullParameter(evBaseUrl, "evBaseUrl");
        Intrinsics.checkNotNullParameter(magazineBaseUrl, "magazineBaseUrl");
        Intrinsics.checkNotNullParameter(subscriptionKey, "subscriptionKey");
        Intrinsics.checkNotNullParameter(affinityCookiePersistence, "affinityCookiePersistence");
        this.apiKey = apiKey;
        this.installationId = installationId;
        this.loggingEnabled = loggingEnabled;
        this.evBaseUrl = evBaseUrl;
        this.magazineBaseUrl = magazineBaseUrl;
        this.subscriptionKey = subscriptionKey;
        this.affinityCookiePersistence = affinityCookiePersistence;
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.sessionId = id;
    }

    public final AffinityCookiePersistence getAffinityCookiePersistence() {
        return this.affinityCookiePersistence;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getEvBaseUrl() {
        return this.evBaseUrl;
    }

    public final String getInstallationId() {
        return this.installationId;
    }

    public final String getMagazineBaseUrl() {
        return this.magazineBaseUrl;
    }

    public final boolean getLoggingEnabled() {
        return this.loggingEnabled;
    }

    public final String getSubscriptionKey() {
        return this.subscriptionKey;
    }

    public static final class ApiConfigHolder {
        public ApiConfigHolder(DefaultConstructorMarker marker) {
            this();
        }

        public final ApiConfig getInstance() {
            // This explicit check makes a call before init fail with NotInitializedException
            // rather than a plain NullPointerException.
            if (instance == null) {
                throw new NotInitializedException();
            }
            ApiConfig apiConfig = instance;
            // Kotlin's non-null assertion on the copied value, which the check above has already
            // ruled out.
            if (apiConfig == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return apiConfig;
        }

        /**
         * installationId comes first here, and the constructor call below passes the arguments in
         * the constructor's own order.
         */
        public final void init(String installationId, String apiKey, boolean loggingEnabled, String evBaseUrl, String magazineBaseUrl, String subscriptionKey, AffinityCookiePersistence affinityCookiePersistence, String sessionId) {
            Intrinsics.checkNotNullParameter(installationId, "installationId");
            Intrinsics.checkNotNullParameter(apiKey, "apiKey");
            Intrinsics.checkNotNullParameter(evBaseUrl, "evBaseUrl");
            Intrinsics.checkNotNullParameter(magazineBaseUrl, "magazineBaseUrl");
            Intrinsics.checkNotNullParameter(subscriptionKey, "subscriptionKey");
            Intrinsics.checkNotNullParameter(affinityCookiePersistence, "affinityCookiePersistence");
            // Replaces any earlier instance without a check, so a repeat call also resets
            // sessionId to the value passed here.
            instance = new ApiConfig(apiKey, installationId, loggingEnabled, evBaseUrl, magazineBaseUrl, subscriptionKey, affinityCookiePersistence, sessionId);
        }

        private ApiConfigHolder() {
        }
    }
}
