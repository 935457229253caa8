/*
 * Request whose execute only forwards the form data to a RequestUrl for the path, built with the
 * context's auth provider; it adds no sending, parsing or auth layer of its own.
 */
package app.core.base.context.network;

import app.core.base.context.DeviceContext;
import app.core.common.data.network.Request;
import app.core.common.data.network.RequestUrl;
import app.platform.Platform;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * Tells the server to forget the ids of requests that went through; the innermost layer, posting
 * to the path.
 */
public class ClearIdempotentCacheRequest implements Request {

    private final Request url;

    public ClearIdempotentCacheRequest(String path, DeviceContext context, Platform platform) {
        // No method argument is given here, unlike the GET that Api passes for /config/.
        this.url = new RequestUrl(path, context.getAuthProvider(), platform);
    }

    @Override
    public ServerResponse execute(FormData data) {
        return url.execute(data);
    }
}
