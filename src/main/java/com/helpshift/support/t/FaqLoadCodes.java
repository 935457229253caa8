/*
 * Integer codes that tell callers whether a FAQ fetch changed the stored FAQs; the class only
 * holds constants and cannot be instantiated.
 */
package com.helpshift.support.t;

/**
 * Message codes of a FAQ load.
 */
public final class FaqLoadCodes {
    /**
     * The FAQs were fetched and differ from the stored ones.
     */
    public static final int FAQS_CHANGED = 1;
    /**
     * The FAQs were fetched and equal the stored ones.
     */
    public static final int FAQS_UNCHANGED = 2;

    private FaqLoadCodes() {
    }
}
