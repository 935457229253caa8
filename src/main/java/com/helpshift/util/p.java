package com.helpshift.util;

import android.util.Log;

/**
 * SDK logger: a for debug lines, b for errors; p keeps the server time delta, which is added to
 * the device clock in log time stamps.
 */
public final class p {

    private static volatile float serverTimeDelta;

    private p() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, stamp(message));
    }

    public static void b(String tag, String message, Throwable throwable) {
        Log.e(tag, stamp(message), throwable);
    }

    public static void p(float delta) {
        serverTimeDelta = delta;
    }

    private static String stamp(String message) {
        long serverTime = System.currentTimeMillis() + (long) (serverTimeDelta * 1000);
        return serverTime + " " + message;
    }
}
