/*
 * Builds a Retrofit instance for one base URL on a fresh OkHttp client. The client carries the
 * affinity cookie interceptor, the header interceptor, an optional caller interceptor, body
 * logging when ApiConfig enables it, and optionally an authenticator. Application interceptors run
 * in the order they are added, so logging, added last, sees the request after the earlier ones
 * have changed it. ApiConfig must be initialized before createRetrofit, because it reads the
 * logging flag. Responses are converted with Gson and wrapped by the Rx call adapter.
 */
package de.mimelix.yubee.core.network;

import com.google.gson.GsonBuilder;

import de.mimelix.yubee.network.auth.AuthFailAuthenticator;
import de.mimelix.yubee.network.interceptors.AffinityCookieInterceptor;
import de.mimelix.yubee.network.interceptors.HeaderInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilder {
    private final AffinityCookiePersistence affinityCookiePersistence;

    public RetrofitBuilder(AffinityCookiePersistence affinityCookiePersistence) {
        Intrinsics.checkNotNullParameter(affinityCookiePersistence, "affinityCookiePersistence");
        this.affinityCookiePersistence = affinityCookiePersistence;
    }

    public final Retrofit createRetrofit(String baseUrl, boolean withAuthenticator, Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AffinityCookieInterceptor(this.affinityCookiePersistence));
        builder.addInterceptor(new HeaderInterceptor(this.affinityCookiePersistence, RetrofitApiConfigProvider.INSTANCE));
        // Added after the cookie and header interceptors, so a gzip interceptor, for example,
        // compresses the body those two pass on.
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        // Ten seconds each for connect, read and write, while PicassoInitializer uses 30.
        long timeout = 10;
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        // Throws NotInitializedException if ApiConfig.holder.init has not run.
        if (ApiConfig.holder.getInstance().getLoggingEnabled()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs request and response lines, headers and full bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        if (withAuthenticator) {
            // OkHttp consults the authenticator on authentication challenges, and the handler
            // passed here only logs.
            builder.authenticator(new AuthFailAuthenticator(AuthFailureHandler.INSTANCE));
        }
        OkHttpClient client = builder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).baseUrl(baseUrl).addCallAdapterFactory(RxCallAdapterFactory.Companion.createFactory()).client(client).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026ent)\n            .build()");
        return retrofit;
    }
}
