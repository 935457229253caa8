package com.helpshift.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

import java.util.Locale;

/**
 * App helpers: a shows a toast, d gives a context in the SDK's locale, q posts a notification.
 */
public final class b {

    /**
     * Locale set through the SDK; null keeps the device locale.
     */
    private static volatile Locale sdkLocale;

    private b() {
    }

    public static void a(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void setLocale(Locale locale) {
        sdkLocale = locale;
    }

    public static Context d(Context context) {
        if (sdkLocale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(sdkLocale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Posts under the given tag; a later notification with the same tag replaces it.
     */
    public static void q(Context context, String tag, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(tag, 1, notification);
        }
    }
}
