/*
 * Holds a set of disabled search-screen flags and answers per flag whether it is on.
 */
package com.helpshift.support;

import java.util.EnumSet;
import java.util.Set;

/**
 * Switches of the FAQ search screens; all are on.
 */
public final class SearchFlags {

    public enum Flag {
        /**
         * The "contact us" footer under search results.
         */
        SEARCH_FOOTER
    }

    /**
     * Empty and private with no code that adds to it, so isEnabled returns true for every flag.
     */
    private static final Set<Flag> disabled = EnumSet.noneOf(Flag.class);

    private SearchFlags() {
    }

    public static boolean isEnabled(Flag flag) {
        return !disabled.contains(flag);
    }
}
