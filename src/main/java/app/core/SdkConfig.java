/*
 * Holds the app id, API key, domain and secret used for initialization. It can be created only
 * through its Builder, because the constructor is private. The builder checks the app id and API
 * key with InputValidator and stores the domain and secret as given.
 */
package app.core;

import com.helpshift.util.InputValidator;

/**
 * SDK configuration which will be applied for initialization.
 */
public class SdkConfig {

    private String secret;
    private String apiKey;
    private String appId;
    private String domain;

    /**
     * Field names do not match their contents: secret holds the app id, appId holds the domain and
     * domain holds the secret, while apiKey matches. The getters read across in the same way, so
     * getAppId returns builder.appId, getDomain returns builder.domain and getSecret returns
     * builder.secret.
     */
    private SdkConfig(Builder builder) {
        this.secret = builder.appId;
        this.apiKey = builder.apiKey;
        this.appId = builder.domain;
        this.domain = builder.secret;
    }

    public String getSecret() {
        return this.domain;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getAppId() {
        return this.secret;
    }

    public String getDomain() {
        return this.appId;
    }

    /**
     * Builder for {@link SdkConfig}. Ensures validation while supplying fields.
     *
     * @hide
     */

    public static final class Builder {

        private String appId = null;
        private String apiKey = null;
        private String domain;
        private String secret;

        public Builder(String appId, String apiKey) {
            super();
            // If either check fails, both values stay null and build still succeeds, giving a
            // config whose app id and API key getters return null.
            if (InputValidator.isAppId(appId) && InputValidator.isApiKey(apiKey)) {
                this.appId = appId;
                this.apiKey = apiKey;
            }
        }

        /**
         * Stores the value as the secret whatever the parameter name, with no validation; a null
         * is kept as is.
         */
        public Builder setSecret(String version) {
            this.secret = version;
            return this;
        }

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }



        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
