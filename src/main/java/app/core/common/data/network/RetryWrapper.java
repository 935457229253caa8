/*
 * Request layer that calls the wrapped layer again, with no delay, after an ApiException of kind
 * NETWORK or SERVER_ERROR, up to ATTEMPTS calls in total.
 */
package app.core.common.data.network;

import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * Tries a request up to three times while it fails on the network or with a server error.
 */
public class RetryWrapper implements Request {

    private static final int ATTEMPTS = 3;
    private final Request head;

    public RetryWrapper(Request head) {
        this.head = head;
    }

    @Override
    public ServerResponse execute(FormData data) {
        for (int attempt = 1; ; attempt++) {
            try {
                return head.execute(data);
            } catch (ApiException e) {
                boolean transientError = e.errorType == ErrorKind.NETWORK || e.errorType == ErrorKind.SERVER_ERROR;
                // Other kinds are thrown at once. After three straight 503 replies the request has
                // been sent three times, and the last exception is thrown.
                if (!transientError || attempt == ATTEMPTS) {
                    throw e;
                }
            }
        }
    }
}
