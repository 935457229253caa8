/*
 * Wraps one IntentReceiver whose callback switches on each broadcast's action and calls the
 * matching TripEventListener method with values unpacked from the extras. The filter from
 * buildIntentFilter lists exactly the actions the switch handles, so registering the two together
 * routes every trip broadcast to the listener. Five actions become TripState changes. The rest
 * carry data: duration, speed and distance, a location, or a GPS settings issue.
 */
package de.mimelix.yubee.service;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.service.receiver.IntentReceiver;
import de.mimelix.yubee.service.sender.ParcableGpsLocation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes the local broadcasts of the recording service for one listener; register
 * getActionReceiver with buildIntentFilter.
 */
public final class TripIntentHandler {
    private final TripEventListener listener;
    /**
     * Created once per handler, so unregistering must use the same instance that getActionReceiver
     * returns.
     */
    private final IntentReceiver actionReceiver;

    public TripIntentHandler(TripEventListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.actionReceiver = new IntentReceiver();
        this.actionReceiver.setCallback(intent -> {
            handle(intent);
            return Unit.INSTANCE;
        });
    }

    public final BroadcastReceiver getActionReceiver() {
        return this.actionReceiver;
    }

    public final IntentFilter buildIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // Keep this list in step with handle. An action missing here is never delivered, and an
        // action missing there is silently dropped.
        for (String action : new String[]{"ACTION_START", "ACTION_PAUSE", "ACTION_UNPAUSE", "ACTION_FINISH", "ACTION_ABORT",
                "ACTION_SIMUPDATE", "ACTION_TRIPTIME", "ACTION_LOCATION", "ACTION_GPS_SETTINGS", "ACTION_TIMEOUT"}) {
            filter.addAction(action);
        }
        return filter;
    }

    /**
     * The status broadcast carries the total distance and speed only, so no time difference is
     * passed on.
     */
    private void handle(Intent intent) {
        switch (intent.getAction()) {
            case "ACTION_START":
                listener.onStateChanged(TripState.STARTED);
                break;
            case "ACTION_PAUSE":
                listener.onStateChanged(TripState.PAUSED);
                break;
            case "ACTION_UNPAUSE":
                listener.onStateChanged(TripState.RESUMED);
                break;
            case "ACTION_FINISH":
                listener.onStateChanged(TripState.FINISHED);
                break;
            case "ACTION_ABORT":
                listener.onStateChanged(TripState.ABORTED);
                break;
            case "ACTION_SIMUPDATE":
                // Missing extras read as 0, so a broadcast without speed or distance reports 0 for
                // both.
                listener.onSimulationUpdate(intent.getIntExtra("extra_speed", 0), 0f, intent.getFloatExtra("extra_distance", 0f));
                break;
            case "ACTION_TRIPTIME":
                // The extra holds whole seconds; for example, 125 becomes a 125-second quantity. A
                // missing extra gives zero.
                listener.onDurationUpdate(new Quantity<>(intent.getLongExtra("extra_triptime", 0L), TimeUnit2.SECONDS));
                break;
            case "ACTION_LOCATION":
                // The location arrives in parcelled form and is turned back into a LocationSample
                // before it reaches the listener.
                ParcableGpsLocation location = intent.getParcelableExtra("extra_location");
                listener.onLocationUpdate(location.toGpsLocation());
                break;
            case "ACTION_GPS_SETTINGS":
                // The parcelled GPS issue is handed to the listener as it is.
                PendingIntentGpsIssue issue = intent.getParcelableExtra("extra_gps_settings");
                listener.onGpsIssue(issue);
                break;
            case "ACTION_TIMEOUT":
                listener.onTimeout();
                break;
            // Any other action is ignored, although the filter lets no other action through.
            default:
                break;
        }
    }
}
