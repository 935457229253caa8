/*
 * Connects the tracking listener callbacks to the Adjust SDK. The constructor initializes the SDK,
 * and activity state changes drive its resume and pause calls. Events are translated by
 * AdjustEventMapper and sent only when they map to a type.
 */
package de.mimelix.yubee.tracking.service.adjust;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import de.mimelix.yubee.analytics.TrackingListener;
import de.mimelix.yubee.analytics.event.TrackingEvent;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityState;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustTracker implements TrackingListener {
    public AdjustTracker(boolean isProduction, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Adjust.onCreate(isProduction ? this.createProductionConfig(context) : this.createSandboxConfig(context));
    }

    private final AdjustConfig createProductionConfig(Context context) {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        return new AdjustConfig(context, appToken, "production");
    }

    private final AdjustConfig createSandboxConfig(Context context) {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        // The sandbox config differs from production only in the environment string and the DEBUG
        // log level.
        AdjustConfig config = new AdjustConfig(context, appToken, "sandbox");
        config.setLogLevel(LogLevel.DEBUG);
        return config;
    }

    @Override
    public void onStateChanged(ActivityState newState) {
        Intrinsics.checkParameterIsNotNull(newState, "newState");
        // Only RESUMED and PAUSED are forwarded; any other state leaves the SDK untouched.
        if (newState == ActivityState.RESUMED) {
            Adjust.onResume();
        } else if (newState == ActivityState.PAUSED) {
            Adjust.onPause();
        }
    }

    @Override
    public void onEvent(TrackingEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // A new mapper, which has no fields, is made for each event. A null type, such as for a
        // simulation under one minute, means nothing is sent.
        AdjustEventType eventType = new AdjustEventMapper().toAdjustEvent(event);
        if (eventType != null) {
            eventType.send();
        }
    }
}
