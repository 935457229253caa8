/*
 * Percent-encodes a string in UTF-8 and returns it unchanged if the encoding fails.
 */
package com.helpshift.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding: encodes a value for a query string or form body, UTF-8, spaces as %20.
 */
public final class UrlEncoding {

    private UrlEncoding() {
    }

    public static String encode(String value) {
        try {
            // URLEncoder turns a space into "+" and a literal "+" into "%2B", so the replace
            // touches only spaces: "a b+c" becomes "a%20b%2Bc".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
