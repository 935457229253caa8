/*
 * Sends device data to the server as form posts: the push token when it changed, and a device
 * description. Both requests start from deviceParams, add their own fields and go through post,
 * which logs an ApiException and reports success as a boolean.
 */
package app.core.task.impl;

import android.os.Build;

import app.core.auth.ConfigProvider;
import app.core.base.context.DeviceContext;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.error.ApiException;
import app.core.runtime.RuntimeInfo;
import app.core.user.UserManager;
import app.platform.Device;
import app.platform.Platform;
import app.platform.http.FormData;

import com.helpshift.util.SdkLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Device work of the SDK: registering the push token and describing the device to the server.
 * Failures are logged and retried on the next background move.
 */
public class TaskManager {

    private final Platform platform;
    private final DeviceContext context;
    private final UserManager userManager;

    public TaskManager(Platform platform, DeviceContext context) {
        this.platform = platform;
        this.context = context;
        // Built once over the context's user session and handed out by getUserManager.
        this.userManager = new UserManager(platform, context.getUserSession());
    }

    public ConfigProvider getActiveUser() {
        return context.getUserSession().getCurrentUser();
    }

    public UserManager getUserManager() {
        return userManager;
    }

    /**
     * Sends the device's push token unless the server already has it.
     */
    public void sendPushToken() {
        String token = platform.getDevice().getPushToken();
        // Skips the request when there is no token or when it equals the one recorded as sent, so
        // an unchanged token costs no request.
        if (token == null || token.equals(platform.getPushRegistrar().getRegisteredToken())) {
            return;
        }
        Map<String, String> params = deviceParams();
        params.put("token", token);
        // The token is recorded only after post returns true, which lets a failed token pass the
        // check above on a later call.
        if (post("/push-token/", params)) {
            platform.getPushRegistrar().setRegisteredToken(token);
        }
    }

    public void updateDevice() {
        Map<String, String> params = deviceParams();
        RuntimeInfo runtime = platform.getRuntimeInfo();
        params.put("os_version", runtime.osVersion);
        params.put("device_model", runtime.deviceModel);
        // Locale toString gives forms such as en_US.
        params.put("locale", platform.getDevice().getLocale().toString());
        post("/device/", params);
    }

    /**
     * The app went to the background: a push token the server did not get yet is sent again.
     */
    public void onBackground() {
        sendPushToken();
    }

    private Map<String, String> deviceParams() {
        Map<String, String> params = new HashMap<>();
        // device_id is always sent; user_id is sent only when the session has a current user.
        params.put("device_id", platform.getDevice().getDeviceId());
        ConfigProvider user = getActiveUser();
        if (user != null) {
            params.put("user_id", user.getIdentifier());
        }
        return params;
    }

    private boolean post(String path, Map<String, String> params) {
        try {
            // The request, signing and sending layers are built fresh on each call; only
            // ApiException is caught, so other exceptions reach the caller.
            new NetworkRequest(new AuthWrapper(new RequestSender(new RequestUrl(path, context.getAuthProvider(), platform), platform), platform))
                    .execute(new FormData(params));
            return true;
        } catch (ApiException e) {
            SdkLog.error("HS_TaskManager", "Request to " + path + " failed", e);
            return false;
        }
    }
}
