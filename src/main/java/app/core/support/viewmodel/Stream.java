/*
 * Holds everything a message stream to a screen needs: the platform, the device context, the
 * shared SessionManager, the request naming the conversation, the callback that receives messages,
 * and two flags. All are fixed at construction.
 */
package app.core.support.viewmodel;

import app.core.base.context.DeviceContext;
import app.core.support.model.StreamCallback;
import app.core.support.model.StreamRequest;
import app.core.support.session.SessionManager;
import app.platform.Platform;

/**
 * A stream of a conversation's messages to a screen.
 */
public class Stream {
    private final Platform platform;
    private final DeviceContext context;
    private final SessionManager sessionManager;
    private final StreamRequest request;
    private final StreamCallback callback;
    /**
     * Passed separately from request.init; the constructor does not compare the two.
     */
    private final boolean init;
    private final boolean onlyHistory;

    public Stream(Platform platform, DeviceContext context, SessionManager sessionManager, StreamRequest request, StreamCallback callback, boolean init, boolean onlyHistory) {
        this.platform = platform;
        this.context = context;
        this.sessionManager = sessionManager;
        this.request = request;
        this.callback = callback;
        this.init = init;
        this.onlyHistory = onlyHistory;
    }
}
