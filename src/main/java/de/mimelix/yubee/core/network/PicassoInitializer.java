/*
 * Builds an OkHttp client with 30-second connect and read timeouts and the header interceptor,
 * then installs a Picasso instance that downloads through that client as the process-wide Picasso
 * singleton. If a singleton is already set, the error is logged and the existing instance stays in
 * use.
 */
package de.mimelix.yubee.core.network;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import de.mimelix.yubee.network.interceptors.HeaderInterceptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class PicassoInitializer {
    private final AffinityCookiePersistence affinityCookiePersistence;

    public PicassoInitializer(AffinityCookiePersistence affinityCookiePersistence) {
        Intrinsics.checkNotNullParameter(affinityCookiePersistence, "affinityCookiePersistence");
        this.affinityCookiePersistence = affinityCookiePersistence;
    }

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long timeout = 30;
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        // The provider reads ApiConfig each time it is invoked, not while this client is being
        // built.
        builder.addInterceptor(new HeaderInterceptor(this.affinityCookiePersistence, ApiConfigProvider.INSTANCE));
        OkHttpClient client = builder.build();
        Picasso.Builder picassoBuilder = new Picasso.Builder(context);
        picassoBuilder.downloader(new OkHttp3Downloader(client));
        Picasso picasso = picassoBuilder.build();
        // setSingletonInstance succeeds once per process. A second call throws and lands in the
        // catch, leaving the first instance in place.
        try {
            Picasso.setSingletonInstance(picasso);
            return;
        }
        catch (Exception exception) {
            timber.log.Timber.e(exception, "Picasso already set in another module", new Object[0]);
            return;
        }
    }
}
