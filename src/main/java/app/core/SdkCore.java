/*
 * Static entry points the host app calls to install and use the support SDK. Install, login and
 * opening sections go to a replaceable delegate, which starts as the built-in SupportDelegate.
 * Locale, custom data, push tokens, pushes, counts, platform and component always go to that
 * built-in instance, whichever delegate is set. Install must run through the built-in instance
 * before the calls that reach its component or platform.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.core.exception.SdkException;

import java.util.HashMap;
import java.util.Map;

/**
 * Static core of the SDK. Holds the delegate that carries out install, identity, intents and
 * sections (by default the built-in {@link SupportDelegate}), and answers the push and badge calls of
 * the host app.
 */
public final class SdkCore {

    /**
     * System property that overrides the support server root from res/values/support_backend.xml.
     */
    public static final String URL_PROPERTY = "support.url";

    /**
     * Created when the class loads and never replaced, so isInstalled and the push and count calls
     * read it even after setDelegate.
     */
    private static final SupportDelegate support = new SupportDelegate();
    private static SdkHelper.SdkDelegate delegate = support;

    private SdkCore() {
    }

    /**
     * Replaces the target of initializeWithParams, openSection, login and showFAQs only; set it
     * before install so the new delegate is the one initialized.
     */
    public static void setDelegate(SdkHelper.SdkDelegate sdkDelegate) {
        delegate = sdkDelegate;
    }

    public static void initializeWithParams(Application application, String apiKey, String domain, String appId, Map<String, Object> config) throws SdkException {
        SdkConfig sdkConfig = new SdkConfig.Builder(appId, apiKey).setDomain(domain).build();
        // The check runs on the built config and stops the call before the delegate receives any
        // of the parameters.
        if (sdkConfig.getAppId() == null || sdkConfig.getApiKey() == null) {
            throw new SdkException("Invalid app id or api key");
        }
        delegate.initializeSdk(application, appId, apiKey, domain, config);
    }

    /**
     * Installs the SDK with the support setting: the server root from the system property
     * support.url, else the resource hs__support_domain, and the keys from the same resource file.
     */
    public static void install(Application application) throws SdkException {
        String root = System.getProperty(URL_PROPERTY);
        // Any non-null value of the system property wins over the resource.
        String domain = root != null ? root : application.getString(R.string.hs__support_domain);
        // The resource values go in initializeWithParams order: api key, then domain, then app id,
        // with an empty config map.
        initializeWithParams(application, application.getString(R.string.hs__support_api_key), domain,
                application.getString(R.string.hs__support_app_id), new HashMap<String, Object>());
    }

    public static boolean isInstalled() {
        // True once the built-in instance has built its component, which only its initializeSdk
        // does.
        return support.getComponent() != null;
    }

    public static void setLocale(String locale) {
        support.setLocale(locale);
    }

    public static void setCustomData(Context context, Map<String, String> customData) {
        support.setCustomData(customData);
    }

    public static void openSection(Context context, String sectionId) {
        delegate.openSectionFor(context, sectionId);
    }

    /**
     * Identifies the user whose conversations are synced.
     */
    public static void login(String userIdentity) {
        delegate.setUserIdentity(userIdentity);
    }

    /**
     * Opens the help center (FAQ sections, search and contact form) over the given activity.
     */
    public static void showFAQs(FragmentActivity activity) {
        // A null section id opens the help center at its list of sections.
        delegate.openSectionFor(activity, null);
    }

    public static void registerDeviceToken(Context context, String token) {
        support.registerDeviceToken(token);
    }

    public static void handlePush(Context context, Map<String, String> data) {
        support.handlePush(context, data);
    }

    /**
     * Unread support messages: the counts of the support pushes not yet seen.
     */
    public static int getNotificationCount() {
        return support.getNotificationCount();
    }

    /**
     * Fetches new messages of the user's conversations from the server and returns the unread count.
     */
    public static int fetchNotificationCount() {
        return support.fetchNotificationCount();
    }

    /**
     * The installed platform; null before install.
     */
    public static app.platform.Platform getPlatform() {
        return support.getPlatform();
    }

    /**
     * The installed component; null before install.
     */
    public static Component getComponent() {
        return support.getComponent();
    }
}
