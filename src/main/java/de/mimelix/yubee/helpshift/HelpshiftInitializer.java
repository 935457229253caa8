/*
 * Listens to activity state changes and acts on a RESUMED state while the SDK is not yet
 * installed. Installing comes first; login under the stored user id and registration of the push
 * token follow only if it succeeds. Tracking events are ignored.
 */
package de.mimelix.yubee.helpshift;

import android.app.Application;
import android.content.Context;

import app.core.SdkCore;
import app.core.exception.SdkException;

import de.mimelix.yubee.analytics.TrackingListener;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;
import de.mimelix.yubee.userprefs.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Installs the support SDK when the app first comes to the foreground, logs the user in under the
 * app's user id and hands over the stored push token, so support pushes reach this device.
 */
public final class HelpshiftInitializer implements TrackingListener {
    private final Context context;
    private final UserPreferences settings;

    public HelpshiftInitializer(Context context, UserPreferences settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void onStateChanged(ActivityState newState) {
        // Any state but RESUMED returns at once, as does any resume after the SDK reports itself
        // installed; a failed install is tried again on the next resume.
        if (newState != ActivityState.RESUMED || SdkCore.isInstalled()) {
            return;
        }
        try {
            // The application context is cast to Application because install takes one.
            SdkCore.install((Application) context.getApplicationContext());
        } catch (SdkException e) {
            Timber.e(e, "support SDK not installed");
            // Returning here skips login and token registration, which only follow a successful
            // install.
            return;
        }
        SdkCore.login(settings.getUuid());
        String token = settings.getFcmToken();
        // A missing push token is skipped; this class registers none later.
        if (token != null) {
            SdkCore.registerDeviceToken(context, token);
        }
    }

    @Override
    public void onEvent(TrackingEvent event) {
    }
}
