/*
 * init sets up the backend with the installation uuid and a cookie store over the user
 * preferences, then passes the advertising id on as session id.
 */
package de.mimelix.yubee.api;

import android.content.Context;

import de.mimelix.yubee.SettingsCookieStore;
import de.mimelix.yubee.core.network.BackendSetting;
import de.mimelix.yubee.userprefs.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's API configuration: points the network clients at the backend of the backend setting,
 * identified by the installation id, and sends the advertising id as session id once it is known.
 */
public final class ApiConfig {

    public final void init(Context context, UserPreferences settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        BackendSetting.init(context, settings.getUuid(), new SettingsCookieStore(settings));
        // A stored id is returned at once; otherwise it is fetched and arrives through the callback.
        String advertisingId = settings.fetchAdvertisingId(id -> {
            setSessionId(id);
            return Unit.INSTANCE;
        });
        // A null return means no id is stored yet; the session id is then set only from the
        // callback.
        if (advertisingId != null) {
            setSessionId(advertisingId);
        }
    }

    /**
     * Writes to the network module's class of the same name, reached through its holder.
     */
    private static void setSessionId(String advertisingId) {
        de.mimelix.yubee.core.network.ApiConfig.holder.getInstance().setSessionId(advertisingId);
    }
}
