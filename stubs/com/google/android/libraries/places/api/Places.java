/*
 * Stand-in for the Google Places SDK's Places (not served here): keeps the API key that the
 * autocomplete would send to Google.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /**
     * The context is ignored here, while the SDK uses it.
     */
    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }
}
