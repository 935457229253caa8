/*
 * Request layer that remembers only the most recent parameters and reply, and returns that stored
 * reply when the next call's parameter map is equal to the stored one.
 */
package app.core.common.data.network;

import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import java.util.Map;

/**
 * Answers a repeat of the last request with the same parameters from the stored reply instead of
 * sending it again.
 */
public class CacheRequest implements Request {

    private final Request head;
    private Map<String, String> lastParams;
    private ServerResponse lastResponse;

    public CacheRequest(Request head) {
        this.head = head;
    }

    @Override
    public synchronized ServerResponse execute(FormData data) {
        if (lastResponse != null && data.params.equals(lastParams)) {
            return lastResponse;
        }
        // If the wrapped layer throws, the earlier stored pair stays in place.
        ServerResponse response = head.execute(data);
        lastParams = data.params;
        lastResponse = response;
        return response;
    }
}
