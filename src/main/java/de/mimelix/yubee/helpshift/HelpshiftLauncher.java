/*
 * Stateless: each call hands the given activity straight to SdkCore.showFAQs.
 */
package de.mimelix.yubee.helpshift;

import androidx.fragment.app.FragmentActivity;

import app.core.SdkCore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the support SDK's help center.
 */
public final class HelpshiftLauncher {

    public final void showHelpCenter(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        SdkCore.showFAQs(activity);
    }
}
