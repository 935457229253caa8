/*
 * Turns a URL string into an ACTION_VIEW intent and hands it to the injected launcher, which
 * decides how the intent is started.
 */
package de.mimelix.yubee.view.common.web;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkOpener {
    private final Function1<Intent, Unit> intentLauncher;

    public ExternalLinkOpener(Function1<? super Intent, Unit> startDefaultBrowser) {
        Intrinsics.checkNotNullParameter(startDefaultBrowser, "startDefaultBrowser");
        this.intentLauncher = (Function1<Intent, Unit>) startDefaultBrowser;
    }

    public final void openUrl(String url) {
        // Uri.parse does not validate, so a malformed string still produces an intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        this.intentLauncher.invoke(intent);
    }
}
