/*
 * Installs the SDK core from whatever context a screen has, and returns at once when it is already
 * installed.
 */
package com.helpshift.util;

import android.app.Application;
import android.content.Context;

import app.core.SdkCore;
import app.core.exception.SdkException;

/**
 * Makes sure the SDK is installed before a support screen uses it; support screens may be
 * recreated by the system before the host app installed the SDK.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        if (SdkCore.isInstalled()) {
            return;
        }
        try {
            // Uses the application context, which the cast expects to be an Application. An
            // install failure is only logged, so the caller carries on.
            SdkCore.install((Application) context.getApplicationContext());
        } catch (SdkException e) {
            SdkLog.error("SdkInitializer", "Install failed", e);
        }
    }
}
