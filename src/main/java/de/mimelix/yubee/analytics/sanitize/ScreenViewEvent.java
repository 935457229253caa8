/*
 * Logs a manual screen view by sending a screen_view event. Its bundle carries the stored screen
 * name and a fixed screen class string.
 */
package de.mimelix.yubee.analytics.sanitize;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenViewEvent implements FirebaseLoggable {
    private final Activity activity;
    private final String screenName;

    public ScreenViewEvent(Activity activity, String screenName) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        this.activity = activity;
        this.screenName = screenName;
    }

    @Override
    public void logTo(FirebaseAnalytics firebase) {
        Intrinsics.checkParameterIsNotNull(firebase, "firebase");
        // A new bundle is built on each call, so logging the same instance twice sends two
        // independent events.
        Bundle bundle = new Bundle();

        bundle.putString("screen_name", this.screenName);
        // The screen class is the same constant for every screen, so only screen_name tells
        // screens apart in the logged data.
        bundle.putString("screen_class", "FirebaseManualScreenViewEvent");
        firebase.logEvent("screen_view", bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScreenViewEvent) {
                ScreenViewEvent that = (ScreenViewEvent) other;
                // Equality needs both the same activity and the same screen name. Two events for
                // one screen from different activity instances are therefore not equal.
                if (Intrinsics.areEqual(this.activity, that.activity) && Intrinsics.areEqual(this.screenName, that.screenName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Activity activity = this.activity;
        int result = (activity != null ? activity.hashCode() : 0) * 31;
        String screenName = this.screenName;
        return result + (screenName != null ? screenName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowScreenFirebaseEvent(activity=" + this.activity + ", screenName=" + this.screenName + ")";
    }
}
