/*
 * Fetches the config from the server and stores it: load sends a GET to /config/ through the
 * request chain with empty form data and hands the response body to the chat config's update.
 */
package app.core.base;

import app.core.base.context.DeviceContext;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.ResponseParser;
import app.core.common.error.ApiException;
import app.platform.Platform;
import app.platform.http.FormData;

import com.helpshift.util.SdkLog;

import java.util.HashMap;

/**
 * The SDK config API: load fetches the chat config (screenshots, images, cache time) from the server
 * into the stored chat config.
 */
public class Api {
    private final Platform platform;
    private final DeviceContext context;

    public Api(Platform platform, DeviceContext context) {
        this.platform = platform;
        this.context = context;
    }

    public void load() {
        try {
            // The chain from the inside out is URL, sender, response parser, auth wrapper and
            // network request; the body is read from what the outermost layer returns.
            String body = new NetworkRequest(new AuthWrapper(new ResponseParser(new RequestSender(
                    new RequestUrl("/config/", context.getAuthProvider(), platform, "GET"), platform)), platform))
                    .execute(new FormData(new HashMap<String, String>())).body;
            context.getChatConfig().update(body);
        } catch (ApiException e) {
            SdkLog.error("HS_Api", "Config not loaded", e);
        }
    }
}
