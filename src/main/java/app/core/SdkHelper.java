package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.core.exception.SdkException;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Provide internal api methods used for initialising, setting delegate and configurations of the SDK.
 * </p>
 * This is a public class.<br>
 * This file exposes only static model and method.
 */
 public class SdkHelper {

    /**
     * Callbacks through which the SDK's start, initialisation, user identity, intent handling and
     * section opening are carried out.
     */
    public interface SdkDelegate {
        void startSdk(Application application, String appId, String apiKey, String domain, Map<String, Object> config);

        void initializeSdk(Application application, String appId, String apiKey, String domain, Map<String, Object> config);

        void setUserIdentity(String userIdentity);

        void handleIntent(Context context, Intent intent);

        void openSectionFor(Context context, String sectionId);
    }

    /**
     * @hide
     */
    public static void setDelegate(SdkDelegate delegate) {
        // The delegate is held by SdkCore, so every later call here goes through whatever was set
        // last.
        SdkCore.setDelegate(delegate);
    }

    /**
     * @hide
     */
    public static void initialize(Application application, String apiKey, String domain, String appId, TripHistoryItem tripHistoryItem) throws SdkException {
        // A fresh map is built on each call, so the caller's item is never changed by later writes
        // to the config.
        Map<String, Object> hashMap = new HashMap<>();

        // A null trip item is allowed and gives an empty config map rather than an error.
        if (tripHistoryItem != null) {
            hashMap.putAll(tripHistoryItem.toMap());
        }
        initializeWithParams(application, apiKey, domain, appId, hashMap);
    }

    /**
     * @hide
     */
    @Deprecated
    public static void initializeWithParams(Application application, String apiKey, String domain, String appId, Map<String, Object> config) throws SdkException {
        // Any SdkException thrown by SdkCore reaches the caller unchanged.
        SdkCore.initializeWithParams(application, apiKey, domain, appId, config);
    }

    /**
     * @hide
     * @param locale - Sets the locale for the SDK screens.
     */
    public static void setLocale(String locale) {
        SdkCore.setLocale(locale);
    }

    /**
     * @hide
     *
     * Sets custom data in the core
     */
    public static void setCustomData(Context context, Map<String,String> customData){
        SdkCore.setCustomData(context,customData);
    }

    public static void openSection(Context context, String sectionId) {
        SdkCore.openSection(context,sectionId);
    }
}
