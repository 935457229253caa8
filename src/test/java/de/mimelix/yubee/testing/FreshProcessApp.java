/*
 * Runs both resets before the real onCreate, so the app's start sees neither an earlier test's
 * Application nor the Play services caches it filled.
 */
package de.mimelix.yubee.testing;

import de.mimelix.yubee.App;

/**
 * The app as a new process would start it. Robolectric starts every test's Application in the same class loader, so
 * the process-wide ContextProvider would still hold an earlier test's Application (weakly, so it may be gone);
 * this forgets it before the real start runs. Named in robolectric.properties.
 */
public class FreshProcessApp extends App {
    @Override
    public void onCreate() {
        ContextProviderReset.reset();
        PlayServicesCache.clear();
        super.onCreate();
    }
}
