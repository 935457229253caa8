/*
 * Holds what rendering needs: the platform, the device context, an event logger and the
 * RefreshCallback to report to, all fixed at construction.
 */
package app.core.support.viewmodel;

import app.core.base.context.DeviceContext;
import app.core.support.session.EventLogger;
import app.issue.callback.RefreshCallback;
import app.platform.Platform;

/**
 * Renders support resources, reporting to the callback when done.
 */
public class Renderer {
    private final Platform platform;
    private final DeviceContext context;
    private final EventLogger eventLogger;
    private final RefreshCallback callback;

    public Renderer(Platform platform, DeviceContext context, EventLogger eventLogger, RefreshCallback callback) {
        this.platform = platform;
        this.context = context;
        this.eventLogger = eventLogger;
        this.callback = callback;
    }
}
