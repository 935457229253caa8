/*
 * At startup, wraps the user preferences in a SettingsCookieStore and hands it to the framework
 * factory for cookie persistence. It then initialises Places and requests a remote config fetch,
 * all through FrameworkInitializerFactory.
 */
package de.mimelix.yubee.startup;

import de.mimelix.yubee.SettingsCookieStore;
import de.mimelix.yubee.userprefs.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Initialises various frameworks and services when the app is about to start.
 */
public final class AppStartupInitializer {

    private final FrameworkInitializerFactory frameworkInitializerFactory;

    public AppStartupInitializer(FrameworkInitializerFactory frameworkInitializerFactory) {
        Intrinsics.checkNotNullParameter(frameworkInitializerFactory, "frameworkInitializerFactory");

        this.frameworkInitializerFactory = frameworkInitializerFactory;
    }

    private void initAffinityCookie(UserPreferences settings) {
        // SettingsCookieStore is passed where an AffinityCookiePersistence is expected, and the
        // factory initialises Picasso with it.
        frameworkInitializerFactory.persistAffinityCookie(new SettingsCookieStore(settings));
    }

    public void initialize(UserPreferences settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");

        // The cookie store is set up first, before Places and the remote config fetch.
        initAffinityCookie(settings);
        frameworkInitializerFactory.initPlaces();
        frameworkInitializerFactory.fetchRemoteConfig();
    }
}
