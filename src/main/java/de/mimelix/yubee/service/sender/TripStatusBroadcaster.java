/*
 * Publishes live trip numbers to in-app receivers as local broadcasts. Status changes become
 * ACTION_SIMUPDATE carrying distance and speed, and duration changes become ACTION_TRIPTIME. Each
 * quantity is converted to a fixed unit first, so receivers read plain numbers with no unit
 * information attached. Nothing is sent once the weakly held Context is gone.
 */
package de.mimelix.yubee.service.sender;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.trip.model.TripStatus;
import de.mimelix.yubee.trip.cache.TripStatusListener;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class TripStatusBroadcaster implements TripStatusListener {
    private final WeakReference<Context> contextRef;

    public TripStatusBroadcaster(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference<>(context);
    }

    @Override // de.mimelix.yubee.trip.cache.TripStatusListener
    public void onStatusChanged(TripStatus tripStatus) {
        Intrinsics.checkNotNullParameter(tripStatus, "tripStatus");
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_SIMUPDATE");
            // Distance is sent in meters, narrowed to float.
            intent.putExtra("extra_distance", (float) tripStatus.getDistance().convertTo(DistanceUnit.METERS).getValue());
            // Speed is sent in km/h. The int cast drops the fraction, so 49.9 km/h is sent as 49.
            intent.putExtra("extra_speed", (int) tripStatus.getSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR).getValue());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override // de.mimelix.yubee.trip.cache.TripStatusListener
    public void onDurationChanged(Quantity<TimeUnit2> duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Context context = this.contextRef.get();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "context.get() ?: return");
            Intent intent = new Intent("ACTION_TRIPTIME");
            // Only whole seconds are sent: the long cast turns 90.7 s into 90, so sub-second
            // changes do not show.
            intent.putExtra("extra_triptime", (long) duration.convertTo(TimeUnit2.SECONDS).getValue());
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
