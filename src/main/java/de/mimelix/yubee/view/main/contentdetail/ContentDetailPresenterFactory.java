/*
 * Builds ContentDetailPresenter instances through the static companion, always supplying
 * TrackingDispatcher.INSTANCE as the tracker so callers pass only a router and a callback.
 */
package de.mimelix.yubee.view.main.contentdetail;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDetailPresenterFactory {
    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * Private, so the static companion field is the only instance.
         */
        private Companion() {
        }

        public final ContentDetailPresenter createPresenter(DocumentViewerRouter documentViewerRouter, Function1<? super String, Unit> noConnectionCallback) {
            Intrinsics.checkNotNullParameter(documentViewerRouter, "router");
            Intrinsics.checkNotNullParameter(noConnectionCallback, "noConnectionCallback");
            return new ContentDetailPresenter(documentViewerRouter, noConnectionCallback, TrackingDispatcher.INSTANCE);
        }
    }
}
