/*
 * Creates Retrofit implementations of a given API interface, built on the ev base URL and cookie
 * store from ApiConfig, with the authenticator and gzip request compression always turned on.
 */
package de.mimelix.yubee.core.network;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory {
    public static final ServiceFactory INSTANCE;

    static {
        ServiceFactory serviceFactory;
        INSTANCE = serviceFactory = new ServiceFactory();
    }

    private ServiceFactory() {
    }

    private final <T> T buildService(Class<T> clazz, String baseUrl, AffinityCookiePersistence affinityCookiePersistence) {
        // Each call builds a new client and Retrofit, so services created separately share no
        // connection setup.
        return new RetrofitBuilder(affinityCookiePersistence).createRetrofit(baseUrl, true, new GzipRequestInterceptor()).create(clazz);
    }

    public final <T> T create(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "apiInterface");
        ApiConfig apiConfig = ApiConfig.holder.getInstance();
        return this.buildService(clazz, apiConfig.getEvBaseUrl(), apiConfig.getAffinityCookiePersistence());
    }
}
