package de.mimelix.yubee.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each broadcast to a replaceable callback, so the owner decides what a received intent
 * means without subclassing.
 */
public final class IntentReceiver extends BroadcastReceiver {

    // Ignores every broadcast until a callback is set.
    private Function1<? super Intent, Unit> callback = intent -> Unit.INSTANCE;

    /**
     * Set the on receive callback. Is called every time a new broadcast is received.
     */
    public final void setCallback(Function1<? super Intent, Unit> onReceiveCallback) {
        callback = onReceiveCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on the thread that delivers the broadcast; the callback must not block.
        callback.invoke(intent);
    }

}
