/*
 * Process-wide singleton holding one mutable AppSettings, so every getInstance caller reads and
 * writes the same flags.
 */
package app.core.settings;

/**
 * Settings of the SDK screens.
 */
public final class SdkSettings {

    public static final class AppSettings {
        /**
         * Screen transitions off, e.g. for tests or when the system turned animations off.
         */
        public boolean animationsDisabled;
    }

    /**
     * Created when the class loads, so getInstance needs no locking and always returns this
     * object.
     */
    private static final SdkSettings instance = new SdkSettings();

    public final AppSettings appSettings = new AppSettings();

    private SdkSettings() {
    }

    public static SdkSettings getInstance() {
        return instance;
    }
}
