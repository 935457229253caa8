/*
 * Firebase messaging service that forwards pushes whose data has origin "helpshift" to SdkCore and
 * ignores all others. When a new token is issued, it stores the token currently reported by
 * FirebaseInstanceId in user preferences and then registers it with SdkCore.
 */
package de.mimelix.yubee.frameworks.common;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.core.SdkCore;

import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.di.module.ServiceModule;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AndroidFirebaseMessagingService
extends FirebaseMessagingService {
    private final void registerToken(String token) {
        SdkCore.registerDeviceToken(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage!!.data");
        // Logs the whole data map at debug level.
        timber.log.Timber.d("onMessageReceived, data: " + data, new Object[0]);
        String origin = data.get("origin");
        // A missing origin or any other value leaves the message unhandled.
        if (origin != null && origin.equals("helpshift")) {
            SdkCore.handlePush(this, data);
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        UserPreferences userPreferences = ServiceModule.companion.createSettingsRepository();
        // The stored and registered value is the one read from FirebaseInstanceId, not the
        // callback argument. If that read returns null, nothing is stored or registered.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if (refreshedToken == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(refreshedToken, "FirebaseInstanceId.getInstance().token ?: return");
        timber.log.Timber.d("Refreshed token: " + token, new Object[0]);
        // The preference is written before registration, so it holds the new token even if the
        // SdkCore call does not complete.
        userPreferences.setFcmToken(refreshedToken);
        this.registerToken(refreshedToken);
    }
}
