/*
 * Adds the app's API headers to outgoing requests unless the host belongs to one of two excluded
 * services. Each request is built from a fresh ApiConfig from the factory. The affinity cookie
 * that AffinityCookieInterceptor stored from earlier responses is attached when present. Requests
 * to excluded hosts are rebuilt but otherwise unchanged.
 */
package de.mimelix.yubee.network.interceptors;

import android.os.Build;

import de.mimelix.yubee.core.network.AffinityCookiePersistence;
import de.mimelix.yubee.core.network.ApiConfig;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public HeaderInterceptor(AffinityCookiePersistence affinityCookiePersistence, Function0<ApiConfig> apiInformationHolderFactory) {
        this.cookiePersistence = affinityCookiePersistence;
        this.apiInformationHolderFactory = apiInformationHolderFactory;
    }

    // Headers are only added for hosts that match neither of the two excluded host parts.
    private final boolean shouldAddHeaders(Chain chain) {
        Request request = chain.request();

        String requestHost = request.url().url().getHost();
        // This is a case-sensitive substring test on the host, so any host containing either
        // fragment, subdomains included, is excluded.
        boolean isGoogleMaps = StringsKt.contains(requestHost, "maps.googleapis.com", false);
        boolean isYelloApi = StringsKt.contains(requestHost, "examplevendor", false);

        return !(isGoogleMaps || isYelloApi);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Building from the original request keeps its URL, method, body and existing headers.
        // addHeader appends, so a header the caller already set gains a second value instead of
        // being replaced.
        Request.Builder builder = request.newBuilder();

        if (shouldAddHeaders(chain)) {
            addHeaders(builder);
        }

        return chain.proceed(builder.build());
    }

    private void addHeaders(Request.Builder builder) {
        // The factory is called for every request, so changed key, installation or session values
        // take effect on the next request without rebuilding the client.
        ApiConfig apiConfig = this.apiInformationHolderFactory.invoke();

        builder.addHeader("Accept", "application/json");
        builder.addHeader("apiKey", apiConfig.getApiKey());
        Locale deviceLocale = Locale.getDefault();
        // Only the language code, such as de, is sent, without a region.
        String deviceLanguage = deviceLocale.getLanguage();
        builder.addHeader("Accept-Language", deviceLanguage);
        builder.addHeader("installationIdentifier", apiConfig.getInstallationId());
        String advertisingIdentifier = apiConfig.getSessionId();
        // The session id, the cookie and the device model are added only when non-null. The other
        // values are added as returned.
        if (advertisingIdentifier != null) {
            builder.addHeader("advertisingIdentifier", advertisingIdentifier);
        }
        builder.addHeader("platform", "Android");
        builder.addHeader("appVersion", "1.23.0 (build 61)");
        // The API level integer is sent as a decimal string.
        builder.addHeader("osVersion", "" + Build.VERSION.SDK_INT);
        builder.addHeader("versionCode", String.valueOf(61));
        builder.addHeader("Ocp-Apim-Subscription-Key", apiConfig.getSubscriptionKey());
        String affinityCookie = this.cookiePersistence.getAffinityCookie();
        if (affinityCookie != null) {
            builder.addHeader("Cookie", affinityCookie);
        }
        String deviceModel = Build.MODEL;
        if (deviceModel != null) {
            builder.addHeader("deviceModel", "" + deviceModel);
        }
    }

    private final AffinityCookiePersistence cookiePersistence;
    private final Function0<ApiConfig> apiInformationHolderFactory;
}
