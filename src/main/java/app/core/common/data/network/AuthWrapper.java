/*
 * Request layer that copies the incoming parameters, adds api_key from the platform, and passes
 * the new form to the layer it wraps.
 */
package app.core.common.data.network;

import app.platform.Platform;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the app's api key, which the server checks.
 */
public class AuthWrapper implements Request {

    private final Request head;
    private final Platform platform;

    public AuthWrapper(Request head, Platform platform) {
        this.head = head;
        this.platform = platform;
    }

    @Override
    public ServerResponse execute(FormData data) {
        // The copy leaves the caller's map unchanged; an api_key already in the parameters is
        // overwritten.
        Map<String, String> params = new HashMap<>(data.params);
        params.put("api_key", platform.getApiKey());
        return head.execute(new FormData(params));
    }
}
