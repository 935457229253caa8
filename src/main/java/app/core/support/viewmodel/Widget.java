/*
 * Holds the platform, the device context, the shared SessionManager and the ScreenListener of its
 * screen, all fixed at construction.
 */
package app.core.support.viewmodel;

import app.core.base.context.DeviceContext;
import app.core.support.session.SessionManager;
import app.platform.Platform;

/**
 * The support entry widget of a screen.
 */
public class Widget {
    private final Platform platform;
    private final DeviceContext context;
    private final SessionManager sessionManager;
    private final ScreenListener listener;

    public Widget(Platform platform, DeviceContext context, SessionManager sessionManager, ScreenListener listener) {
        this.platform = platform;
        this.context = context;
        this.sessionManager = sessionManager;
        this.listener = listener;
    }
}
