package de.mimelix.yubee.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Authenticator that reports an authentication failure through a callback and then retries the
 * failed request unchanged.
 */
public final class AuthFailAuthenticator implements Authenticator {
    public AuthFailAuthenticator(Function0<Unit> doOnAuthFail) {
        this.onAuthFail = doOnAuthFail;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A retry that was itself challenged is not retried again.
        if (response.priorResponse() != null) {
            return null;
        }
        // The builder is taken from the failed response's request before the callback runs, so the
        // retry carries the original headers.
        Request.Builder newRequest = response.request().newBuilder();
        // The callback runs on the first challenge. Returning a request rather than null tells OkHttp
        // to retry.
        this.onAuthFail.invoke();
        return newRequest.build();
    }

    private final Function0<Unit> onAuthFail;
}
