/*
 * start() makes the server only on its first call, under the class lock, and sets the backend URL
 * property at that point. Every call runs BackendSetting.init again with the fixed installation id
 * and the in-memory cookie store. The store's getter runs onRequest before it answers, which lets
 * a test run code on a request's thread.
 */
package de.mimelix.yubee.core.network;

import java.io.IOException;
import localbackend.LocalBackendServer;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: one LocalBackendServer for the whole run, and ApiConfig pointed at it through the
 * backend setting as the app's start does. The repositories keep the clients they build first, so
 * every test shares this one server.
 */
public final class LocalBackend {
    /**
     * The network test expects a cookie derived from this value's hashCode, so changing it changes
     * that expected cookie.
     */
    public static final String INSTALLATION_ID = "test-installation";
    /** The affinity cookie store of the clients, in memory. */
    public static final AffinityCookiePersistence COOKIES = new AffinityCookiePersistence() {
        private String cookie;

        @Override
        public void setAffinityCookie(String cookie) {
            this.cookie = cookie;
        }

        @Override
        public String getAffinityCookie() {
            // The field is read into a local once, so a reset to null between the check and the
            // run cannot cause a NullPointerException.
            Runnable hook = onRequest;
            if (hook != null) {
                hook.run();
            }
            return cookie;
        }
    };
    /** When set, runs on the thread of each request to the backend, as its headers are made. */
    public static volatile Runnable onRequest;
    private static LocalBackendServer server;

    private LocalBackend() {
    }

    public static synchronized LocalBackendServer start() throws IOException {
        if (server == null) {
            server = new LocalBackendServer().start();
            // The property is set only when the server is made, so the URL stays the same for the
            // whole run.
            System.setProperty(BackendSetting.URL_PROPERTY, server.rootUrl());
        }
        // Runs on every call, even when the server already exists, so each test sets up the
        // backend again for the current Robolectric application.
        BackendSetting.init(RuntimeEnvironment.getApplication(), INSTALLATION_ID, COOKIES);
        return server;
    }
}
