/*
 * Wraps a given request in sender, auth and network layers, built once in the constructor; every
 * execute passes its form data straight to that chain.
 */
package app.core.base.context.network;

import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.Request;
import app.core.common.data.network.RequestSender;
import app.platform.Platform;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * A request to the SDK API: sent as this app with its api key, errors as ApiException.
 */
public class ApiRequest implements Request {

    private final Request chain;

    public ApiRequest(Request request, Platform platform) {
        // Unlike the chain in Api, no ResponseParser layer is added here.
        this.chain = new NetworkRequest(new AuthWrapper(new RequestSender(request, platform), platform));
    }

    @Override
    public ServerResponse execute(FormData data) {
        return chain.execute(data);
    }
}
