/*
 * Turns trip commands into signals for DrivemodeAndroidService, reached through the single
 * INSTANCE. Abort, finish and pause are local broadcasts: they reach only receivers registered at
 * that moment and are otherwise dropped. Resume and start send an explicit intent through
 * startService, which starts the service if it is not already running. Both service intents record
 * the calling activity's class name under extr_call_act.
 */
package de.mimelix.yubee.service.sender;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.mimelix.yubee.service.DrivemodeAndroidService;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TripServiceController {
    public static final TripServiceController INSTANCE = new TripServiceController();

    private TripServiceController() {
    }

    public final void abortTrip(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each broadcast action here must match, character for character, the string the receiving
        // side registers for. Otherwise the command is silently lost.
        Intent intent = new Intent("ACTION_SERVICE_ABORT_TRIP");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    public final void finishTrip(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent("ACTION_SERVICE_FINISH_TRIP");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    public final void pauseTrip(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent("ACTION_SERVICE_PAUSE_TRIP");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    public final void resumeTrip(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, DrivemodeAndroidService.class);
        // Sets the resume flag. The start-new flag is never set on this path.
        intent.putExtra("extr_resume_trip", true);
        ComponentName componentName = activity.getComponentName();
        Intrinsics.checkNotNullExpressionValue(componentName, "activity.componentName");
        intent.putExtra("extr_call_act", componentName.getClassName());
        activity.startService(intent);
    }

    public final void startTrip(Activity activity, boolean resetValues) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(activity, DrivemodeAndroidService.class);
        // When resetValues is false the extra is left out entirely rather than set to false, so
        // the service sees it as missing.
        if (resetValues) {
            intent.putExtra("extr_start_new", true);
        }
        Object[] args = new Object[1];
        ComponentName componentName = activity.getComponentName();
        Intrinsics.checkNotNullExpressionValue(componentName, "activity.componentName");
        args[0] = componentName.getClassName();
        // Logs the calling activity's class name at error level before the same name is also put
        // into the intent.
        Timber.e("Calling activity is %s", args);
        ComponentName componentName2 = activity.getComponentName();
        Intrinsics.checkNotNullExpressionValue(componentName2, "activity.componentName");
        intent.putExtra("extr_call_act", componentName2.getClassName());
        activity.startService(intent);
    }
}
