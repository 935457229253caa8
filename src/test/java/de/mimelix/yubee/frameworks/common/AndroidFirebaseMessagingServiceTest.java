/*
 * Drives AndroidFirebaseMessagingService the way the system would on a token refresh. A local
 * support server is installed first, and FirebaseInitProvider is created by hand. A stored token
 * entry is put in place before the service is set up. The test checks that the token reaches the
 * settings repository and that the server receives it only once for this device, even though
 * onNewToken is called twice with it.
 */
package de.mimelix.yubee.frameworks.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ProviderInfo;

import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.core.SdkCore;
import app.core.SupportServer;
import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import supportbackend.SupportBackendServer;

/** The messaging service as the system calls it, on the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class AndroidFirebaseMessagingServiceTest {

    @Test
    public void newTokenIsStoredAndRegisteredOnce() throws Exception {
        // The installed server records the push tokens the app registers, per device id, for the
        // assertion at the end.
        SupportBackendServer server = SupportServer.install();
        Context context = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at process start; Robolectric does not
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(context.getPackageName() + ".firebaseinitprovider", 0);
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create(provider);
        // the token as Firebase keeps it on a device before it calls onNewToken
        int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        JSONObject token = new JSONObject().put("token", "fcm-token-1").put("appVersion", String.valueOf(version))
                .put("timestamp", System.currentTimeMillis());
        // commit, unlike apply, writes synchronously, so the entry is in place before the service
        // is created.
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + context.getString(R.string.gcm_defaultSenderId) + "|*", token.toString()).commit();

        AndroidFirebaseMessagingService service = Robolectric.setupService(AndroidFirebaseMessagingService.class);
        service.onNewToken("fcm-token-1");
        // The repeated call with the same token is the duplicate that the last assertion checks
        // was registered only once.
        service.onNewToken("fcm-token-1");

        assertEquals("fcm-token-1", ServiceModule.companion.createSettingsRepository().getFcmToken());
        String deviceId = SdkCore.getPlatform().getDevice().getDeviceId();
        // frequency counts exact matches, so 1 means the token appears once in what the server
        // recorded for this device.
        assertEquals(1, Collections.frequency(server.pushTokens(deviceId), "fcm-token-1"));
    }
}
