/*
 * Static checks on user input; every check returns false for null. isNumber and isEmail trim
 * first, while an api key or app id must match with no surrounding blanks.
 */
package com.helpshift.util;

import android.util.Patterns;

/**
 * Input validation: a number, an email address, an api key, an app id.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /**
     * A decimal number such as 42, -3 or 2.5, surrounding blanks allowed.
     */
    public static boolean isNumber(String input) {
        // Example: " 2.5 " passes, while "2." and ".5" fail, because a dot needs digits on both
        // sides.
        return input != null && input.trim().matches("[-+]?\\d+(\\.\\d+)?");
    }

    public static boolean isEmail(String input) {
        return input != null && Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches();
    }

    /**
     * Letters and digits only.
     */
    public static boolean isApiKey(String apiKey) {
        return apiKey != null && apiKey.matches("[A-Za-z0-9]+");
    }

    /**
     * Letters, digits and underscores, e.g. local_platform_1.
     */
    public static boolean isAppId(String appId) {
        return appId != null && appId.matches("[A-Za-z0-9_]+");
    }
}
