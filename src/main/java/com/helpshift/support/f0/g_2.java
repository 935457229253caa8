package com.helpshift.support.f0;

import com.helpshift.util.SdkLog;

/**
 * Hook run after the FAQ search index was rebuilt: b logs it.
 */
public final class g_2 {

    private g_2() {
    }

    public static void b() {
        SdkLog.debug("HS_FaqIndex", "FAQ search index rebuilt");
    }
}
