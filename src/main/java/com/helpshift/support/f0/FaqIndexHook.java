/*
 * Static hook with no state; each call only writes a debug line under the FAQ index tag.
 */
package com.helpshift.support.f0;

import com.helpshift.util.SdkLog;

/**
 * Hook run after the FAQ search index was rebuilt: it logs it.
 */
public final class FaqIndexHook {

    private FaqIndexHook() {
    }

    public static void onIndexRebuilt() {
        SdkLog.debug("HS_FaqIndex", "FAQ search index rebuilt");
    }
}
