/*
 * Request layer that adds request_id and timestamp. For a cacheable request the id is read from
 * the sync cache under path and key, or created and stored there, so it survives a failed attempt.
 * A reply below 400 then clears the stored id and records it in the request id store.
 */
package app.core.common.data.network;

import app.platform.Platform;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Names the request: a cacheable request keeps one request id per path and key until it succeeds,
 * so a retry or a resend after a restart carries the same id and the server stores it once. The
 * ids of requests that went through are handed to the request id store, whose ids the server is
 * later told to forget.
 */
public class RequestBuilder implements Request {

    private final Request head;
    private final Platform platform;
    private final boolean cacheable;
    private final String path;
    private final String key;

    public RequestBuilder(Request head, Platform platform, boolean cacheable, String path, String key) {
        this.head = head;
        this.platform = platform;
        this.cacheable = cacheable;
        this.path = path;
        this.key = key;
    }

    @Override
    public ServerResponse execute(FormData data) {
        Map<String, String> params = new HashMap<>(data.params);
        // A non-cacheable request skips the sync cache and always gets a fresh UUID.
        String requestId = cacheable ? platform.getSyncCache().getIdempotentValue(path, key) : null;
        if (requestId == null) {
            requestId = UUID.randomUUID().toString();
            if (cacheable) {
                // Stored before sending, so a failed attempt or a later resend finds and reuses
                // this id.
                platform.getSyncCache().putIdempotentValue(path, key, requestId);
            }
        }
        params.put("request_id", requestId);
        // Local epoch milliseconds shifted by the server time delta, which is read as seconds: a
        // delta of 1.5 adds 1500 ms.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() + (long) (platform.getSyncCache().getServerTimeDelta() * 1000)));
        ServerResponse response = head.execute(new FormData(params));
        // A status of 400 or more, or an exception from the wrapped layer, keeps the stored id for
        // the next attempt.
        if (cacheable && response.status < 400) {
            platform.getSyncCache().removeIdempotentValue(path, key);
            platform.getRequestIdStore().addRequestId(requestId);
        }
        return response;
    }
}
