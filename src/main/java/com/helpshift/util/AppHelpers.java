/*
 * Static Android helpers for toasts, locale-adjusted contexts and tagged notifications. The SDK
 * locale is a volatile static, so a setLocale on one thread is seen by localizedContext on any
 * other. Until a locale is set, localizedContext hands back its argument unchanged.
 */
package com.helpshift.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import java.util.Locale;

/**
 * App helpers: show a toast, give a context in the SDK's locale, post a notification.
 */
public final class AppHelpers {

    /**
     * Locale set through the SDK; null keeps the device locale.
     */
    private static volatile Locale sdkLocale;

    private AppHelpers() {
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void setLocale(Locale locale) {
        sdkLocale = locale;
    }

    public static Context localizedContext(Context context) {
        if (sdkLocale == null) {
            return context;
        }
        // Copies the configuration so the given context's own resources stay as they are; the new
        // locale applies only to the returned context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(sdkLocale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Posts under the given tag; a later notification with the same tag replaces it.
     */
    public static void postNotification(Context context, String tag, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // The id is always 1, so the tag alone tells notifications apart.
            manager.notify(tag, 1, notification);
        }
    }
}
