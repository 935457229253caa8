/*
 * Pairs a device context with the request that opened the session; both are fixed at construction.
 */
package app.core.support.viewmodel;

import app.core.base.context.DeviceContext;
import app.core.support.model.SessionRequest;

/**
 * A support session opened for a request.
 */
public class Session {
    private final DeviceContext context;
    private final SessionRequest request;

    public Session(DeviceContext context, SessionRequest request) {
        this.context = context;
        this.request = request;
    }
}
