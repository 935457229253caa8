/*
 * Forwards each trip lifecycle callback from TripListener as an in-process broadcast whose action
 * names the event. Start, pause, unpause, finish and abort each map to their own action string and
 * carry no extras. Receivers learn which transition happened only from the action, so renaming any
 * of these strings breaks the matching receiver. The Context is referenced weakly, and once it has
 * been collected every callback returns without broadcasting.
 */
package de.mimelix.yubee.service.sender;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.mimelix.yubee.trip.cache.TripListener;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class TripStateBroadcaster implements TripListener {
    /**
     * Weak so that a long-lived trip cache holding this listener does not keep the Context alive.
     */
    private final WeakReference<Context> contextRef;

    public TripStateBroadcaster(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference<>(context);
    }

    @Override // de.mimelix.yubee.trip.cache.TripListener
    public void onTripFinished() {
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_FINISH");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.cache.TripListener
    public void onTripStarted() {
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_START");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.cache.TripListener
    public void onTripAborted() {
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_ABORT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.cache.TripListener
    public void onTripPaused() {
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_PAUSE");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.cache.TripListener
    public void onTripUnpaused() {
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            // Unpause has its own action, separate from ACTION_START, so a receiver can tell a
            // resumed trip from a newly started one.
            Intent intent = new Intent("ACTION_UNPAUSE");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
