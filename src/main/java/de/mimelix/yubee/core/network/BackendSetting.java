/*
 * Takes the installation id and the cookie store from the caller, chooses the two base URLs, and
 * passes them with the resource values to ApiConfig.holder.init. The property overrides only the
 * URLs; the keys and the logging flag always come from resources.
 */
package de.mimelix.yubee.core.network;

import android.content.Context;
import android.content.res.Resources;

import de.mimelix.beelectric.R;

/**
 * Hands the backend setting to ApiConfig.holder.init: base URLs, keys and the logging flag from
 * res/values/backend.xml, or both base URLs from the system property backend.url, a server root
 * under which ev/ and magazine/ serve the two APIs.
 */
public final class BackendSetting {
    public static final String URL_PROPERTY = "backend.url";

    private BackendSetting() {
    }

    public static void init(Context context, String installationId, AffinityCookiePersistence affinityCookiePersistence) {
        Resources resources = context.getResources();
        // The root is used as given and the subpath is appended directly, so the root needs its
        // trailing slash; without the property, both URLs come from string resources.
        String root = System.getProperty(URL_PROPERTY);
        String evBaseUrl = root != null ? root + "ev/" : resources.getString(R.string.backend_ev_base_url);
        String magazineBaseUrl = root != null ? root + "magazine/" : resources.getString(R.string.backend_magazine_base_url);
        ApiConfig.holder.init(installationId, resources.getString(R.string.backend_api_key), resources.getBoolean(R.bool.backend_logging),
                evBaseUrl, magazineBaseUrl, resources.getString(R.string.backend_subscription_key), affinityCookiePersistence, null);
    }
}
