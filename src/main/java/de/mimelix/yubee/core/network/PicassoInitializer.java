package de.mimelix.yubee.core.network;

import android.content.Context;

import app.image.loader.t;

import de.mimelix.yubee.network.interceptors.HeaderInterceptor;

import j.y.d.k_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Installs the app-wide Picasso instance with a client that sends the API headers.
 */
public final class PicassoInitializer {
    private final AffinityCookiePersistence affinityCookiePersistence;

    public PicassoInitializer(AffinityCookiePersistence affinityCookiePersistence) {
        k_2.c(affinityCookiePersistence, "affinityCookiePersistence");
        this.affinityCookiePersistence = affinityCookiePersistence;
    }

    public final void initialize(Context context) {
        k_2.c(context, "context");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect and read timeouts of 30 seconds, longer than the 10 seconds used for API calls.
        long timeout = 30;
        builder.e(timeout, TimeUnit.SECONDS);
        builder.H(timeout, TimeUnit.SECONDS);
        // The provider reads ApiConfig when needed, so init must have run before image requests go
        // out.
        builder.a(new HeaderInterceptor(this.affinityCookiePersistence, ApiConfigProvider.INSTANCE));
        OkHttpClient client = builder.c();
        t.b picassoBuilder = new t.b(context);
        picassoBuilder.b(new d.d.a.a(client));
        t picasso = picassoBuilder.a();
        try {
            // Picasso allows only one global instance; a second set fails and is logged, keeping
            // the first one.
            t.m(picasso);
            return;
        }
        catch (Exception exception) {
            n.a.a.d(exception, "Picasso already set in another module", new Object[0]);
            return;
        }
    }
}
