package com.helpshift.support.t;

/**
 * Message codes of a FAQ load.
 */
public final class a {
    /**
     * The FAQs were fetched and differ from the stored ones.
     */
    public static final int b = 1;
    /**
     * The FAQs were fetched and equal the stored ones.
     */
    public static final int c = 2;

    private a() {
    }
}
