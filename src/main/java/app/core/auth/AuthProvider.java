/*
 * Supplies the one listener for authentication failures: getAuthListener always returns the same
 * instance, which logs the event authenticationFailed with the failure kind's enum name through
 * Hooks.
 */
package app.core.auth;

import app.core.Hooks;
import app.core.common.error.ErrorKind;

/**
 * Hands authentication failures of requests to the listener; by default they are logged as the
 * event "authenticationFailed" with the failure kind.
 */
public class AuthProvider {

    public interface AuthListener {
        void onAuthError(ConfigProvider user, ErrorKind errorKind);
    }

    private final AuthListener listener = new AuthListener() {
        @Override
        public void onAuthError(ConfigProvider user, ErrorKind errorKind) {
            // errorKind.name() throws NullPointerException on a null kind, so callers must pass
            // one.
            Hooks.logEvent("authenticationFailed", errorKind.name());
        }
    };

    public AuthListener getAuthListener() {
        return listener;
    }
}
