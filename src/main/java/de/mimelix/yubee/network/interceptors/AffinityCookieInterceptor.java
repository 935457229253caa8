/*
 * Reads the set-cookie header from each response and stores it in AffinityCookiePersistence.
 * HeaderInterceptor reads it back from there as the Cookie header of later requests.
 */
package de.mimelix.yubee.network.interceptors;

import de.mimelix.yubee.core.network.AffinityCookiePersistence;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AffinityCookieInterceptor implements Interceptor {
    public AffinityCookieInterceptor(AffinityCookiePersistence affinityCookiePersistence) {
        this.cookiePersistence = affinityCookiePersistence;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // OkHttp matches header names case-insensitively and returns the last value when several
        // are present. The full value is stored, attributes included.
        String setCookie = response.headers().get("set-cookie");
        // The value is written only when it changes, so repeated identical cookies cause no
        // persistence write.
        if (setCookie != null && !Intrinsics.areEqual(cookiePersistence.getAffinityCookie(), setCookie)) {
            cookiePersistence.setAffinityCookie(setCookie);
        }
        return response;
    }

    private final AffinityCookiePersistence cookiePersistence;
}
