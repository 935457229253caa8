package com.helpshift.util;

import android.util.Patterns;

/**
 * Input validation: g a number, h an email address, i an api key, j an app id.
 */
public final class q {

    private q() {
    }

    /**
     * A decimal number such as 42, -3 or 2.5, surrounding blanks allowed.
     */
    public static boolean g(String input) {
        return input != null && input.trim().matches("[-+]?\\d+(\\.\\d+)?");
    }

    public static boolean h(String input) {
        return input != null && Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches();
    }

    /**
     * Letters and digits only.
     */
    public static boolean i(String apiKey) {
        return apiKey != null && apiKey.matches("[A-Za-z0-9]+");
    }

    /**
     * Letters, digits and underscores, e.g. local_platform_1.
     */
    public static boolean j(String appId) {
        return appId != null && appId.matches("[A-Za-z0-9_]+");
    }
}
