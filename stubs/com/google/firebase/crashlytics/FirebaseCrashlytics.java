/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (the served artifact needs a newer Firebase
 * than the one on the class path, and the Gradle plugin's build id to start). There is no crash
 * report here for log lines to go with, so they are dropped; nothing is sent anywhere.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
    }

    /**
     * The setting is only held in memory, while the SDK persists it across launches.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
