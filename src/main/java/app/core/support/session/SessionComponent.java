/*
 * Creates one SessionManager per component and hands out that same instance, so its metadata and
 * shown-conversation state are shared by all callers.
 */
package app.core.support.session;

import app.core.base.context.DeviceContext;
import app.platform.Platform;

/**
 * Holds the session manager of the current user.
 */
public class SessionComponent {
    private final SessionManager sessionManager;

    public SessionComponent(Platform platform, DeviceContext context) {
        this.sessionManager = new SessionManager(platform, context);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Writes the session's metadata to the store.
     */
    public void flush() {
        // saveMetadata is package-private, so outside code reaches it through this same-package
        // class.
        sessionManager.saveMetadata();
    }
}
