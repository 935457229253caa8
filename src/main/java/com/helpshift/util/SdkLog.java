/*
 * Wraps android.util.Log and prefixes each line with a time in milliseconds.
 */
package com.helpshift.util;

import android.util.Log;

/**
 * SDK logger for debug lines and errors; it keeps the server time delta, which is added to the
 * device clock in log time stamps.
 */
public final class SdkLog {

    private static volatile float serverTimeDelta;

    private SdkLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, stamp(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, stamp(message), throwable);
    }

    public static void setServerTimeDelta(float delta) {
        serverTimeDelta = delta;
    }

    private static String stamp(String message) {
        // The delta is in seconds and the stamp in milliseconds, so a delta of 2.5 adds 2500 ms.
        // The cast drops fractions of a millisecond.
        long serverTime = System.currentTimeMillis() + (long) (serverTimeDelta * 1000);
        return serverTime + " " + message;
    }
}
