package com.helpshift.support.i_2;

/**
 * How FAQs are searched.
 */
public enum b {
    /**
     * Words of the query against words of titles and bodies.
     */
    KEYWORD_SEARCH
}
