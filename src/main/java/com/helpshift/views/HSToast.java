/*
 * Two overloads that pass straight to Toast.makeText, one taking text and one a string resource;
 * the caller still has to call show().
 */
package com.helpshift.views;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the support screens.
 */
public final class HSToast {

    private HSToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int textRes, int duration) {
        return Toast.makeText(context, textRes, duration);
    }
}
