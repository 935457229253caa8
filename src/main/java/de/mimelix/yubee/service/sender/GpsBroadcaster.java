/*
 * Relays location-tracking events to in-app receivers. Each LocationListener callback becomes a
 * LocalBroadcastManager broadcast with its own action string, and receivers must match that string
 * exactly. The Context is held weakly, so a callback that arrives after the Context is collected
 * is dropped and nothing is broadcast. These broadcasts never leave the app process.
 */
package de.mimelix.yubee.service.sender;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;

import de.mimelix.yubee.trip.tracking.LocationListener;
import de.mimelix.yubee.trip.tracking.LocationSample;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class GpsBroadcaster implements LocationListener {
    private final WeakReference<Context> contextRef;

    public GpsBroadcaster(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference<>(context);
    }

    @Override // de.mimelix.yubee.trip.tracking.LocationListener
    public void onGpsIssue(PendingIntentGpsIssue pendingIntentGpsIssue) {
        Intrinsics.checkNotNullParameter(pendingIntentGpsIssue, "pendingIntentGpsIssue");
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            // Carries the PendingIntentGpsIssue object itself under extra_gps_settings, so the
            // receiver gets the same object it can act on.
            Intent intent = new Intent("ACTION_GPS_SETTINGS");
            intent.putExtra("extra_gps_settings", pendingIntentGpsIssue);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.tracking.LocationListener
    public void onLocationUpdate(LocationSample location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_LOCATION");
            // The LocationSample is not put in directly. ParcableGpsLocation converts it first,
            // and the converted object goes under extra_location, so receivers must read that type
            // back.
            intent.putExtra("extra_location", ParcableGpsLocation.Companion.fromGpsLocation(location));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.tracking.LocationListener
    public void onTimeout() {
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            // Timeout sends the bare action with no extras.
            Intent intent = new Intent("ACTION_TIMEOUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
