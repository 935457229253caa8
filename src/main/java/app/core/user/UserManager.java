/*
 * Posts the current user's profile to the users endpoint when a dirty flag in the key-value store
 * is set, and clears the flag on success.
 */
package app.core.user;

import app.core.auth.ConfigProvider;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.RequestParams;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.AuthWrapper;
import app.core.common.domain.session.UserSession;
import app.core.common.error.ApiException;
import app.platform.KeyValueStore;
import app.platform.Platform;
import app.platform.http.FormData;

import com.helpshift.util.SdkLog;

/**
 * Sends the user's profile (name, email) to the server when it changed since the last send.
 */
public class UserManager {
    private final Platform platform;
    private final UserSession userSession;

    public UserManager(Platform platform, UserSession userSession) {
        this.platform = platform;
        this.userSession = userSession;
    }

    public void flush() {
        KeyValueStore store = platform.getKeyValueStore();
        ConfigProvider user = userSession.getCurrentUser();
        // With no user, or with the flag clear, no request is made; the flag defaults to false
        // when it was never written.
        if (user == null || !store.getBoolean("user_profile_dirty", false)) {
            return;
        }
        try {
            new NetworkRequest(new AuthWrapper(new RequestSender(new RequestUrl("/users/", null, platform), platform), platform))
                    .execute(new FormData(RequestParams.create(user)));
            // Cleared only after execute returns, so an ApiException leaves the flag set and the
            // next flush tries again; other exceptions are not caught.
            store.putBoolean("user_profile_dirty", false);
        } catch (ApiException e) {
            SdkLog.error("HS_UserManager", "Profile not sent", e);
        }
    }
}
