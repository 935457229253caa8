/*
 * Object exposed to the feedback page's JavaScript. It reports the platform, OS version, device
 * model and app version, and it handles the page's finish action by closing the dialog and showing
 * a finish message.
 */
package de.mimelix.yubee.view.main.errornotification;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import de.mimelix.yubee.version.AppVersionInfoProvider;

public final class ZenloopJsBridge {
    private final DialogRouter router;
    private final AppVersionInfoProvider versionInfoProvider;
    private final FinishMessageNotifier finishMessageHandler;

    @JavascriptInterface
    public final String getOsVersion() {
        // Returns the API level as text, for example "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    private final void closeOnMainThread() {
        // JavaScript interface methods are called on a WebView background thread, so the finish
        // message is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ZenloopJsBridge.this.finishMessageHandler.showFinishMessage();
            }
        });
    }

    @JavascriptInterface
    public final String getDeviceModel() {
        String model = Build.MODEL;
        return model;
    }

    @JavascriptInterface
    public final void onFinishCloseAction() {
        this.router.close();
        this.closeOnMainThread();
    }

    public ZenloopJsBridge(DialogRouter router, AppVersionInfoProvider appVersioningInfoProvider, FinishMessageNotifier zenloopFinishMessageHandler) {
        this.router = router;
        this.versionInfoProvider = appVersioningInfoProvider;
        this.finishMessageHandler = zenloopFinishMessageHandler;
    }

    @JavascriptInterface
    public final String getAppVersion() {
        String versionName = this.versionInfoProvider.getVersionName();
        if (versionName == null) {
            // A null version name becomes "unknown" so the page always gets a string.
            versionName = "unknown";
        }

        return versionName;
    }

    @JavascriptInterface
    public final String getPlatform() {
        return "android";
    }
}
