/*
 * At startup, points the request settings at the domain saved under "sdk_domain", so requests have
 * a domain before anything sets it again.
 */
package app.platform;

import android.content.Context;

import app.core.common.request.RequestSettings;

/**
 * The platform's sync manager: initialize points the request settings at the support domain kept
 * from the last applied config, so requests work before the host app installs the SDK again.
 */
class TripHistoryItem implements SyncManager {

    private final KeyValueStore store;
    private final RequestSettings requestSettings;

    TripHistoryItem(Context context, KeyValueStore store, RequestSettings requestSettings) {
        this.store = store;
        this.requestSettings = requestSettings;
    }

    void initialize() {
        String domain = store.getString("sdk_domain");
        // When no domain was saved, the settings keep whatever domain they already had.
        if (domain != null) {
            requestSettings.setDomain(domain);
        }
    }
}
