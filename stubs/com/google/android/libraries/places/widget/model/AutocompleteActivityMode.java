/*
 * Stand-in for the Google Places SDK's AutocompleteActivityMode (not served here).
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * OVERLAY is missing here, while the SDK also has it.
     */
    FULLSCREEN
}
