/*
 * Keeps one application context in a static field and one shared instance that owns an attachment
 * opener and a locale provider. The context and the instance are independent: get() returns null
 * until set() has run, and set() may replace the context at any time. getInstance() always returns
 * the same object, so every caller shares one opener and one locale.
 */
package com.helpshift.util;

import android.content.Context;

import java.util.Locale;

/**
 * Holds the application context for SDK code that has none at hand, and the shared helpers that
 * hang off it: the attachment opener and the locale provider.
 */
public final class AppContextHolder {

    /**
     * Static, so a set() from any caller is seen by every later get().
     */
    private static Context context;
    private static final AppContextHolder instance = new AppContextHolder();

    private final AttachmentOpener attachmentOpener = new AttachmentOpener();
    private final LocaleProvider localeProvider = new LocaleProvider();

    private AppContextHolder() {
    }

    public static Context get() {
        return context;
    }

    public static void set(Context appContext) {
        context = appContext;
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public AttachmentOpener getAttachmentOpener() {
        return attachmentOpener;
    }

    public LocaleProvider getLocaleProvider() {
        return localeProvider;
    }

    /**
     * Opens attachments that no app on the device can open, through a fallback; off while none is
     * set, as in this app.
     */
    public static final class AttachmentOpener {
        /**
         * Null means there is no fallback, and isFallbackEnabled tests exactly that.
         */
        private app.core.attachment.AttachmentFallback fallback;

        public boolean isFallbackEnabled() {
            return fallback != null;
        }

        public app.core.attachment.AttachmentFallback getFallback() {
            return fallback;
        }

        /**
         * Hands the file straight to the fallback without a check, so callers test
         * isFallbackEnabled first.
         */
        public void openFile(java.io.File file) {
            fallback.openFile(file);
        }
    }

    /**
     * The locale of the SDK screens: the one set through the SDK, else the device's.
     */
    public static final class LocaleProvider {
        private Locale locale;

        /**
         * The device locale is read again on each call, and setting null returns to it.
         */
        public Locale getLocale() {
            return locale != null ? locale : Locale.getDefault();
        }

        public void setLocale(Locale locale) {
            this.locale = locale;
        }
    }
}
