/*
 * Asks the ConnectivityManager for the active network and reports whether it is connected. A
 * missing manager and no active network both count as offline.
 */
package com.helpshift.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: tells whether a connection is up.
 */
public final class NetworkState {

    private NetworkState() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
