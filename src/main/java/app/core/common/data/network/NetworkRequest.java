/*
 * Request layer that lets an ApiException pass unchanged and wraps any other runtime exception
 * from the layers below as an ApiException of kind NETWORK.
 */
package app.core.common.data.network;

import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * Outermost layer: whatever goes wrong below reaches the caller as an ApiException.
 */
public class NetworkRequest implements Request {

    private final Request head;

    public NetworkRequest(Request head) {
        this.head = head;
    }

    @Override
    public ServerResponse execute(FormData data) {
        try {
            return head.execute(data);
        } catch (ApiException e) {
            // Rethrown as is so that its kind is not replaced by NETWORK.
            throw e;
        } catch (RuntimeException e) {
            throw new ApiException(ErrorKind.NETWORK, e);
        }
    }
}
