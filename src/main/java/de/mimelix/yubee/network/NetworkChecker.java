/*
 * Gets its answer from the active network reported by the connectivity service, which is read
 * again on every call.
 */
package de.mimelix.yubee.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether the device currently has a connected network.
 */
public final class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Three cases count as offline: a missing connectivity service, no active network, and a
        // network that exists but is not connected.
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
