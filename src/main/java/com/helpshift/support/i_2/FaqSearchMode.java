package com.helpshift.support.i_2;

/**
 * How FAQs are searched.
 */
public enum FaqSearchMode {
    /**
     * Words of the query against words of titles and bodies.
     */
    KEYWORD_SEARCH
}
