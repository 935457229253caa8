/*
 * Gives the platform's web URL pattern for finding links in message text.
 */
package com.helpshift.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns of links found in message texts.
 */
public final class LinkPatterns {

    private LinkPatterns() {
    }

    public static Pattern getWebUrlPattern() {
        return Patterns.WEB_URL;
    }
}
