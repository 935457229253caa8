package de.mimelix.yubee.core.network;

import com.google.gson.GsonBuilder;

import de.mimelix.yubee.network.auth.AuthFailAuthenticator;
import de.mimelix.yubee.core.network.interceptors.AffinityCookieInterceptor;
import de.mimelix.yubee.network.interceptors.HeaderInterceptor;

import j.y.d.k_2;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances sharing the affinity cookie, header and timeout setup.
 */
public final class RetrofitBuilder {
    private final AffinityCookiePersistence affinityCookiePersistence;

    public RetrofitBuilder(AffinityCookiePersistence affinityCookiePersistence) {
        k_2.c(affinityCookiePersistence, "affinityCookiePersistence");
        this.affinityCookiePersistence = affinityCookiePersistence;
    }

    public final Retrofit createRetrofit(String baseUrl, boolean withAuthenticator, Interceptor interceptor) {
        k_2.c(baseUrl, "baseUrl");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added: cookie, headers, then the optional extra one such
        // as gzip.
        builder.a(new AffinityCookieInterceptor(this.affinityCookiePersistence));
        builder.a(new HeaderInterceptor(this.affinityCookiePersistence, RetrofitApiConfigProvider.INSTANCE));
        if (interceptor != null) {
            builder.a(interceptor);
        }
        // Ten seconds applies to connect, read and write alike.
        long timeout = 10;
        builder.e(timeout, TimeUnit.SECONDS);
        builder.H(timeout, TimeUnit.SECONDS);
        builder.d(timeout, TimeUnit.SECONDS);
        // Reads ApiConfig here, so building fails with NotInitializedException before init.
        if (ApiConfig.holder.getInstance().getLoggingEnabled()) {
            okhttp3.j0.a loggingInterceptor = new okhttp3.j0.a(null, 1, null);
            // BODY level logs full request and response contents, so it is enabled only when the
            // config's logging flag is set.
            loggingInterceptor.c(okhttp3.j0.a.a_2.BODY);
            builder.a(loggingInterceptor);
        }
        if (withAuthenticator) {
            builder.b(new AuthFailAuthenticator(AuthFailureHandler.INSTANCE));
        }
        OkHttpClient client = builder.c();
        GsonBuilder gsonBuilder = new GsonBuilder();
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).baseUrl(baseUrl).addCallAdapterFactory(RxCallAdapterFactory.Companion.create()).client(client).build();
        k_2.b(retrofit, "Retrofit.Builder()\n     \u2026ent)\n            .build()");
        return retrofit;
    }
}
