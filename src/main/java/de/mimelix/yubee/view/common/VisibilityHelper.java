/*
 * Maps a boolean to a view visibility through one shared instance: true gives VISIBLE, and false
 * gives GONE rather than INVISIBLE.
 */
package de.mimelix.yubee.view.common;

import android.view.View;

/**
 * Visibility helper
 */
public final class VisibilityHelper {

    public static final VisibilityHelper INSTANCE = new VisibilityHelper();

    private VisibilityHelper() {
    }

    public final int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

}
